/*
 * Concrete binding for activity_sso. mapBindings fills a three-slot array, with the root
 * FrameLayout at index 0 and the views listed in sViewsWithIds at 1 and 2, and the constructor
 * hands those to the parent fields. The layout has no variables or expressions, so a binding pass
 * only sets and clears the dirty flag.
 */
package com.zaldedex.trtdinle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;

public class ActivitySsoBindingImpl extends ActivitySsoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 1 becomes webView and index 2 becomes btnClose through the casts in the
        // constructor; changing these numbers without matching the casts would swap or mistype the
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivitySsoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySsoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (WebView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to find this view; setRootTag then
        // links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false until invalidateAll sets the
            // flag again. The field starts with every bit set, so a new binding counts as pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
