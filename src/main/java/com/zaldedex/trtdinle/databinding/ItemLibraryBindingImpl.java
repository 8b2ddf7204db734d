/*
 * Binds the item_library row to a BaseVMWrapped over a Browsable. The item's title fills tvTitle
 * and, with a suffix, the three-dot button's content description, and its imageUrl goes to
 * ivCover. The wrapper's subTitle and condition1 observables drive tvSubTitle's text and
 * visibility. vm, condition1 and subTitle are local fields 0 to 2 with dirty bits 0x1, 0x2 and
 * 0x4, and 0x8 forces a full pass. setVm and the change callbacks only set bits and request a
 * rebind; executeBindings recomputes just the groups whose mask meets the snapshot.
 */
package com.zaldedex.trtdinle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;

public class ItemLibraryBindingImpl extends ItemLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are placed in slots 5 to 10 of the bindings
        // array, after the tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDownloadAndSubtitleHolder, 5);
        sViewsWithIds.put(R.id.frDownloadStateHolder, 6);
        sViewsWithIds.put(R.id.ivDownloadCompleted, 7);
        sViewsWithIds.put(R.id.cpDownloadPercent, 8);
        sViewsWithIds.put(R.id.tvDownloadStatus, 9);
        sViewsWithIds.put(R.id.frDummy, 10);
    }

    public ItemLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one for each view passed to the superclass constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields: vm, condition1 and subTitle. Each slot is cast to its field's
        // view type, so these indexes must match the layout tags and the sViewsWithIds entries.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldedex.trtdinle.media.widget.CircleProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the five tagged views (slots 0 to 4).
        this.btThreeDot.setTag(null);
        this.clAll.setTag(null);
        this.ivCover.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests (0x9, 0xb, 0xd and 0xf), so all
                // three groups are recomputed.
                mDirtyFlags = 0x8L;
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
        // Only vm is registered here. condition1 and subTitle are registered in executeBindings
        // after the wrapper is read, so a new vm moves those listeners on the next pass.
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
        // Local field ids follow registration: 0 is vm from setVm, while 1 (condition1) and 2
        // (subTitle) come from executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable>) object, fieldId);
            case 1 :
                return onChangeVmCondition1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCondition1(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        switch (fieldId) {
            // A whole-value change sets only bit 0x2, so the next pass reruns just the condition1
            // group, which sets tvSubTitle's visibility.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSubTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        switch (fieldId) {
            // A whole-value change sets only bit 0x4, so the next pass rereads only the subTitle
            // text.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCondition1 = false;
        java.lang.String vmItemTitleCD = null;
        androidx.databinding.ObservableBoolean vmCondition1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmSubTitle = null;
        java.lang.String vmItemImageUrl = null;
        com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Browsable> vm = mVm;
        boolean vmItemInstanceofBrowsableGenre = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmSubTitle = null;
        com.zaldedex.trtdinle.core.entity.track.Browsable vmItem = null;

        // 0xf matches any bit. Each inner block tests vm, its own observable's bit and the
        // invalidate bit. For example, a subTitle change alone leaves 0x4, so 0x9 and 0xb miss and
        // only tvSubTitle's text is reread and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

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


                    // The flag ends up true when the item is not a BrowsableGenre, including when
                    // vm or its item is null, because the negation below runs after this test.
                    if (vmItem instanceof com.zaldedex.trtdinle.core.entity.track.BrowsableGenre) {
                        // read vm.item instanceof BrowsableGenre
                        vmItemInstanceofBrowsableGenre = (vmItem) instanceof com.zaldedex.trtdinle.core.entity.track.BrowsableGenre;
                    }


                    // read vm.item.title + " detaylar"
                    vmItemTitleCD = (vmItemTitle) + (" detaylar");
                // read !(vm.item instanceof BrowsableGenre)
                vmItemInstanceofBrowsableGenre = !vmItemInstanceofBrowsableGenre;
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.condition1
                        vmCondition1 = vm.condition1();
                    }
                    // Registering inside the pass keeps field 1 tied to whichever
                    // ObservableBoolean the current vm returns; if vm is null or returns null,
                    // null is registered.
                    updateRegistration(1, vmCondition1);


                    // A missing condition1 leaves the visibility flag false.
                    if (vmCondition1 != null) {
                        // read vm.condition1.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmCondition1 = vmCondition1.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.subTitle
                        vmSubTitle = vm.subTitle();
                    }
                    updateRegistration(2, vmSubTitle);


                    // A missing subTitle observable leaves the text null, and null is still set on
                    // tvSubTitle.
                    if (vmSubTitle != null) {
                        // read vm.subTitle.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmSubTitle = vmSubTitle.get();
                    }
            }
        }
        // Title, content description, button visibility and cover depend only on vm, so they are
        // rewritten only when bit 0x1 or 0x8 is set.
        if ((dirtyFlags & 0x9L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.btThreeDot.setContentDescription(vmItemTitleCD);
            }
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.btThreeDot, vmItemInstanceofBrowsableGenre);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.ivCover, vmItemImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmItemTitle);
        }
        // Runs when vm, subTitle or the invalidate bit changed (0xd), so tvSubTitle text follows a
        // swapped wrapper too.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, androidxDatabindingViewDataBindingSafeUnboxVmSubTitle);
        }
        // Runs on 0xb, which covers vm, condition1 and the invalidate bit.
        if ((dirtyFlags & 0xbL) != 0) {

            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvSubTitle, androidxDatabindingViewDataBindingSafeUnboxVmCondition1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.condition1
        flag 2 (0x4L): vm.subTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
