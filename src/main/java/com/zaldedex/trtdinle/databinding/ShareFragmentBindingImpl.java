/*
 * Fills the share screen's view holder from the share_fragment layout. Every button is found by id
 * only through sViewsWithIds, and no view reads from the view model. So there are no observed
 * fields, and a binding pass does nothing but clear the dirty bits.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldedex.trtdinle.R;

public class ShareFragmentBindingImpl extends ShareFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The buttons take slots 1 to 9 of the 10-element bindings array, with the root
        // LinearLayout in slot 0. The constructor below reads the slots in the parent's parameter
        // order, not in this order.
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.btWhatsapp, 2);
        sViewsWithIds.put(R.id.btIstaStory, 3);
        sViewsWithIds.put(R.id.btFacebook, 4);
        sViewsWithIds.put(R.id.btInstagram, 5);
        sViewsWithIds.put(R.id.btTwitter, 6);
        sViewsWithIds.put(R.id.btLink, 7);
        sViewsWithIds.put(R.id.btSms, 8);
        sViewsWithIds.put(R.id.btOther, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields means nothing is ever registered, so onFieldChange has nothing
        // to dispatch and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Here it only makes hasPendingBindings report true
                // until the next executeBindings clears it.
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
        // 2 is the BR id for viewmodel. Other ids return false.
        if (2 == variableId) {
            setViewmodel((com.zaldedex.trtdinle.presentation.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.zaldedex.trtdinle.presentation.share.ShareViewModel Viewmodel) {
        // Only stores the model: it sets no dirty bit, sends no property notification and requests
        // no rebind, since no view depends on it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push, so resetting the flags just ends the pending state left
            // by invalidateAll or by the all-ones start value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
