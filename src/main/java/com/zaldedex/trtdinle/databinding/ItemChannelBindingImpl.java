/*
 * Binds a channel row to a BaseVMWrapped<Radio> view model. The constructor maps the inflated
 * views into slots, clears their tags and schedules a full bind. setVm and the observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, reads the item and the condition1 observable, and pushes the title, cover, progress,
 * program name, subtitle and dummy-text visibility into the views. Bit 0x2 drives the item-derived
 * views, bit 0x1 drives only the dummy text, and 0x4 is the full-invalidate bit set by
 * invalidateAll.
 */
package com.zaldedex.trtdinle.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;

public class ItemChannelBindingImpl extends ItemChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 7 to 9 in the bindings array,
        // after the seven bound views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.frameLayout3, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    /**
     * Starts with every bit set so a pending check reports work; invalidateAll in the constructor
     * then overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size 10 covers slots 0 to 9, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for vm.condition1 and slot 1 for
        // vm, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view has its tag cleared once its slot is taken, so no tag value is left on
        // the view.
        this.ivCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.tvDummyText.setTag(null);
        this.tvProgramName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by 0x4. Because 0x4
                // falls inside both the 0x7 and 0x6 masks in executeBindings, every view is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is waiting for executeBindings, which resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable. The
        // cast expects a BaseVMWrapped<Radio> or null.
        if (3 == variableId) {
            setVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Radio>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Radio> Vm) {
        // Registration slot 1 moves the change listener from the previous vm to the new one, so a
        // replaced vm no longer marks this binding dirty.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's vm property are told about the swap before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by registration slot: 0 for the condition1 observable and 1 for vm.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCondition1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Radio>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCondition1(androidx.databinding.ObservableBoolean VmCondition1, int fieldId) {
        // Only a fieldId of 0 is counted. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Radio> Vm, int fieldId) {
        // Setting 0x2 re-reads the item and all item views. Since 0x2 also lies inside 0x7, the
        // condition1 lookup and the dummy-text visibility are redone as well.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitle = null;
        java.lang.String vmItemProgramName = null;
        com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Radio> vm = mVm;
        java.lang.String vmItemEpgSubtitle = null;
        androidx.databinding.ObservableBoolean vmCondition1 = null;
        boolean vmCondition1Get = false;
        java.lang.String vmItemCover = null;
        java.lang.String vmItemTitleConcatOynat = null;
        java.lang.Integer vmItemProgress = null;
        com.zaldedex.trtdinle.core.entity.track.Radio vmItem = null;

        // 0x7 matches any bit, while the inner 0x6 block skips the item reads when only condition1
        // changed. For example, dirtyFlags 0x1 passes 0x7 but fails 0x6, so only vmCondition1Get
        // is recomputed and only tvDummyText is updated.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }

                // With a null vm or a null item, every item field stays null and reaches the views
                // as null.
                if (vmItem != null) {
                    // read vm.item.title
                    vmItemTitle = vmItem.getTitle();
                    // read vm.item.epgSubtitle
                    vmItemEpgSubtitle = vmItem.getEpgSubtitle();
                    // read vm.item.cover
                    vmItemCover = vmItem.getCover();
                    // read vm.item.programName
                    vmItemProgramName = vmItem.getProgramName();
                    // read vm.item.progress
                    vmItemProgress = vmItem.getProgress();
                }

                // read vm.item.title + " Oynat"
                vmItemTitleConcatOynat = (vmItemTitle) + (" Oynat");
            }

            if (vm != null) {
                // read vm.condition1
                vmCondition1 = vm.condition1();
            }
            // This is re-registered on each pass so the listener follows whichever observable
            // vm.condition1() returns now. A null vm registers null in slot 0.
            updateRegistration(0, vmCondition1);

            // Stays false when there is no observable to read.
            if (vmCondition1 != null) {
                // read vm.condition1.get()
                vmCondition1Get = vmCondition1.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The content description is set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivCover.setContentDescription(vmItemTitleConcatOynat);
            }
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.ivCover, vmItemCover, null, null, null, null);
            // setVisibilityToGone is given nullable values of several types (Integer, String,
            // boolean). How each maps to a visibility is decided in BindingAdaptersKt.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.progressBar, vmItemProgress);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvProgramName, vmItemProgramName);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvTime, vmItemEpgSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmItemTitle);
        }
        // Mask 0x7 refreshes the dummy-text visibility on any change, including a vm swap, not
        // only on a condition1 change.
        if ((dirtyFlags & 0x7L) != 0) {
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvDummyText, vmCondition1Get);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.condition1
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
