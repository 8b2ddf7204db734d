/*
 * Fills a recent-search row from a BrowsablePlayable wrapper: cover image URL, title and subtitle.
 * setVm or setVariable registers the wrapper at observable slot 0, sets the vm bit and requests a
 * rebind, and a whole-object change on the wrapper sets the same bit through onChangeVm.
 * executeBindings then takes and clears the bits and, if any is set, reads the item's three
 * strings and writes them to the cover and the two text views. The delete button and frDummy are
 * mapped but not written here.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public class ItemRecentSearchBindingImpl extends ItemRecentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // frDummy and the delete button are found by id at indexes 4 and 5, and the other views
        // take 0 to 3, so mapBindings is given 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldedex.trtdinle.R.id.frDummy, 4);
        sViewsWithIds.put(com.zaldedex.trtdinle.R.id.btDeleteRecentSearch, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes passed up, in order: 5 button, 4 frDummy, 1 cover, 3 subtitle, 2 title.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the views not found by id: the cover, the root and both text
        // views.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; other ids return false and change nothing.
        if (3 == variableId) {
            setVm((BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable> Vm) {
        // Registers slot 0 on the new wrapper, so a later whole-object change on it marks this row
        // dirty through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 3, the id that setVariable accepts, before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable> VmObj, int fieldId) {
        // Only fieldId 0 counts; any other field id on the wrapper is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and zeroed under the lock, a change arriving during this
            // pass sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable> Vm = mVm;
        java.lang.String vmItemSubTitle = null;
        com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable VmItem = null;
        java.lang.String vmItemTitle = null;
        java.lang.String vmItemImageUrl = null;

        // Either bit, 0x1 or 0x2, rereads all three strings; this row has no narrower update.
        // Example: setVm(null) gives 0x1, VmItem is null, and all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read vm.item
                    VmItem = Vm != null ? Vm.getItem() : null;


                    if ((dirtyFlags & 0x3L) != 0) {

                            if (VmItem != null) {
                                    // read vm.item.subTitle
                                    vmItemSubTitle = VmItem.getSubTitle();
                                    // read vm.item.title
                                    vmItemTitle = VmItem.getTitle();
                                    // read vm.item.imageUrl
                                    vmItemImageUrl = VmItem.getImageUrl();
                            }
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null wrapper or item, null is passed as the image URL and both texts are set
            // to null.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.ivCover, vmItemImageUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, vmItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
