/*
 * Declares the binding for the item_recent_search row. It exposes the delete button, a
 * FrameLayout, the cover image and two text views as final fields, and holds the BrowsablePlayable
 * wrapper in mVm. Its static inflate and bind methods create a binding for that layout or attach
 * one to an existing view. setVm is implemented by the subclass, which decides how the wrapper
 * reaches the views.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public abstract class ItemRecentSearchBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BaseVMWrapped<BrowsablePlayable> mVm;
    /**
     * Returns the wrapper last stored in mVm by the subclass's setVm.
     */
    public BaseVMWrapped<BrowsablePlayable> getVm() {
        return mVm;
    }
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton btDeleteRecentSearch;
    @NonNull
    public final android.widget.FrameLayout frDummy;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Takes the views that the subclass has already cast from its mapped array; localFieldCount is
     * the number of observable slots, which is 1 in the subclass.
     */
    protected ItemRecentSearchBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull com.google.android.material.button.MaterialButton btDeleteRecentSearch
        , @NonNull android.widget.FrameLayout frDummy
        , @NonNull android.widget.ImageView ivCover
        , @NonNull android.widget.TextView tvSubTitle
        , @NonNull android.widget.TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btDeleteRecentSearch = btDeleteRecentSearch;
        this.frDummy = frDummy;
        this.ivCover = ivCover;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }


    public abstract void setVm(@Nullable BaseVMWrapped<BrowsablePlayable> Vm);

    @NonNull
    public static ItemRecentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_recent_search with an explicit component.
        return androidx.databinding.ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, com.zaldedex.trtdinle.R.layout.item_recent_search, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecentSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRecentSearchBinding>inflateInternal(inflater, com.zaldedex.trtdinle.R.layout.item_recent_search, null, false, component);
    }
    @NonNull
    public static ItemRecentSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecentSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemRecentSearchBinding)bind(component, view, com.zaldedex.trtdinle.R.layout.item_recent_search);
    }
}
