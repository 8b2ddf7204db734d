/*
 * Binds a playable list row to a BaseVMWrapped<Playable> model, watching two sources: the wrapper
 * in registration slot 0 with dirty bit 0x1, and its selected observable in slot 1 with bit 0x2.
 * Bit 0x4 means refresh everything. setVm and the change callbacks only set bits and request a
 * rebind. executeBindings takes and clears the bits, reads title, subtitle, duration and playing
 * state from the item, and writes texts, title colour, icon visibility and the selection
 * background. Item values are read only when 0x1 or 0x4 is set, but the selection background is
 * recomputed whenever any bit is set.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;

public class ItemDetailPlayableBindingImpl extends ItemDetailPlayableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 11 to 14 of the bindings array, after the
        // bound views at 0 to 10; the base constructor reads them from exactly these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPlayableInfo, 11);
        sViewsWithIds.put(R.id.frDownloadStateHolder, 12);
        sViewsWithIds.put(R.id.ivDownloadCompleted, 13);
        sViewsWithIds.put(R.id.cpDownloadPercent, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * 15 is the bindings array size, covering slots 0 to 14.
     */
    public ItemDetailPlayableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemDetailPlayableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the wrapper and 1 for selected. The root
        // LinearLayout at slot 0 is not passed up; it is kept privately as mboundView0.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.zaldedex.trtdinle.media.widget.CircleProgressBar) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags mapBindings used to find these views, then tags the root with
        // this binding.
        this.btThreeDot.setTag(null);
        this.ivDummyPlaying.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDuration.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    /**
     * 0x4 alone is enough, because it is inside both masks tested in executeBindings (0x5 and
     * 0x7).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Accepts only variable id 3, the vm variable; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the wrapper in slot 0 makes its own whole-object notifications arrive at
     * onChangeVm. Bit 0x1 then forces the item values and the selection background to be
     * recomputed.
     */
    public void setVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Maps the registration slot to its handler; slots other than 0 and 1 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable>) object, fieldId);
            case 1 :
                return onChangeVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, marks the wrapper dirty. Other field ids return
     * false and cause no rebind.
     */
    private boolean onChangeVm(com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule holds for selected: a set on the ObservableBoolean sends field id 0, which
     * sets bit 0x2.
     */
    private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean VmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the bits under the lock keeps a change that arrives mid-pass for the
     * next pass. Example: toggling selected sets 0x2. 0x7 matches but 0x5 does not, so only the
     * background is recomputed and the item texts are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTitleDetaylar = null;
        boolean vmItemPlaying = false;
        boolean vmItemNotPlaying = false;
        java.lang.String vmItemSubTitle = null;
        java.lang.String vmItemTitle = null;
        androidx.databinding.ObservableBoolean vmSelected = null;
        boolean vmSelectedGet = false;
        int vmSelectedBackgroundColor = 0;
        com.zaldedex.trtdinle.core.entity.track.Playable vmItem = null;
        int vmItemPlayingTitleColor = 0;
        java.lang.String vmItemDuration = null;
        com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> vm = mVm;


        if ((dirtyFlags & 0x7L) != 0) {


            // With a null wrapper or null item, every item value falls back to null or false, so
            // texts are set to null and the item counts as not playing.
            if ((dirtyFlags & 0x5L) != 0) {
                        // read vm.item
                vmItem = vm != null ? vm.getItem() : null;
                        // read vm.item.subTitle
                vmItemSubTitle = vmItem != null ? vmItem.getSubTitle() : null;
                        // read vm.item.isPlaying()
                vmItemPlaying = vmItem != null ? vmItem.isPlaying() : false;
                        // read vm.item.title
                vmItemTitle = vmItem != null ? vmItem.getTitle() : null;
                        // read vm.item.duration
                vmItemDuration = vmItem != null ? vmItem.getDuration() : null;

                if((dirtyFlags & 0x5L) != 0) {
                    if(vmItemPlaying) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                        // read vm.item.isPlaying() ? @color/blue : @color/darker_blueish_text
                vmItemPlayingTitleColor = getColorFromResource(this.tvTitle, ((vmItemPlaying) ? (R.color.blue) : (R.color.darker_blueish_text)));
                        // read !vm.item.isPlaying()
                vmItemNotPlaying = !(vmItemPlaying);
                        // read (vm.item.title) + " detaylar"
                vmItemTitleDetaylar = (vmItemTitle) + " detaylar";
            }


                        // read vm.selected
            vmSelected = vm != null ? vm.selected() : null;
            // selected is read again and re-registered on every pass that has any bit set, so the
            // slot-1 listener follows the ObservableBoolean of the current wrapper. A null one
            // unregisters the slot and reads as false.
            updateRegistration(1, vmSelected);
                        // read vm.selected.get()
            vmSelectedGet = vmSelected != null ? vmSelected.get() : false;

            if((dirtyFlags & 0x7L) != 0) {
                if(vmSelectedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // True picks transparent_black and false the platform transparent colour, resolved
            // with the context of mboundView1.
            if(vmSelectedGet) {
                        vmSelectedBackgroundColor = getColorFromResource(this.mboundView1, com.zaldedex.trtdinle.R.color.transparent_black);
            }
            else {
                        vmSelectedBackgroundColor = getColorFromResource(this.mboundView1, android.R.color.transparent);
            }
        }
        // The item values are applied together. The button's content description is the title plus
        // " detaylar", and the title is blue while playing and darker_blueish_text otherwise.
        // Through setVisibilityToGone, ivDummyPlaying, mboundView3 and mboundView5 get the playing
        // flag, and mboundView2 and mboundView4 get its negation. tvDuration shows the item
        // duration string.
        if ((dirtyFlags & 0x5L) != 0) {

            if (this.getBuildSdkInt() >= 4) {
                this.btThreeDot.setContentDescription(vmItemTitleDetaylar);
            }
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.ivDummyPlaying, vmItemPlaying);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView2, vmItemNotPlaying);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView3, vmItemPlaying);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView4, vmItemNotPlaying);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView5, vmItemPlaying);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, vmItemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, vmItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmItemTitle);
            this.tvTitle.setTextColor(vmItemPlayingTitleColor);
        }
        // The background is applied on every pass that has any bit set, matching the unconditional
        // read of selected above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(vmSelectedBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
