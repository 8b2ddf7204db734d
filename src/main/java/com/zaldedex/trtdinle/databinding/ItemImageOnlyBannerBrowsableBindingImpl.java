/*
 * Shows a Browsable as one image: the layout's root is an ImageView, into which executeBindings
 * loads the item's image URL through setRoundedCornerImage, using the item's title as its content
 * description. setVm and change notifications from the observed wrapper set dirty bits under the
 * object's lock and request a rebind. Bit 0x1 marks a vm change and 0x2 a full refresh.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemImageOnlyBannerBrowsableBindingImpl extends ItemImageOnlyBannerBrowsableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, and the root is the only slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemImageOnlyBannerBrowsableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root ImageView, which is also the view being bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemImageOnlyBannerBrowsableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first bind, so the image call runs once even
        // without a vm.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the id that setVm announces through notifyPropertyChanged; other ids return
        // false.
        if (3 == variableId) {
            setVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> Vm) {
        // Observes the wrapper in slot 0 so that its changes reach onFieldChange; a null vm clears
        // the slot.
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
        // Only field id 0 sets the vm bit and asks for a rebind.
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
        // Copying and clearing under the lock means bits set during the bind cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemImageUrl = null;
        com.zaldedex.trtdinle.core.entity.track.Browsable vmItem = null;
        java.lang.String vmItemContent_description = null;
        com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }


                // With a null vm or a null item, both the URL and the description stay null and
                // are still passed on below.
                if (vmItem != null) {
                    // read vm.item.imageUrl
                    vmItemImageUrl = vmItem.getImageUrl();
                    // read vm.item.title
                    vmItemContent_description = vmItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setContentDescription exists from API level 4, so the guard skips it only on older
            // builds.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(vmItemContent_description);
            }
            // The four trailing arguments are passed as null, so only the view and the URL are
            // supplied to the adapter.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.mboundView0, vmItemImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
