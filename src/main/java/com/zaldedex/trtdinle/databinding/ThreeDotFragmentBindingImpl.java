/*
 * Binds a menu layout's title, subtitle, cover image, list header and four action rows (favorite,
 * add/remove, download, share) to a ThreeDotViewModel, using both plain getters and LiveData
 * fields. The constructor collects the layout's views into a 21-slot array, hands them to the
 * superclass, clears their tags and marks everything dirty. setViewModel, LiveData change
 * callbacks and invalidateAll each set bits in mDirtyFlags, which is always read and written under
 * synchronized(this). executeBindings takes and clears those bits, re-reads and re-registers only
 * the LiveData whose groups are dirty, and then writes the affected views.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldedex.trtdinle.R;

/**
 * Each view-model field owns one bit in mDirtyFlags, listed in the flag mapping at the end. Bit
 * 0x400 means the view model itself changed and bit 0x800 means everything is invalid.
 */
public class ThreeDotFragmentBindingImpl extends ThreeDotFragmentBinding  {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 15 to 20 of the bindings array, which are views that have
        // ids but bind no expressions. mapBindings fills slots 0 to 14 from the layout's binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btDownload, 15);
        sViewsWithIds.put(R.id.frDownloadStateHolder, 16);
        sViewsWithIds.put(R.id.btDownloading, 17);
        sViewsWithIds.put(R.id.btShare, 18);
        sViewsWithIds.put(R.id.llAddToNext, 19);
        sViewsWithIds.put(R.id.llSleepTimer, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvFavorite;
    @NonNull
    private final android.widget.LinearLayout llAddRemove;
    @NonNull
    private final android.widget.TextView tvAddRemove;
    @NonNull
    private final android.widget.LinearLayout llShare;
    @NonNull
    private final android.widget.TextView tvListTitle;
    @NonNull
    private final android.widget.TextView tvDownload;
    @NonNull
    private final android.widget.LinearLayout llFavorite;
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction onward.
     * invalidateAll in the constructor then replaces the value with 0x800.
     */
    private long mDirtyFlags = -1L;

    public ThreeDotFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is the slot count, indices 0 to 20, and must cover the highest slot used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ThreeDotFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData observation slots. It matches the local field ids 0 to
        // 9 used by updateLiveDataRegistration and onFieldChange. The view casts must line up with
        // the slot each view received in mapBindings; for example, btDownload is slot 15, taken
        // from sViewsWithIds.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[18]
            , (com.zaldedex.trtdinle.media.widget.CircleProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags that mapBindings used to locate views are cleared so they do not linger as the
        // views' tags. Views reached only through sViewsWithIds keep their tags.
        this.btAddRemove.setTag(null);
        this.btFavorite.setTag(null);
        this.cpDownloadPercent.setTag(null);
        this.ivCover.setTag(null);
        this.llDownload.setTag(null);
        // These views belong to this class rather than the superclass because only executeBindings
        // writes to them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFavorite = (android.widget.TextView) bindings[10];
        this.tvFavorite.setTag(null);
        this.llAddRemove = (android.widget.LinearLayout) bindings[11];
        this.llAddRemove.setTag(null);
        this.tvAddRemove = (android.widget.TextView) bindings[13];
        this.tvAddRemove.setTag(null);
        this.llShare = (android.widget.LinearLayout) bindings[14];
        this.llShare.setTag(null);
        this.tvListTitle = (android.widget.TextView) bindings[2];
        this.tvListTitle.setTag(null);
        this.tvDownload = (android.widget.TextView) bindings[7];
        this.tvDownload.setTag(null);
        this.llFavorite = (android.widget.LinearLayout) bindings[8];
        this.llFavorite.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Forces the first executeBindings to read and register every field.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Every group mask in executeBindings includes 0x800, so 0x800 alone
     * makes all sections run, and any other bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writers, so a bit set by another thread is seen. Any
     * nonzero value, including the initial -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, the same id passed to notifyPropertyChanged in setViewModel.
     * Any other id returns false so the caller knows this binding has no such variable, and the
     * value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.zaldedex.trtdinle.presentation.threedot.ThreeDotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldedex.trtdinle.presentation.threedot.ThreeDotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Slot 8 is addShareVisibility
     * and slot 9 is liveDownloadContentState, even though executeBindings registers 9 before 8. An
     * unknown slot returns false, and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLikeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddRemoveVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveLikeButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDownloadVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAddRemoveText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddRemoveButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLikeButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAddShareVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLiveDownloadContentState((androidx.lifecycle.LiveData<com.zaldedex.trtdinle.presentation.threedot.DownloadState>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData reports. It sets this field's bit and returns
     * true so a rebind is scheduled. Any other fieldId returns false and leaves the flags
     * untouched. The following handlers repeat this pattern, each with its own bit.
     */
    private boolean onChangeViewModelDownloadText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDownloadText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelLikeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddRemoveVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddRemoveVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveLikeButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveLikeButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDownloadVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddRemoveText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddRemoveText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddRemoveButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddRemoveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLikeButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddShareVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddShareVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns only the download-progress section, so progress updates do not touch text
     * or visibility views unless their bits are also set.
     */
    private boolean onChangeViewModelLiveDownloadContentState(androidx.lifecycle.LiveData<com.zaldedex.trtdinle.presentation.threedot.DownloadState> ViewModelLiveDownloadContentState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. A change that arrives while views are
     * being written sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDownloadTextGet = null;
        java.lang.String viewModelLikeTextGet = null;
        boolean viewModelAddRemoveVisibilityGetValueUnboxed = false;
        boolean viewModelListHeaderVisible = false;
        boolean viewModelLiveLikeButtonVisibilityGetValueUnboxed = false;
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelDownloadVisibilityGetValueUnboxed = false;
        java.lang.String viewModelAddRemoveTextGet = null;
        java.lang.String viewModelTitleShare = null;
        boolean viewModelListHeaderVisibleGone = false;
        java.lang.String viewModelListHeaderText = null;
        boolean viewModelAddRemoveButtonEnabledGetValueUnboxed = false;
        boolean viewModelLikeButtonEnabledGetValueUnboxed = false;
        float viewModelLiveDownloadContentStateGetPercentFloat100f = 0f;
        boolean viewModelAddShareVisibilityGetValueUnboxed = false;
        // The model is read once so the whole pass uses one reference even if setViewModel runs at
        // the same time.
        com.zaldedex.trtdinle.presentation.threedot.ThreeDotViewModel viewModel = mViewModel;
        int viewModelLiveDownloadContentStateGetPercent = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDownloadText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLikeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddRemoveVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLiveLikeButtonVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDownloadVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddRemoveText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddRemoveButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLikeButtonEnabled = null;
        com.zaldedex.trtdinle.presentation.threedot.DownloadState viewModelLiveDownloadContentStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddShareVisibility = null;
        androidx.lifecycle.LiveData<com.zaldedex.trtdinle.presentation.threedot.DownloadState> viewModelLiveDownloadContentState = null;

        // 0xfff covers bits 0 to 11. With no bit set, every section and every view write is
        // skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The mask combines this field's bit 0x1 with 0x400 and 0x800. For example, if only
            // downloadText changed, dirtyFlags is 0x1, so only this section and the tvDownload
            // write at the end run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadText
                        viewModelDownloadText = viewModel.getDownloadText();
                    }
                    // Registration runs even when the LiveData is null, so a field held by a
                    // previous view model stops being observed after a model swap.
                    updateLiveDataRegistration(0, viewModelDownloadText);


                    // A null LiveData leaves the text null, which is what tvDownload then
                    // receives.
                    if (viewModelDownloadText != null) {
                        // read viewModel.downloadText.getValue()
                        viewModelDownloadTextGet = viewModelDownloadText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeText
                        viewModelLikeText = viewModel.getLikeText();
                    }
                    // Slot 1 ties this LiveData to onChangeViewModelLikeText and bit 0x2.
                    updateLiveDataRegistration(1, viewModelLikeText);


                    if (viewModelLikeText != null) {
                        // read viewModel.likeText.getValue()
                        viewModelLikeTextGet = viewModelLikeText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addRemoveVisibility
                        viewModelAddRemoveVisibility = viewModel.getAddRemoveVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelAddRemoveVisibility);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // passes false to the visibility adapter.
                    if (viewModelAddRemoveVisibility != null) {
                        // read viewModel.addRemoveVisibility.getValue()
                        viewModelAddRemoveVisibilityGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddRemoveVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveLikeButtonVisibility
                        viewModelLiveLikeButtonVisibility = viewModel.getLiveLikeButtonVisibility();
                    }
                    // Slot 3 maps back to bit 0x8 through onFieldChange.
                    updateLiveDataRegistration(3, viewModelLiveLikeButtonVisibility);


                    if (viewModelLiveLikeButtonVisibility != null) {
                        // read viewModel.liveLikeButtonVisibility.getValue()
                        viewModelLiveLikeButtonVisibilityGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveLikeButtonVisibility.getValue());
                    }
            }
            // These getters are not observed, so they refresh only when the model changes or
            // everything is invalidated. The share label is built by string concatenation even
            // when the model is null. In that case the title is null and the label becomes "null
            // paylaş". The header flag and its negation are computed together so the two header
            // views always get opposite booleans.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.isListHeaderVisible()
                        viewModelListHeaderVisible = viewModel.isListHeaderVisible();
                        // read viewModel.imageUrl()
                        viewModelImageUrl = viewModel.imageUrl();
                        // read viewModel.listHeaderText()
                        viewModelListHeaderText = viewModel.listHeaderText();
                    }


                        // read (viewModel.title) + (" paylaş")
                        viewModelTitleShare = (viewModelTitle) + (" paylaş");
                    // read !viewModel.isListHeaderVisible()
                    viewModelListHeaderVisibleGone = !viewModelListHeaderVisible;
            }
            // Bit 0x10 covers the download row's visibility only. Its text is handled in the 0x1
            // group.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadVisibility
                        viewModelDownloadVisibility = viewModel.getDownloadVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelDownloadVisibility);


                    if (viewModelDownloadVisibility != null) {
                        // read viewModel.downloadVisibility.getValue()
                        viewModelDownloadVisibilityGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadVisibility.getValue());
                    }
            }
            // Slot 5 holds a LiveData of String, read without unboxing.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addRemoveText
                        viewModelAddRemoveText = viewModel.getAddRemoveText();
                    }
                    updateLiveDataRegistration(5, viewModelAddRemoveText);


                    if (viewModelAddRemoveText != null) {
                        // read viewModel.addRemoveText.getValue()
                        viewModelAddRemoveTextGet = viewModelAddRemoveText.getValue();
                    }
            }
            // addRemoveButtonEnabled is a method call, not a property read, but it is observed the
            // same way in slot 6.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addRemoveButtonEnabled()
                        viewModelAddRemoveButtonEnabled = viewModel.addRemoveButtonEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelAddRemoveButtonEnabled);


                    if (viewModelAddRemoveButtonEnabled != null) {
                        // read viewModel.addRemoveButtonEnabled().getValue()
                        viewModelAddRemoveButtonEnabledGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddRemoveButtonEnabled.getValue());
                    }
            }
            // Slot 7 controls btFavorite's enabled state. The favorite row's visibility is in slot
            // 3.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeButtonEnabled()
                        viewModelLikeButtonEnabled = viewModel.likeButtonEnabled();
                    }
                    updateLiveDataRegistration(7, viewModelLikeButtonEnabled);


                    if (viewModelLikeButtonEnabled != null) {
                        // read viewModel.likeButtonEnabled().getValue()
                        viewModelLikeButtonEnabledGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikeButtonEnabled.getValue());
                    }
            }
            // The percent is scaled to a fraction. For example, a state reporting 45 gives 45 /
            // 100f = 0.45f. If the LiveData or its value is null, the percent stays 0 and the
            // progress becomes 0f.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveDownloadContentState
                        viewModelLiveDownloadContentState = viewModel.getLiveDownloadContentState();
                    }
                    // Registered in slot 9, which is why case 9 in onFieldChange sets bit 0x200.
                    updateLiveDataRegistration(9, viewModelLiveDownloadContentState);


                    if (viewModelLiveDownloadContentState != null) {
                        // read viewModel.liveDownloadContentState.getValue()
                        viewModelLiveDownloadContentStateGetValue = viewModelLiveDownloadContentState.getValue();
                    }


                    // getPercent is reached only with a non-null state. Otherwise the initial 0
                    // stands.
                    if (viewModelLiveDownloadContentStateGetValue != null) {
                        // read viewModel.liveDownloadContentState.getValue().getPercent()
                        viewModelLiveDownloadContentStateGetPercent = viewModelLiveDownloadContentStateGetValue.getPercent();
                    }


                        // read (viewModel.liveDownloadContentState.getValue().getPercent()) / (100f)
                        viewModelLiveDownloadContentStateGetPercentFloat100f = ((float)(viewModelLiveDownloadContentStateGetPercent)) / (((float)(100f)));
            }
            // Mask 0xd00 is bit 0x100 for addShareVisibility, registered in slot 8, plus the model
            // and all bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addShareVisibility()
                        viewModelAddShareVisibility = viewModel.addShareVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelAddShareVisibility);


                    if (viewModelAddShareVisibility != null) {
                        // read viewModel.addShareVisibility().getValue()
                        viewModelAddShareVisibilityGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddShareVisibility.getValue());
                    }
            }
        }
        // Each view write uses the same mask as the section that computed its value. This means a
        // view is only written with a value read in this pass, never with a default left over from
        // a skipped section.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.btAddRemove.setEnabled(viewModelAddRemoveButtonEnabledGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.btFavorite.setEnabled(viewModelLikeButtonEnabledGetValueUnboxed);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Receives the fraction computed above, between 0f and 1f when the percent lies
            // between 0 and 100.
            this.cpDownloadPercent.setProgress(viewModelLiveDownloadContentStateGetPercentFloat100f);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Only the URL is supplied. The adapter's four other parameters get null.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.ivCover, viewModelImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null);
            // tvListTitle receives the header flag and tvSubTitle receives its negation, so the
            // two views are given opposite visibility flags.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvListTitle, viewModelListHeaderVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, viewModelListHeaderText);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvSubTitle, viewModelListHeaderVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            // setContentDescription is called only when getBuildSdkInt() is at least 4. Otherwise
            // llShare keeps its existing description.
            if (getBuildSdkInt() >= 4) {
            this.llShare.setContentDescription(viewModelTitleShare);
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The download row's visibility follows downloadVisibility, while its text is set
            // separately through tvDownload in the 0x1 group.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.llDownload, viewModelDownloadVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // A null like text is passed through to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavorite, viewModelLikeTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The add/remove row's visibility is independent of its enabled state, which is set on
            // btAddRemove in the 0x40 group.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.llAddRemove, viewModelAddRemoveVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddRemove, viewModelAddRemoveTextGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // llShare is written in two groups: its visibility here under 0xd00, and its content
            // description under 0xc00.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.llShare, viewModelAddShareVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // tvDownload shows downloadText, which is independent of the progress value written to
            // cpDownloadPercent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, viewModelDownloadTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // llFavorite's visibility comes from liveLikeButtonVisibility, while btFavorite's
            // enabled state comes from likeButtonEnabled. The two can change independently.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.llFavorite, viewModelLiveLikeButtonVisibilityGetValueUnboxed);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.downloadText
        flag 1 (0x2L): viewModel.likeText
        flag 2 (0x4L): viewModel.addRemoveVisibility
        flag 3 (0x8L): viewModel.liveLikeButtonVisibility
        flag 4 (0x10L): viewModel.downloadVisibility
        flag 5 (0x20L): viewModel.addRemoveText
        flag 6 (0x40L): viewModel.addRemoveButtonEnabled()
        flag 7 (0x80L): viewModel.likeButtonEnabled()
        flag 8 (0x100L): viewModel.addShareVisibility()
        flag 9 (0x200L): viewModel.liveDownloadContentState
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
