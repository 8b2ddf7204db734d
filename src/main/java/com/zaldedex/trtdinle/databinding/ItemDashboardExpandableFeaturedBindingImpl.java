/*
 * Binds a featured dashboard row to a BaseVMWrapped<Playable>, covering the cover image, duration,
 * subtitle as name, and two indicator images fed opposite values of isPlaying. Only one observable
 * is tracked, vm itself in slot 0: bit 0x1 marks a vm change and 0x2 the full invalidate. setVm
 * and onChangeVm set bits and request a rebind. executeBindings clears the bits and refreshes all
 * five views together whenever either bit is set.
 */
package com.zaldedex.trtdinle.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDashboardExpandableFeaturedBindingImpl extends ItemDashboardExpandableFeaturedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so slots 0 to 5 hold only views
        // bound by the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView playingIndicator;
    @NonNull
    private final android.widget.ImageView notPlayingIndicator;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemDashboardExpandableFeaturedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDashboardExpandableFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 means only vm is observed. The Playable's properties are read,
        // not observed, so a change inside the item shows only when vm reports field 0 or setVm
        // runs again.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its tag cleared after its slot is taken.
        this.ivCover.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playingIndicator = (android.widget.ImageView) bindings[2];
        this.playingIndicator.setTag(null);
        this.notPlayingIndicator = (android.widget.ImageView) bindings[3];
        this.notPlayingIndicator.setTag(null);
        this.tvDuration.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask in executeBindings, so invalidating redraws every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting; executeBindings zeroes the flags when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. The cast expects a BaseVMWrapped<Playable> or null.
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
        // Slot 0 moves the listener to the new vm, so the old vm stops marking this binding dirty.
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
        // Slot 0 is the only registration; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> Vm, int fieldId) {
        // Only a fieldId of 0 sets 0x1; other ids are ignored and return false.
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
        // The flags are copied and zeroed under the lock so changes made during the pass set fresh
        // bits for a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemSubTitle = null;
        boolean vmItemIsPlaying = false;
        java.lang.String vmItemCover = null;
        boolean notVmItemIsPlaying = false;
        com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> vm = mVm;
        java.lang.String vmItemDuration = null;
        com.zaldedex.trtdinle.core.entity.track.Playable vmItem = null;

        // Both bits lead to the same reads and writes, so unlike the channel row there is no
        // partial update.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }


                // With a null vm or item, the strings stay null and vmItemIsPlaying stays false.
                // notVmItemIsPlaying then becomes true, so the two indicators receive false and
                // true.
                if (vmItem != null) {
                    // read vm.item.subTitle
                    vmItemSubTitle = vmItem.getSubTitle();
                    // read vm.item.cover
                    vmItemCover = vmItem.getCover();
                    // read vm.item.duration
                    vmItemDuration = vmItem.getDuration();
                    // read vm.item.isPlaying
                    vmItemIsPlaying = vmItem.isPlaying();
                }

                // read !vm.item.isPlaying
                notVmItemIsPlaying = !vmItemIsPlaying;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.ivCover, vmItemCover, null, null, null, null);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.playingIndicator, vmItemIsPlaying);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.notPlayingIndicator, notVmItemIsPlaying);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, vmItemDuration);
            // tvName shows the item's subtitle, not a title field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmItemSubTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
