/*
 * Keeps one list-item layout in step with a BaseVMWrapped<Browsable> view model. setVm stores and
 * observes the model, and onFieldChange turns change events from the model and from its title and
 * text2 fields into bits in mDirtyFlags. executeBindings later copies only the values behind the
 * set bits into the views. Four bits record the cause of a change: 0x1 is the title, 0x2 is the
 * vm, 0x4 is text2 and 0x8 is a full invalidation. The three observed objects sit in local slots 0
 * to 2, which must match the case numbers in onFieldChange.
 */
package com.zaldedex.trtdinle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;

public class ItemImageOnlyBrowsableBindingImpl extends ItemImageOnlyBrowsableBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and put in slots 6 to 8
        // of the bindings array, after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.imageView6, 7);
        sViewsWithIds.put(R.id.textView6, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ItemImageOnlyBrowsableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 for views found by their binding tags, 6 to 8 for the ids registered
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemImageOnlyBrowsableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots the base class tracks (title, vm, text2). The
        // remaining arguments hand views from the mapped array to the parent constructor in the
        // order it declares them.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The tags were only needed so mapBindings could locate these views; they are cleared once
        // each view is held in a field.
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.ivThird.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintLayout.setTag(null);
        // Links root to this binding so later lookups from the view find it; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested in executeBindings (0xb, 0xa, 0xe), so all
                // view groups are rebound. Assigning rather than OR-ing also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings counts as pending, because only
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: vm
        if (3 == variableId) {
            // Id 3 is the vm variable. Any other id returns false, telling the caller this layout
            // has no such variable; an object that is not a BaseVMWrapped fails the cast with
            // ClassCastException.
            setVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> Vm) {
        // Slot 1 observes the view model itself, so its whole-object notifications arrive as
        // onFieldChange case 1.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside all three masks, so a new view model refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the title field, 1 is vm and 2 is
        // the text2 field. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable>) object, fieldId);
            case 2 :
                return onChangeVmText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, the whole-object change, counts. Returning true makes the base class
        // schedule a rebind, while other property ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 is tested only by mask 0xb, so a title change refreshes ivThird alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText2(androidx.databinding.ObservableField<java.lang.String> VmText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 appears only in mask 0xe, so a text2 change refreshes ivSecond alone.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them under the lock means a change that arrives while
            // views are being set adds fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, and that is what the views receive when vm, its
        // fields or its item are null.
        java.lang.String vmTitleGet = null;
        java.lang.String vmText2Get = null;
        com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> vm = mVm;
        java.lang.String text1 = null;
        java.lang.String contentDescription = null;
        java.lang.String imageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmText2 = null;
        com.zaldedex.trtdinle.core.entity.track.Browsable item = null;
        com.zaldedex.trtdinle.core.entity.track.BrowsableGenre genre = null;
        boolean genreShowMore = false;
        boolean showMore = false;
        boolean itemIsGenre = false;
        boolean hideImage = false;

        // 0xf covers all four cause bits; the setter blocks further down test narrower masks.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is a title change, a vm change or a full refresh.
                if ((dirtyFlags & 0xbL)  != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.title();
                        }
                        // Points observable slot 0 at the current title field so later title
                        // changes arrive as onFieldChange case 0. When vm is null, null is passed
                        // and the slot watches nothing.
                        updateRegistration(0, vmTitle);


                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleGet = vmTitle.get();
                        }
                }


                // 0xa is a vm change or a full refresh. text1 and item are plain reads that are
                // not observed, so they refresh only for these two causes.
                if ((dirtyFlags & 0xaL)  != 0) {

                        if (vm != null) {
                            // read vm.text1
                            text1 = vm.getText1();
                            // read vm.item
                            item = vm.getItem();
                        }


                        if (item != null) {
                            // read vm.item.title
                            contentDescription = item.getTitle();
                            // read vm.item.imageUrl
                            imageUrl = item.getImageUrl();
                        }


                        // Class.isInstance returns false for null, so a missing item takes the
                        // non-genre path. The branch taken is recorded as 0x20 (genre) or 0x10
                        // (other), but only in the local copy of the flags.
                        itemIsGenre = com.zaldedex.trtdinle.core.entity.track.BrowsableGenre.class.isInstance(item);
                    if((dirtyFlags & 0xaL) != 0) {
                        if(itemIsGenre) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }


                // 0xe is a vm change, a text2 change or a full refresh.
                if ((dirtyFlags & 0xeL)  != 0) {

                        if (vm != null) {
                            // read vm.text2
                            vmText2 = vm.text2();
                        }
                        // Slot 2 follows the current text2 field in the same way slot 0 follows
                        // title.
                        updateRegistration(2, vmText2);


                        if (vmText2 != null) {
                            // read vm.text2.get()
                            vmText2Get = vmText2.get();
                        }
                }


                // Reached only when this pass found a BrowsableGenre item, so the cast matches.
                // genreShowMore stays false if genre is null.
                if ((dirtyFlags & 0x20L)  != 0) {

                        if (item != null) {
                            // read (vm.item as com.zaldedex.trtdinle.core.entity.track.BrowsableGenre)
                            genre = ((com.zaldedex.trtdinle.core.entity.track.BrowsableGenre) item);
                        }


                        if (genre != null) {
                            // read (vm.item as com.zaldedex.trtdinle.core.entity.track.BrowsableGenre).isShowMore
                            genreShowMore = genre.isShowMore();
                        }
                }


                if ((dirtyFlags & 0xaL)  != 0) {

                        // Example: a genre item whose isShowMore is true gives showMore true and
                        // hideImage false. A non-genre item or a null item gives showMore false
                        // and hideImage true.
                        if(itemIsGenre) {
                                showMore = genreShowMore;
                        }
                        else {
                                showMore = false;
                        }
                        // the image is hidden while the "show more" overlay is visible
                        hideImage = !showMore;
                }
        }
        // ivFirst receives text1 as its image source, and imageView receives the item's imageUrl
        // and title. imageView and constraintLayout are passed opposite flags, hideImage and
        // showMore.
        if ((dirtyFlags & 0xaL) != 0) {

            // Every optional styling argument of setRoundedCornerImage is passed as null, here and
            // in the calls below.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.ivFirst, text1, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.imageView, hideImage);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.imageView, imageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.constraintLayout, showMore);
            if(getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(contentDescription);
            }
        }
        // ivSecond is loaded from the current value of text2, or from null when the field or vm is
        // missing.
        if ((dirtyFlags & 0xeL) != 0) {

            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.ivSecond, vmText2Get, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        // ivThird is loaded from the current value of the title field.
        if ((dirtyFlags & 0xbL) != 0) {

            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.ivThird, vmTitleGet, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
