/*
 * Keeps the play speed screen's label and step buttons in step with three LiveData on the view
 * model, using a bit set of dirty flags so that only what changed is redone. Observers in slots 0
 * to 2 report changes through onFieldChange, which sets bit 0x1, 0x2 or 0x4. setViewmodel sets 0x8
 * and invalidateAll sets 0x10, and each of these paths then leads to a run of executeBindings.
 * executeBindings takes and clears the flags under the lock. For each affected LiveData it
 * re-reads it from the current view model, moves its observer registration to it and pushes the
 * value to the view.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldedex.trtdinle.BR;
import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.presentation.playSpeed.PlaySpeedViewModel;

/**
 * Binding for the play speed screen: the speed label follows livePlaySpeed, and the two step
 * buttons are enabled from liveDecreaseButtonEnabled and liveIncreaseButtonEnabled.
 */
public class FragmentPlaySpeedBindingImpl extends FragmentPlaySpeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // btSave has no binding expression and is found by id at slot 4. Slots 1 to 3 are the
        // tagged bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.btSave, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPlaySpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, btDecrease at 1, the speed TextView at 2, btIncrease at 3 and
        // btSave at 4, so the casts below must use these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlaySpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData slots (0 to 2).
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Drops the lookup tags from the bound views once they are mapped; btSave, found by id, is
        // not touched.
        this.btDecrease.setTag(null);
        this.btIncrease.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; every mask below includes it.
                mDirtyFlags = 0x10L;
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
        // Only variable id 2 (viewmodel) is accepted.
        if (BR.viewmodel == variableId) {
            setViewmodel((PlaySpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PlaySpeedViewModel Viewmodel) {
        // The new model is stored before the 0x8 bit is set. The next executeBindings therefore
        // reads it, refreshes all three values and moves every observer off the old model's
        // LiveData.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's viewmodel property, then schedules the rebind that
        // applies the new model.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot's cast matches the LiveData type registered for it in executeBindings:
                // slot 0 holds the speed text, and slots 1 and 2 hold the button flags.
                return onChangeViewmodelLivePlaySpeed((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLiveDecreaseButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelLiveIncreaseButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLivePlaySpeed(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewmodelLivePlaySpeed, int fieldId) {
        // LiveData changes arrive with BR._all; returning true makes the base class schedule a
        // rebind for the 0x1 bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLiveDecreaseButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLiveDecreaseButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLiveIncreaseButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLiveIncreaseButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and zeroed under the lock, a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaySpeedViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewmodelLivePlaySpeed = null;
        java.lang.String viewmodelLivePlaySpeedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLiveDecreaseButtonEnabled = null;
        boolean viewmodelLiveDecreaseButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLiveIncreaseButtonEnabled = null;
        boolean viewmodelLiveIncreaseButtonEnabledGetValue = false;

        // 0x1f covers every bit, so the LiveData reads are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the speed bit, the viewmodel bit and the full-rebind bit. For example, if
            // only the decrease LiveData has changed, the flags are 0x2; 0x2 & 0x19 is 0, so the
            // label is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.livePlaySpeed
                        viewmodelLivePlaySpeed = viewmodel.getLivePlaySpeed();
                    }
                    // This runs even when the view model is null, so passing null drops any
                    // observer left on slot 0 from an earlier model.
                    updateLiveDataRegistration(0, viewmodelLivePlaySpeed);


                    if (viewmodelLivePlaySpeed != null) {
                        // read viewmodel.livePlaySpeed.getValue()
                        viewmodelLivePlaySpeedGetValue = viewmodelLivePlaySpeed.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.liveDecreaseButtonEnabled
                        viewmodelLiveDecreaseButtonEnabled = viewmodel.getLiveDecreaseButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewmodelLiveDecreaseButtonEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.liveDecreaseButtonEnabled.getValue())
                    viewmodelLiveDecreaseButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLiveDecreaseButtonEnabled != null ? viewmodelLiveDecreaseButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.liveIncreaseButtonEnabled
                        viewmodelLiveIncreaseButtonEnabled = viewmodel.getLiveIncreaseButtonEnabled();
                    }
                    updateLiveDataRegistration(2, viewmodelLiveIncreaseButtonEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.liveIncreaseButtonEnabled.getValue())
                    viewmodelLiveIncreaseButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLiveIncreaseButtonEnabled != null ? viewmodelLiveIncreaseButtonEnabled.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // With flags of 0x2, 0x2 & 0x1a is 0x2, so only this button is updated.
            this.btDecrease.setEnabled(viewmodelLiveDecreaseButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btIncrease.setEnabled(viewmodelLiveIncreaseButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or an unset livePlaySpeed passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelLivePlaySpeedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.livePlaySpeed
        flag 1 (0x2L): viewmodel.liveDecreaseButtonEnabled
        flag 2 (0x4L): viewmodel.liveIncreaseButtonEnabled
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
