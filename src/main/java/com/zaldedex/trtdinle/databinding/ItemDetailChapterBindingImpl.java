/*
 * Binds a chapter list row to a BaseVMWrapped<Podcast> model. setVm and the observable callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later reads the model and
 * pushes the values into the views. Four observables are watched through registration slots 0 to
 * 3: condition1, the wrapper itself, subTitle and selected. Each has its own dirty bit, and bit
 * 0x10 means refresh everything. executeBindings tests masks that join a source bit with the
 * wrapper bit and the full-refresh bit, so replacing the model updates every view while one
 * observable change touches only the views that depend on it.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;

public class ItemDetailChapterBindingImpl extends ItemDetailChapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no bound
        // expression. They take slots 12 to 16, after the slots 0 to 11 used by bound views. The
        // base constructor reads clPlayableInfo, llSubsHolder, frDownloadStateHolder,
        // ivDownloadCompleted and cpDownloadPercent from exactly these slots, so the numbers here
        // and the casts there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPlayableInfo, 12);
        sViewsWithIds.put(R.id.llSubsHolder, 13);
        sViewsWithIds.put(R.id.frDownloadStateHolder, 14);
        sViewsWithIds.put(R.id.ivDownloadCompleted, 15);
        sViewsWithIds.put(R.id.cpDownloadPercent, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Views without an id that still carry expressions are held privately. mapBindings finds them
     * by their binding tags, which the constructor then clears.
     */
    @NonNull
    private final com.zaldedex.trtdinle.media.widget.CircleProgressBar mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * 17 is the size of the bindings array, one slot for each view index 0 to 16, filled by
     * mapBindings from the layout tags and sViewsWithIds.
     */
    public ItemDetailChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemDetailChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable registration slots used by
        // updateRegistration: 0 condition1, 1 vm, 2 subTitle, 3 selected. Each cast must match the
        // view type at that slot; for example slot 0 is the root LinearLayout llAll.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.zaldedex.trtdinle.media.widget.CircleProgressBar) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate bound views; setRootTag then tags the
        // root with this binding.
        this.btThreeDot.setTag(null);
        this.ivDummyPlaying.setTag(null);
        this.ivPlayerCircle.setTag(null);
        this.llAll.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zaldedex.trtdinle.media.widget.CircleProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDuration.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks every value dirty so the first executeBindings fills all views, even before any
        // model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing, because the full-refresh bit is inside every mask tested in
     * executeBindings (0x12, 0x13, 0x16, 0x1a, 0x1f), so older bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports work outstanding whenever any dirty bit is set.
     */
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
     * Only variable id 3, the vm variable, is accepted; it is the same id passed to
     * notifyPropertyChanged in setVm. Any other id returns false and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Podcast>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new wrapper in slot 1 so that its own change notifications reach onChangeVm,
     * then sets bit 0x2. Since 0x2 is in every mask of executeBindings, a new model, or null,
     * refreshes every bound view. With null, the views get null texts, progress 0 and false flags.
     */
    public void setVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Podcast> Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called for changes on an observable registered by updateRegistration. localFieldId is the
     * slot index and chooses which dirty bit to set; returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCondition1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Podcast>) object, fieldId);
            case 2 :
                return onChangeVmSubTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change that ObservableBoolean and ObservableField send on
     * set, so only that case marks the slot dirty. Any other field id returns false and causes no
     * rebind.
     */
    private boolean onChangeVmCondition1(androidx.databinding.ObservableBoolean VmCondition1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the wrapper itself only a whole-object change is honoured. It sets the same 0x2 bit as
     * setVm, so every view is read again.
     */
    private boolean onChangeVm(com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Podcast> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubTitle(androidx.databinding.ObservableField<String> VmSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean VmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change arriving
     * while views are being updated sets fresh bits for another pass instead of being lost.
     * Example: toggling selected sets only 0x8. Then 0x1f and 0x1a match while 0x12, 0x13 and 0x16
     * do not, so only the row background is recomputed and applied.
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
        androidx.databinding.ObservableField<java.lang.String> vmSubTitle = null;
        float vmItemPercent = 0.0f;
        androidx.databinding.ObservableBoolean vmSelected = null;
        boolean vmSelectedGet = false;
        androidx.databinding.ObservableBoolean vmCondition1 = null;
        boolean vmCondition1Get = false;
        int vmSelectedBackgroundColor = 0;
        java.lang.String vmItemTitle = null;
        int vmItemPlayingTitleColor = 0;
        com.zaldedex.trtdinle.core.entity.track.Podcast vmItem = null;
        java.lang.String vmSubTitleGet = null;
        com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Podcast> vm = mVm;

        // 0x1f is the union of all five bits; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Title, subtitle, playing state and percent depend only on the wrapper, so they are
            // recomputed when bit 0x2 or 0x10 is set. A null wrapper or null item leaves them at
            // null, false and 0.
            if ((dirtyFlags & 0x12L) != 0) {
                        // read vm.item
                vmItem = vm != null ? vm.getItem() : null;

                if((dirtyFlags & 0x12L) != 0) {
                    if(vmItem != null) {
                        // read vm.item.subTitle
                        vmItemSubTitle = vmItem.getSubTitle();
                        // read vm.item.isPlaying()
                        vmItemPlaying = vmItem.isPlaying();
                        // read vm.item.percent()
                        vmItemPercent = vmItem.percent();
                        // read vm.item.title
                        vmItemTitle = vmItem.getTitle();
                    }
                    else {

                        vmItemSubTitle = null;

                        vmItemPlaying = false;

                        vmItemPercent = 0.0f;

                        vmItemTitle = null;
                    }
                    if((dirtyFlags & 0x12L) != 0) {
                        if(vmItemPlaying) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }


                        // read vm.item.isPlaying() ? @color/blue : @color/darker_blueish_text
                vmItemPlayingTitleColor = getColorFromResource(this.tvTitle, ((vmItemPlaying) ? (R.color.blue) : (R.color.darker_blueish_text)));
                        // read !vm.item.isPlaying()
                vmItemNotPlaying = !(vmItemPlaying);
                        // read vm.item.title + " detaylar"
                vmItemTitleDetaylar = vmItemTitle + " detaylar";
            }

            // condition1 is read again and re-registered in slot 0 whenever the wrapper changes,
            // so the listener follows whichever ObservableBoolean the current wrapper returns. A
            // null wrapper or null observable unregisters the slot and reads as false.
            if ((dirtyFlags & 0x13L) != 0) {

                        // read vm.condition1
                vmCondition1 = vm != null ? vm.condition1() : null;
                updateRegistration(0, vmCondition1);

                        // read vm.condition1.get()
                vmCondition1Get = vmCondition1 != null ? vmCondition1.get() : false;
            }

            // vm.subTitle() is tracked in slot 2 in the same way; its string, not the item's
            // subtitle, becomes the tvDuration text.
            if ((dirtyFlags & 0x16L) != 0) {

                        // read vm.subTitle
                vmSubTitle = vm != null ? vm.subTitle() : null;
                updateRegistration(2, vmSubTitle);

                        // read vm.subTitle.get()
                vmSubTitleGet = vmSubTitle != null ? vmSubTitle.get() : null;
            }

            // selected is tracked in slot 3. True gives the transparent_black background and false
            // the platform transparent colour, both resolved against the context of mboundView1.
            if ((dirtyFlags & 0x1aL) != 0) {

                        // read vm.selected
                vmSelected = vm != null ? vm.selected() : null;
                updateRegistration(3, vmSelected);


                        // read vm.selected.get()
                vmSelectedGet = vmSelected != null ? vmSelected.get() : false;

                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmSelectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if(vmSelectedGet) {
                            vmSelectedBackgroundColor = getColorFromResource(this.mboundView1, com.zaldedex.trtdinle.R.color.transparent_black);
                }
                else {
                            vmSelectedBackgroundColor = getColorFromResource(this.mboundView1, android.R.color.transparent);
                }
            }
        }
        // Applies the item values. The three-dot button gets the title plus " detaylar" as its
        // content description, and the title text is blue while playing and darker_blueish_text
        // otherwise. Through setVisibilityToGone, ivDummyPlaying, mboundView4 and mboundView6 get
        // the playing flag, and ivPlayerCircle and mboundView5 get its negation. mboundView2 shows
        // the item percent as progress.
        if ((dirtyFlags & 0x12L) != 0) {

            // setContentDescription exists from API level 4.
            if (this.getBuildSdkInt() >= 4) {
                this.btThreeDot.setContentDescription(vmItemTitleDetaylar);
            }
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.ivDummyPlaying, vmItemPlaying);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.ivPlayerCircle, vmItemNotPlaying);
            this.mboundView2.setProgress(vmItemPercent);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView4, vmItemPlaying);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView5, vmItemNotPlaying);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView6, vmItemPlaying);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, vmItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmItemTitle);
            this.tvTitle.setTextColor(vmItemPlayingTitleColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Turns the resolved colour int into a drawable before setting it as the background of
            // mboundView1.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(vmSelectedBackgroundColor));
        }
        // tvDuration follows the subTitle observable (bit 0x4) as well as model replacement.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, vmSubTitleGet);
        }
        // The visibility of tvSubTitle is driven by condition1, while its text comes from the item
        // and is set in the 0x12 block above.
        if ((dirtyFlags & 0x13L) != 0) {

            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvSubTitle, vmCondition1Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
