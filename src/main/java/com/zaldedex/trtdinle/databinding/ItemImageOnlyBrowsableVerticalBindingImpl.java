/*
 * Binds a one-ImageView item layout to a BaseVMWrapped that holds a Browsable. The item's title
 * becomes the image's content description, and its imageUrl goes to setRoundedCornerImage. setVm
 * registers the wrapper, sets dirty bit 0x1 and asks for a rebind. onFieldChange sets the same bit
 * when the wrapper reports a whole-object change. executeBindings later takes and clears
 * mDirtyFlags under the object's lock and writes to the view. The constructor calls invalidateAll,
 * so the first pass writes the view even before any vm is set.
 */
package com.zaldedex.trtdinle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemImageOnlyBrowsableVerticalBindingImpl extends ItemImageOnlyBrowsableVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings collects only the
        // tagged root view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemImageOnlyBrowsableVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-element array whose slot 0 is the root ImageView; the private
        // constructor reads it from there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemImageOnlyBrowsableVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the binding tag on the ImageView, so the view's tag is free after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any earlier bits. 0x2 alone still
                // falls inside the 0x3 mask, so the next pass rereads vm and rewrites the view.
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
     * Only variable id 3 is accepted; for any other id nothing changes and false is returned. The
     * cast checks only the BaseVMWrapped class, not its type argument.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "vm" variable
        if (3 == variableId) {
            setVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> Vm) {
        // Registers the wrapper as local field 0 before storing it, so that its change
        // notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change. Notifications for single properties return
            // false and leave the view as it is.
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
        // Reading and clearing under the lock means a change that arrives while binding runs sets
        // a new bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitle = null;
        java.lang.String vmItemImageUrl = null;
        com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> vm = mVm;
        com.zaldedex.trtdinle.core.entity.track.Browsable vmItem = null;

        // If vm or its item is null, title and URL stay null, and null is still passed to the
        // view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }


                if (vmItem != null) {
                    // read vm.item.title
                    vmItemTitle = vmItem.getTitle();
                    // read vm.item.imageUrl
                    vmItemImageUrl = vmItem.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(vmItemTitle);
            }
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.mboundView0, vmItemImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
