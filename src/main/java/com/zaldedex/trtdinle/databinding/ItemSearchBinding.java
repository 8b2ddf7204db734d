/*
 * Declares the binding for the item_search row. It holds six views as final fields (a
 * ConstraintLayout, a FrameLayout, a cover image, and title, subtitle and type text views) plus
 * the BrowsablePlayable wrapper in mVm. Static inflate and bind methods create a binding for that
 * layout or attach one to an existing view, and a subclass supplies the concrete setVm.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public abstract class ItemSearchBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BaseVMWrapped<BrowsablePlayable> mVm;
    /**
     * Returns whatever the subclass last stored in mVm.
     */
    public BaseVMWrapped<BrowsablePlayable> getVm() {
        return mVm;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAll;
    @NonNull
    public final android.widget.FrameLayout frDummy;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTypeText;

    /**
     * Stores the six views that the subclass passes from its mapped array; localFieldCount is the
     * number of observable slots the subclass reserves.
     */
    protected ItemSearchBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clAll
        , @NonNull android.widget.FrameLayout frDummy
        , @NonNull android.widget.ImageView ivCover
        , @NonNull android.widget.TextView tvSubTitle
        , @NonNull android.widget.TextView tvTitle
        , @NonNull android.widget.TextView tvTypeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clAll = clAll;
        this.frDummy = frDummy;
        this.ivCover = ivCover;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTypeText = tvTypeText;
    }


    /**
     * The subclass must store the wrapper and decide whether to observe it and schedule a rebind.
     */
    public abstract void setVm(@Nullable BaseVMWrapped<BrowsablePlayable> Vm);

    @NonNull
    public static ItemSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_search with an explicit component and returns the binding for it.
        return androidx.databinding.ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, com.zaldedex.trtdinle.R.layout.item_search, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, com.zaldedex.trtdinle.R.layout.item_search, null, false, component);
    }
    @NonNull
    public static ItemSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemSearchBinding)bind(component, view, com.zaldedex.trtdinle.R.layout.item_search);
    }
}
