/*
 * Turns a layout resource id plus its inflated root view into the matching generated data-binding
 * object, and turns tags and BR ids back into layout ids and names. The single-view getDataBinder
 * translates the layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 27. It
 * then checks that the view's tag equals the expected "layout/<name>_0" string and constructs the
 * corresponding BindingImpl. getLayoutId runs the other way, from tag string to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. The layout table,
 * the switch cases and the tag table must list the same layouts under the same index and tag, or
 * lookups in one direction will disagree with the other.
 */
package com.zaldedex.trtdinle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.databinding.ActivitySsoBindingImpl;
import com.zaldedex.trtdinle.databinding.ActivitySsochooserSignupBindingImpl;
import com.zaldedex.trtdinle.databinding.CustomDialogFragmentBindingImpl;
import com.zaldedex.trtdinle.databinding.EditProfilePhotoFragmentBindingImpl;
import com.zaldedex.trtdinle.databinding.FragmentPlaySpeedBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemChannelBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemDashboardExpandableFeaturedBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemDetailChapterBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemDetailPlayableBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemEpgBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemGenreBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemGenreDetailHeaderBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemImageOnlyBannerBrowsableBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemImageOnlyBrowsableBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemImageOnlyBrowsableMatchWidth152x98BindingImpl;
import com.zaldedex.trtdinle.databinding.ItemImageOnlyBrowsableMatchWidthBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemImageOnlyBrowsableVerticalBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemImageOnlyPlayableBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemLibraryBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemOnboardingBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemOnboardingHeaderBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemRecentSearchBindingImpl;
import com.zaldedex.trtdinle.databinding.ItemSearchBindingImpl;
import com.zaldedex.trtdinle.databinding.RadioDetailFragmentBindingImpl;
import com.zaldedex.trtdinle.databinding.ShareFragmentBindingImpl;
import com.zaldedex.trtdinle.databinding.SleepTimerFragmentBindingImpl;
import com.zaldedex.trtdinle.databinding.ThreeDotFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices run from 1 to 27 and act as the switch cases in getDataBinder. Zero is left
     * out on purpose in effect, because SparseIntArray.get answers 0 for a key it does not hold,
     * and the code reads 0 as "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYSSO = 1;
    private static final int LAYOUT_ACTIVITYSSOCHOOSERSIGNUP = 2;
    private static final int LAYOUT_CUSTOMDIALOGFRAGMENT = 3;
    private static final int LAYOUT_EDITPROFILEPHOTOFRAGMENT = 4;
    private static final int LAYOUT_FRAGMENTPLAYSPEED = 5;
    private static final int LAYOUT_ITEMCHANNEL = 6;
    private static final int LAYOUT_ITEMDASHBOARDEXPANDABLEFEATURED = 7;
    private static final int LAYOUT_ITEMDETAILCHAPTER = 8;
    private static final int LAYOUT_ITEMDETAILPLAYABLE = 9;
    private static final int LAYOUT_ITEMEPG = 10;
    private static final int LAYOUT_ITEMGENRE = 11;
    private static final int LAYOUT_ITEMGENREDETAILHEADER = 12;
    private static final int LAYOUT_ITEMIMAGEONLYBANNERBROWSABLE = 13;
    private static final int LAYOUT_ITEMIMAGEONLYBROWSABLE = 14;
    private static final int LAYOUT_ITEMIMAGEONLYBROWSABLEMATCHWIDTH = 15;
    private static final int LAYOUT_ITEMIMAGEONLYBROWSABLEMATCHWIDTH152X98 = 16;
    private static final int LAYOUT_ITEMIMAGEONLYBROWSABLEVERTICAL = 17;
    private static final int LAYOUT_ITEMIMAGEONLYPLAYABLE = 18;
    private static final int LAYOUT_ITEMLIBRARY = 19;
    private static final int LAYOUT_ITEMONBOARDING = 20;
    private static final int LAYOUT_ITEMONBOARDINGHEADER = 21;
    private static final int LAYOUT_ITEMRECENTSEARCH = 22;
    private static final int LAYOUT_ITEMSEARCH = 23;
    private static final int LAYOUT_RADIODETAILFRAGMENT = 24;
    private static final int LAYOUT_SHAREFRAGMENT = 25;
    private static final int LAYOUT_SLEEPTIMERFRAGMENT = 26;
    private static final int LAYOUT_THREEDOTFRAGMENT = 27;
    /**
     * Keys are R.layout resource ids and values are the local indices above. The capacity of 27
     * equals the number of entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // The literal values 1 to 27 here equal the LAYOUT_ constants above. Adding a layout means
        // a new constant, a new entry here, a new switch case with its tag check, and a new tag in
        // InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sso, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssochooser_signup, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_fragment, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_photo_fragment, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_speed, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_expandable_featured, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_chapter, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_playable, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genre, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genre_detail_header, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_only_banner_browsable, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_only_browsable, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_only_browsable_match_width, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_only_browsable_match_width_152x98, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_only_browsable_vertical, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_only_playable, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_header, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_detail_fragment, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_fragment, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_timer_fragment, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_dot_fragment, 27);
    }

    /**
     * Builds the binding for one root view, or returns null when layoutId is not among these 27
     * layouts. Example: R.layout.item_epg maps to index 10, the view's tag must equal
     * "layout/item_epg_0", and an ItemEpgBindingImpl is returned.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout id gives 0 here, fails the > 0 test and falls through to return
        // null, so the view's tag is never read for layouts outside this table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout id is known to belong here, so an untagged
            // view for another layout does not throw.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag throws a plain RuntimeException, while a tag with the wrong value
                // throws IllegalArgumentException in the cases below.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with String.equals against one exact literal. A tag
            // object that is not a String, or a string with another suffix such as "_1", fails the
            // check and throws with the received value in the message.
            switch (localizedLayoutId) {
                case 1:
                    if (!"layout/activity_sso_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_sso is invalid. Received: " + tag);
                    }
                    // The component and view are passed unchanged to the binding's constructor,
                    // which receives the same arguments in all 27 cases.
                    return new ActivitySsoBindingImpl(component, view);
                case 2:
                    if (!"layout/activity_ssochooser_signup_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_ssochooser_signup is invalid. Received: " + tag);
                    }
                    return new ActivitySsochooserSignupBindingImpl(component, view);
                case 3:
                    if (!"layout/custom_dialog_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for custom_dialog_fragment is invalid. Received: " + tag);
                    }
                    return new CustomDialogFragmentBindingImpl(component, view);
                case 4:
                    if (!"layout/edit_profile_photo_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for edit_profile_photo_fragment is invalid. Received: " + tag);
                    }
                    return new EditProfilePhotoFragmentBindingImpl(component, view);
                case 5:
                    if (!"layout/fragment_play_speed_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_play_speed is invalid. Received: " + tag);
                    }
                    return new FragmentPlaySpeedBindingImpl(component, view);
                case 6:
                    if (!"layout/item_channel_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
                    }
                    return new ItemChannelBindingImpl(component, view);
                case 7:
                    if (!"layout/item_dashboard_expandable_featured_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_dashboard_expandable_featured is invalid. Received: " + tag);
                    }
                    return new ItemDashboardExpandableFeaturedBindingImpl(component, view);
                case 8:
                    if (!"layout/item_detail_chapter_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_detail_chapter is invalid. Received: " + tag);
                    }
                    return new ItemDetailChapterBindingImpl(component, view);
                case 9:
                    if (!"layout/item_detail_playable_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_detail_playable is invalid. Received: " + tag);
                    }
                    return new ItemDetailPlayableBindingImpl(component, view);
                case 10:
                    if (!"layout/item_epg_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_epg is invalid. Received: " + tag);
                    }
                    return new ItemEpgBindingImpl(component, view);
                case 11:
                    if (!"layout/item_genre_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_genre is invalid. Received: " + tag);
                    }
                    return new ItemGenreBindingImpl(component, view);
                case 12:
                    if (!"layout/item_genre_detail_header_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_genre_detail_header is invalid. Received: " + tag);
                    }
                    return new ItemGenreDetailHeaderBindingImpl(component, view);
                case 13:
                    if (!"layout/item_image_only_banner_browsable_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_image_only_banner_browsable is invalid. Received: " + tag);
                    }
                    return new ItemImageOnlyBannerBrowsableBindingImpl(component, view);
                case 14:
                    if (!"layout/item_image_only_browsable_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_image_only_browsable is invalid. Received: " + tag);
                    }
                    return new ItemImageOnlyBrowsableBindingImpl(component, view);
                case 15:
                    if (!"layout/item_image_only_browsable_match_width_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_image_only_browsable_match_width is invalid. Received: " + tag);
                    }
                    return new ItemImageOnlyBrowsableMatchWidthBindingImpl(component, view);
                case 16:
                    if (!"layout/item_image_only_browsable_match_width_152x98_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_image_only_browsable_match_width_152x98 is invalid. Received: " + tag);
                    }
                    // The layout name contains "152x98", and the tag check and the class name keep
                    // that part as it stands.
                    return new ItemImageOnlyBrowsableMatchWidth152x98BindingImpl(component, view);
                case 17:
                    if (!"layout/item_image_only_browsable_vertical_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_image_only_browsable_vertical is invalid. Received: " + tag);
                    }
                    return new ItemImageOnlyBrowsableVerticalBindingImpl(component, view);
                case 18:
                    if (!"layout/item_image_only_playable_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_image_only_playable is invalid. Received: " + tag);
                    }
                    return new ItemImageOnlyPlayableBindingImpl(component, view);
                case 19:
                    if (!"layout/item_library_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_library is invalid. Received: " + tag);
                    }
                    return new ItemLibraryBindingImpl(component, view);
                case 20:
                    if (!"layout/item_onboarding_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
                    }
                    return new ItemOnboardingBindingImpl(component, view);
                case 21:
                    if (!"layout/item_onboarding_header_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_onboarding_header is invalid. Received: " + tag);
                    }
                    return new ItemOnboardingHeaderBindingImpl(component, view);
                case 22:
                    if (!"layout/item_recent_search_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
                    }
                    return new ItemRecentSearchBindingImpl(component, view);
                case 23:
                    if (!"layout/item_search_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
                    }
                    return new ItemSearchBindingImpl(component, view);
                case 24:
                    if (!"layout/radio_detail_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for radio_detail_fragment is invalid. Received: " + tag);
                    }
                    return new RadioDetailFragmentBindingImpl(component, view);
                case 25:
                    if (!"layout/share_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for share_fragment is invalid. Received: " + tag);
                    }
                    return new ShareFragmentBindingImpl(component, view);
                case 26:
                    if (!"layout/sleep_timer_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for sleep_timer_fragment is invalid. Received: " + tag);
                    }
                    return new SleepTimerFragmentBindingImpl(component, view);
                case 27:
                    if (!"layout/three_dot_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for three_dot_fragment is invalid. Received: " + tag);
                    }
                    return new ThreeDotFragmentBindingImpl(component, view);
                // None of the 27 indices put into INTERNAL_LAYOUT_ID_LOOKUP reaches here. A
                // positive index with no case would end at the return null below.
                default:
                    break;
            }
        }
        // Null is the answer both for unknown layout ids and for a known index without a case.
        return null;
    }

    /**
     * Overload for a layout inflated into several root views. Its paths either throw or return
     * null, so it never builds a binding for any of these layouts.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The && order protects the array access: a null or empty array stops the test before
        // views[0] is read. Only a known layout id whose first view has no tag throws.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: maps a tag string to its layout resource id. For
     * example, "layout/item_search_0" gives R.layout.item_search, while "layout/item_search_1" or
     * a null tag gives 0.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // tmpVal is assigned inside the condition, so the map is consulted only for a non-null
        // tag. A null tag and a tag absent from the map both end at 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored resource id. A null value cannot reach this line, because the
        // condition above returns 0 for it.
        return tmpVal.intValue();
    }

    /**
     * Looks a BR id up in InnerBrLookup. For example, 1 gives "viewModel", and an id outside 0 to
     * 3 gives null, since SparseArray.get returns null for a missing key.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // The result is returned as is, including null, with no fallback name.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for the one mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Adds the base adapters library's mapper as a dependency, creating a new instance on each
        // call, so that its layouts and BR ids can also be resolved.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds BR id to name pairs in a nested class with its own static initializer. Java runs that
     * initializer only when sKeys is first touched, which happens on the first convertBrIdToString
     * call.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            // The capacity of 4 matches the four BR ids 0 to 3.
            SparseArray<String> result = new SparseArray<>(4);
            // sKeys is assigned before the puts, so entries are written straight into the final
            // map rather than into a copy.
            sKeys = result;
            // The values mirror the BR constants one for one. "viewModel" and "viewmodel" are
            // different keys that differ only in letter case, and both must stay.
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
            sKeys.put(2, "viewmodel");
            sKeys.put(3, "vm");
        }
    }

    /**
     * Tag string to layout id table, loaded only on the first getLayoutId call because of the same
     * nested-class initialization rule.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        static {
            // Holds 27 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. The capacity argument
            // only sizes the initial table and does not limit the count.
            HashMap<String, Integer> result = new HashMap<>(27);
            sKeys = result;
            // Each key is "layout/" followed by the layout name and "_0", the exact string
            // getDataBinder compares against for the same layout. A key edited here without the
            // matching switch literal makes the two directions disagree.
            sKeys.put("layout/activity_sso_0", R.layout.activity_sso);
            sKeys.put("layout/activity_ssochooser_signup_0", R.layout.activity_ssochooser_signup);
            sKeys.put("layout/custom_dialog_fragment_0", R.layout.custom_dialog_fragment);
            sKeys.put("layout/edit_profile_photo_fragment_0", R.layout.edit_profile_photo_fragment);
            sKeys.put("layout/fragment_play_speed_0", R.layout.fragment_play_speed);
            sKeys.put("layout/item_channel_0", R.layout.item_channel);
            sKeys.put("layout/item_dashboard_expandable_featured_0", R.layout.item_dashboard_expandable_featured);
            sKeys.put("layout/item_detail_chapter_0", R.layout.item_detail_chapter);
            sKeys.put("layout/item_detail_playable_0", R.layout.item_detail_playable);
            sKeys.put("layout/item_epg_0", R.layout.item_epg);
            sKeys.put("layout/item_genre_0", R.layout.item_genre);
            sKeys.put("layout/item_genre_detail_header_0", R.layout.item_genre_detail_header);
            sKeys.put("layout/item_image_only_banner_browsable_0", R.layout.item_image_only_banner_browsable);
            sKeys.put("layout/item_image_only_browsable_0", R.layout.item_image_only_browsable);
            sKeys.put("layout/item_image_only_browsable_match_width_0", R.layout.item_image_only_browsable_match_width);
            sKeys.put("layout/item_image_only_browsable_match_width_152x98_0", R.layout.item_image_only_browsable_match_width_152x98);
            sKeys.put("layout/item_image_only_browsable_vertical_0", R.layout.item_image_only_browsable_vertical);
            sKeys.put("layout/item_image_only_playable_0", R.layout.item_image_only_playable);
            sKeys.put("layout/item_library_0", R.layout.item_library);
            sKeys.put("layout/item_onboarding_0", R.layout.item_onboarding);
            sKeys.put("layout/item_onboarding_header_0", R.layout.item_onboarding_header);
            sKeys.put("layout/item_recent_search_0", R.layout.item_recent_search);
            sKeys.put("layout/item_search_0", R.layout.item_search);
            sKeys.put("layout/radio_detail_fragment_0", R.layout.radio_detail_fragment);
            sKeys.put("layout/share_fragment_0", R.layout.share_fragment);
            sKeys.put("layout/sleep_timer_fragment_0", R.layout.sleep_timer_fragment);
            // This last entry pairs with index 27 and with the final switch case above.
            sKeys.put("layout/three_dot_fragment_0", R.layout.three_dot_fragment);
        }
    }
}
