/*
 * Abstract base for the binding of the custom_dialog_fragment layout, holding an optional
 * CustomDialogViewModel in mViewModel. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, and a subclass supplies setViewModel.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.presentation.customDialog.CustomDialogViewModel;

public abstract class CustomDialogFragmentBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable slots the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected CustomDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setViewModel(@Nullable CustomDialogViewModel viewModel);

    @Nullable
    public CustomDialogViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected CustomDialogViewModel mViewModel;
    @NonNull
    public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CustomDialogFragmentBinding>inflateInternal(inflater, R.layout.custom_dialog_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CustomDialogFragmentBinding>inflateInternal(inflater, R.layout.custom_dialog_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static CustomDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomDialogFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of custom_dialog_fragment.
        return (CustomDialogFragmentBinding)bind(bindingComponent, view, R.layout.custom_dialog_fragment);
    }
}
