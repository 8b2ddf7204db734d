/*
 * Keeps one row layout in step with an observable wrapper that holds a ChannelCurrentView. setVm,
 * or a change notification from the wrapper, sets a dirty bit and requests a rebind.
 * executeBindings later reads the item's name, start time, in-time colour, in-time flag and
 * progress, and pushes them into five views. Callers share the dirty-flag word under the object's
 * lock: bit 0x1 means the vm changed and bit 0x2 means a full refresh, so any nonzero word means a
 * bind is pending.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;

public class ItemEpgBindingImpl extends ItemEpgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only frameLayout3 is found by resource id and stored at slot 5; mapBindings fills the
        // other slots from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout3, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEpgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0 and child views at 1 to 5; the private constructor casts
        // each slot to its view type, so a slot that holds another type fails there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // used by setVm.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they carry no
        // leftover tag.
        this.imageView3.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgramName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag word with 0x2 and schedules the first bind, so the
        // views are filled even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag word consistent with setVm, onChangeVm and executeBindings,
        // which may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction this returns true (flags 0x2); after
            // executeBindings has run it returns false (flags 0).
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, the same id that setVm announces through notifyPropertyChanged;
        // any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.network.data.model.homepage.ChannelCurrentView>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.network.data.model.homepage.ChannelCurrentView> Vm) {
        // Observes the new wrapper in local slot 0 and replaces any previous one, so later changes
        // come back through onFieldChange; a null vm just clears the slot.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this makes them 0x3, and the next
            // executeBindings sees 0x3 & 0x3 != 0 and rebinds all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.network.data.model.homepage.ChannelCurrentView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.network.data.model.homepage.ChannelCurrentView> Vm, int fieldId) {
        // Only field id 0 marks the vm dirty. Returning true tells the base class that a rebind is
        // needed; other field ids are ignored.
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
        // The flags are copied and zeroed in one locked step, so a change that arrives mid-bind
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemName = null;
        int vmItemInTimeColorRootContext = 0;
        java.lang.Integer vmItemProgress = null;
        java.lang.String vmItemStartTimeString = null;
        boolean vmItemIsInTime = false;
        com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.network.data.model.homepage.ChannelCurrentView> vm = mVm;
        com.zaldedex.trtdinle.network.data.model.homepage.ChannelCurrentView vmItem = null;

        // With a null vm or a null item the defaults stay: null texts and progress, colour 0 and
        // in-time false, and those values are still written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }


                if (vmItem != null) {
                    // read vm.item.name
                    vmItemName = vmItem.getName();
                    // read vm.item.inTimeColor(getRoot().getContext())
                    vmItemInTimeColorRootContext = vmItem.inTimeColor(getRoot().getContext());
                    // read vm.item.isInTime
                    vmItemIsInTime = vmItem.isInTime();
                    // read vm.item.startTimeString
                    vmItemStartTimeString = vmItem.getStartTimeString();
                    // read vm.item.progress
                    vmItemProgress = vmItem.getProgress();
                }
        }
        // Both bits lead to the same full update, because the vm is this layout's only variable.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.imageView3, vmItemIsInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivCover, vmItemStartTimeString);
            // The colour comes from inTimeColor using the root view's context; with no item it is
            // 0.
            this.ivCover.setTextColor(vmItemInTimeColorRootContext);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.progressBar, vmItemProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramName, vmItemName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
