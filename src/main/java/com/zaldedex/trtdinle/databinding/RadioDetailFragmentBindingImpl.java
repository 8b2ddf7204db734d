/*
 * Fills the radio detail view holder and keeps the cover image, its content description and the
 * program-name and time views in step with the view model's liveRadio value. setViewModel stores
 * the model and sets bit 0x2, a change of the observed liveRadio LiveData sets 0x1, and
 * invalidateAll sets 0x4. Any of these bits makes executeBindings re-read the whole chain from the
 * model and re-register the LiveData as local field 0. It then pushes every bound value again,
 * because the pass has no partial branches.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldedex.trtdinle.BR;
import com.zaldedex.trtdinle.R;

public class RadioDetailFragmentBindingImpl extends RadioDetailFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id only take slots 4 to 10 of the 11-element bindings array. Slot 0 is
        // the root, slot 1 the cover, slot 2 the time text and slot 3 the program name.
        sViewsWithIds.put(R.id.incNoInternet, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
        sViewsWithIds.put(R.id.frHolder, 7);
        sViewsWithIds.put(R.id.tlParent, 8);
        sViewsWithIds.put(R.id.prLoading, 9);
        sViewsWithIds.put(R.id.vpParent, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RadioDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RadioDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, used for the liveRadio LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.ivCover.setTag(null);
        // The root ConstraintLayout has no field in the parent class, so it is read from slot 0
        // here and its marker tag is cleared like the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProgramName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass binds everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the BR id for viewModel. Other ids return false without any effect.
        if (1 == variableId) {
            setViewModel((com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailViewModel ViewModel) {
        // The view model itself is not registered for changes. Only its liveRadio is watched, and
        // that registration happens during the next binding pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveRadio((androidx.lifecycle.MutableLiveData<com.zaldedex.trtdinle.core.entity.track.Radio>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveRadio(androidx.lifecycle.MutableLiveData<com.zaldedex.trtdinle.core.entity.track.Radio> ViewModelLiveRadio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Any whole-object change of the LiveData sets 0x1, which the 0x7 mask turns
                    // into a full rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so changes flagged during this pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String vMLiveRadioValueCover = null;
        java.lang.String stringFormatVMLiveRadioValueTitle = null;
        java.lang.String vMLiveRadioValueProgramName = null;
        com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailViewModel viewModel = mViewModel;
        com.zaldedex.trtdinle.core.entity.track.Radio vMLiveRadioValue = null;
        java.lang.String vMLiveRadioValueTitle = null;
        java.lang.String vMLiveRadioValueEpgSubtitle = null;
        androidx.lifecycle.MutableLiveData<com.zaldedex.trtdinle.core.entity.track.Radio> viewModelLiveRadio = null;

        // The 0x7 mask covers all three bits, so every pass follows the chain viewModel,
        // liveRadio, current Radio, then its four strings. Any null link leaves the later values
        // null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveRadio
                    viewModelLiveRadio = viewModel.getLiveRadio();
                }
                // This is called even with null, so a null view model, or one whose liveRadio is
                // null, leaves slot 0 with nothing observed. LiveData changes reach onFieldChange
                // only while a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, viewModelLiveRadio);


                if (viewModelLiveRadio != null) {
                    // read viewModel.liveRadio.getValue()
                    vMLiveRadioValue = viewModelLiveRadio.getValue();
                }


                if (vMLiveRadioValue != null) {
                    // read viewModel.liveRadio.getValue().title
                    vMLiveRadioValueTitle = vMLiveRadioValue.getTitle();
                    // read viewModel.liveRadio.getValue().programName
                    vMLiveRadioValueProgramName = vMLiveRadioValue.getProgramName();
                    // read viewModel.liveRadio.getValue().epgSubtitle
                    vMLiveRadioValueEpgSubtitle = vMLiveRadioValue.getEpgSubtitle();
                    // read viewModel.liveRadio.getValue().cover
                    vMLiveRadioValueCover = vMLiveRadioValue.getCover();
                }
                // read (viewModel.liveRadio.getValue().title) + (" Oynat")
                stringFormatVMLiveRadioValueTitle = (vMLiveRadioValueTitle) + (" Oynat");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Skips setting the content description on platform levels below 4.
            if (getBuildSdkInt() >= 4) {
                this.ivCover.setContentDescription(stringFormatVMLiveRadioValueTitle);
            }
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setRoundedCornerImage(this.ivCover, vMLiveRadioValueCover, null, null, null, null);
            // These two text views get only the visibility adapter with their string value;
            // nothing in this pass sets their text.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvProgramName, vMLiveRadioValueProgramName);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvTime, vMLiveRadioValueEpgSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveRadio
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
