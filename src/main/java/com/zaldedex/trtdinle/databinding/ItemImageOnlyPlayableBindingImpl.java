/*
 * Binds a one-ImageView item layout to a BaseVMWrapped that holds a Playable. The item's title
 * becomes the content description, and its cover goes to setRoundedCornerImage. Dirty bit 0x1
 * tracks vm and 0x2 forces a full pass. setVm and whole-object change notices only set bits and
 * request a rebind. executeBindings then reads and clears the bits under the lock and writes the
 * view once. The constructor's invalidateAll makes the first pass run with no vm set, so null
 * values are written.
 */
package com.zaldedex.trtdinle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemImageOnlyPlayableBindingImpl extends ItemImageOnlyPlayableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so the bindings array holds just the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemImageOnlyPlayableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The one-slot array from mapBindings carries the root ImageView in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemImageOnlyPlayableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding watches, namely the vm wrapper.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits and lies inside the 0x3 mask, so the next pass
                // rereads everything.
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

    /**
     * Returns true only for id 3. A wrapper of another class fails the cast with
     * ClassCastException, while the Playable type argument is not checked.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "vm" variable
        if (3 == variableId) {
            setVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> Vm) {
        // Registering first points local field 0's listener at the new wrapper before it is
        // stored.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that the vm property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> Vm, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notice (field id 0) marks vm dirty; other field ids return
            // false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by listeners while this pass runs survive for the next pass, because the
        // snapshot is taken and cleared in one locked step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitle = null;
        java.lang.String vmItemCover = null;
        com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> vm = mVm;
        com.zaldedex.trtdinle.core.entity.track.Playable vmItem = null;

        // A null vm or item leaves title and cover null, and both are still handed to the view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }


                if (vmItem != null) {
                    // read vm.item.title
                    vmItemTitle = vmItem.getTitle();
                    // read vm.item.cover
                    vmItemCover = vmItem.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is set only when getBuildSdkInt() is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(vmItemTitle);
            }
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.mboundView0, vmItemCover, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
