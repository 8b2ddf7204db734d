/*
 * Concrete binding for the edit profile photo screen that only maps views and tracks dirty state,
 * since the layout has no expressions to evaluate. The public constructor maps the inflated tree
 * into three slots, hands the two rows to the superclass and calls invalidateAll. invalidateAll
 * sets the dirty flags to 0x2 and requests a rebind. executeBindings then just clears the flags,
 * so hasPendingBindings turns false after the first pass, and setViewModel never turns it true
 * again.
 */
package com.zaldedex.trtdinle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.presentation.editPhoto.EditPPhotoViewModel;

public class EditProfilePhotoFragmentBindingImpl extends EditProfilePhotoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the two rows have ids but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llGallery, 1);
        sViewsWithIds.put(R.id.llCamera, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EditProfilePhotoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditProfilePhotoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: llCamera, then llGallery.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried for view lookup; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, so the all-ones starting value
                // of mDirtyFlags becomes 0x2 here.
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
        // Id 1 is BR.viewModel.
        if (1 == variableId) {
            setViewModel((EditPPhotoViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditPPhotoViewModel ViewModel) {
        // No expression reads the view model, so storing it is all there is to do.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
