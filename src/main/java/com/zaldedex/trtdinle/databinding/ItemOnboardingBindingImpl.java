/*
 * Binds a browsable item's title, image URL and selection state to an onboarding row. setVm and
 * the change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later
 * takes and clears those bits and writes only the views that the set bits cover. The wrapper is
 * observed at slot 0 and its selected ObservableBoolean at slot 1, so toggling selection alone
 * updates the row without setting the vm again.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public class ItemOnboardingBindingImpl extends ItemOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ItemOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped from the root: 0 is the ConstraintLayout, 1 the ImageView
        // and 2 the FrameLayout, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the vm wrapper and 1 for its selected flag.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared after the cast, so the tag read during mapping is not
        // left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone passes both the 0x5 and 0x7 checks in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a change to selected only.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller knows the value
        // went nowhere.
        if (3 == variableId) {
            setVm((BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> Vm) {
        // Moves the slot-0 observer onto the new wrapper before the field is replaced, so later
        // changes on the old wrapper no longer mark this row dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Only the vm bit is set; selected is still reread because the 0x7 block covers this
            // bit too.
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the wrapper, 1 for
        // selected.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable>) object, fieldId);
            case 1 :
                return onChangeVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> VmObj, int fieldId) {
        // Only fieldId 0 marks the wrapper dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean VmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The selected-only bit passes the 0x7 checks but not the 0x5 check, so only
                    // the FrameLayout visibility is redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a change
            // that arrives during this pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectedGet = false;
        com.zaldedex.trtdinle.core.entity.track.Browsable VmItem = null;
        androidx.databinding.ObservableBoolean VmSelected = null;
        BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> Vm = mVm;
        java.lang.String vmItemTitle = null;
        java.lang.String vmItemImageUrl = null;

        // Example: if only selected changed, dirtyFlags is 0x2. Then 0x2 & 0x7 is nonzero, so
        // selected is reread, but 0x2 & 0x5 is 0, so the title and image are not touched.
        if ((dirtyFlags & 0x7L) != 0) {


                    if ((dirtyFlags & 0x5L) != 0) {

                            // read vm.item
                            VmItem = Vm != null ? Vm.getItem() : null;

                            if (VmItem != null) {
                                    // read vm.item.title
                                    vmItemTitle = VmItem.getTitle();
                                    // read vm.item.imageUrl
                                    vmItemImageUrl = VmItem.getImageUrl();
                            }
                    }


                    // read vm.selected
                    VmSelected = Vm != null ? Vm.selected() : null;
            // Slot 1 is registered again on each pass so the observer follows whichever
            // ObservableBoolean the current wrapper returns; a null wrapper gives null.
            updateRegistration(1, VmSelected);


            // With no wrapper or no selected observable, the flag passed on stays false.
            if (VmSelected != null) {
                // read vm.selected.get()
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedGet = VmSelected.get();
            }
        }
        // The title and image are written only for a vm change or a full invalidation; a null
        // wrapper or item sends null for both.
        if ((dirtyFlags & 0x5L) != 0) {

            // The title also serves as the root's content description, applied only when the build
            // SDK is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(vmItemTitle);
            }
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.mboundView1, vmItemImageUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {


            // The selected value is passed as the second argument of setVisibilityToGone for the
            // FrameLayout.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.selected
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
