/*
 * Binds the custom dialog layout, which has no bound expressions and no observable fields. The
 * constructor maps the root FrameLayout, attaches the binding to it and marks it dirty, so the
 * runtime schedules a rebind. executeBindings then only clears the dirty flags. The view model
 * arrives through setVariable or setViewModel and is kept in mViewModel, but it never marks the
 * binding dirty.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The loading dialog has no bound expressions. It only holds the root view and stores the view
 * model.
 */
public class CustomDialogFragmentBindingImpl extends CustomDialogFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here and in sIncludes: mapBindings finds no included layouts and no id-tagged views, so
     * only the root is collected.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CustomDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CustomDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable objects.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty flag, so the first executeBindings is scheduled even though nothing reads a
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with flag 1 (0x2), which is nonzero, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted; any other id returns false. A value of the wrong type for id 1
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.zaldedex.trtdinle.presentation.customDialog.CustomDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zaldedex.trtdinle.presentation.customDialog.CustomDialogViewModel ViewModel) {
        // Only stored, since nothing in executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change returns false and never causes a rebind.
        switch (localFieldId) {
            default :
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
