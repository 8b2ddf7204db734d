/*
 * Binds one search result row. A view model wrapping a browsable playable item supplies the cover
 * image URL, title and subtitle, and its observable text2 field supplies the type label. Setting
 * vm, or a change reported on vm or on text2, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and pushes only the affected values to the
 * views. Bit 0x1 follows vm, 0x2 follows text2, and 0x4 is the full-refresh bit set by
 * invalidateAll.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldedex.trtdinle.BR;
import com.zaldedex.trtdinle.R;

public class ItemSearchBindingImpl extends ItemSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // frDummy is found by id only and has no bound value, so it gets slot 5 of the six-element
        // bindings array. Slot 0 is the root and slots 1 to 4 are the bound views read in the
        // constructor below.
        sViewsWithIds.put(R.id.frDummy, 5);
    }

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for vm and slot 1 for vm.text2,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings located these views through their marker tags, so the tags are cleared once
        // the references are held.
        this.clAll.setTag(null);
        this.ivCover.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes both the 0x5 and the 0x7 tests in executeBindings, so one
                // pass rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the BR id for vm. Any other id is ignored and reported as not set by returning
        // false.
        if (3 == variableId) {
            setVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable> Vm) {
        // Registers the new vm as observed field 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 selects the item branch of executeBindings, so image, title and subtitle are
            // re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable>) object, fieldId);
            case 1 :
                return onChangeVmText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable> Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the item values dirty. A notification for a
        // single property id is reported as not handled and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText2(androidx.databinding.ObservableField<java.lang.String> VmText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks only text2. Because 0x2 & 0x5 is 0, the next pass updates tvTypeText
                    // but leaves the image, title and subtitle untouched.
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
            // The copy and reset happen under the lock, so a change flagged while the views are
            // being written sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmItemSubTitleNotEmpty = false;
        java.lang.String vmItemTitle = null;
        java.lang.String vmItemSubTitle = null;
        com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable> vm = mVm;
        com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable vmItem = null;
        java.lang.String vmText2Get = null;
        java.lang.String vmItemImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmText2 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 covers a new vm or a full refresh. Example: a text2-only change gives flags 0x2,
            // and 0x2 & 0x5 is 0, so the item is neither re-read here nor pushed below.
            if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }


                if (vmItem != null) {
                    // read vm.item.subTitle
                    vmItemSubTitle = vmItem.getSubTitle();
                    // read vm.item.title
                    vmItemTitle = vmItem.getTitle();
                    // read vm.item.imageUrl
                    vmItemImageUrl = vmItem.getImageUrl();
                }


                // read !TextUtils.isEmpty(vm.item.subTitle)
                vmItemSubTitleNotEmpty = !android.text.TextUtils.isEmpty(vmItemSubTitle);
            }


                // This runs for any dirty bit, so text2 is re-read and re-registered on every
                // pass. With a null vm, slot 1 is registered with null and the previous text2 is
                // no longer watched.
                if (vm != null) {
                    // read vm.text2
                    vmText2 = vm.text2();
                }
                updateRegistration(1, vmText2);


                if (vmText2 != null) {
                    // read vm.text2.get()
                    vmText2Get = vmText2.get();
                }
        }
        // This uses the same 0x5 test as the read above, so these views are written only in passes
        // where the item values were actually fetched.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.ivCover, vmItemImageUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, vmItemSubTitle);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvSubTitle, vmItemSubTitleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmItemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // tvTypeText is written on every pass. With a null vm, or a null text2, it receives
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeText, vmText2Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.text2
        flag 2 (0x4L): null
    flag mapping end*/
}
