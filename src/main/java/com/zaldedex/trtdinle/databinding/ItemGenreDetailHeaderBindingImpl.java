/*
 * Wires an item_genre_detail_header view into its binding but binds no data. The five child views
 * are found by resource id and handed to the parent constructor, setVm only stores the wrapper,
 * and executeBindings just clears the dirty flags. Any view content must therefore be set by
 * callers through the public view fields.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;

public class ItemGenreDetailHeaderBindingImpl extends ItemGenreDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot the constructor reads; slot 0 is the root ConstraintLayout, so
        // mapBindings is asked for six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.tvDummyText, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivAddRemove, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGenreDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGenreDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers above (slot 2 is btBack and slot 5 is
        // ivAddRemove), and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the flags to 0x2 and requests a bind, which only clears them again because
        // nothing here reads the vm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to setVm; other ids return false.
        if (3 == variableId) {
            setVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> Vm) {
        // Only stores the reference: no observer is registered, no flag is set and no rebind is
        // requested, so getVm sees the new wrapper but the views stay as they are.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.zaldedex.trtdinle.presentation.BaseVMWrapped<com.zaldedex.trtdinle.core.entity.track.Playable> Vm, int fieldId) {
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
        // Clears the pending flags so hasPendingBindings returns false after a bind pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
