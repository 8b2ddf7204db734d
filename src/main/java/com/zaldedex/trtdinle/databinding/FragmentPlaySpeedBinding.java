/*
 * Base binding for fragment_play_speed. It exposes the three buttons as final fields, set once by
 * the subclass constructor, and a nullable view model whose setter the subclass supplies. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_play_speed, and
 * each bind overload ends in ViewDataBinding.bind with the same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(); those that take one are deprecated.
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

import com.google.android.material.button.MaterialButton;
import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.presentation.playSpeed.PlaySpeedViewModel;

/**
 * Holds the play speed screen's decrease, increase and save buttons, all non-null, plus the view
 * model variable.
 */
public abstract class FragmentPlaySpeedBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PlaySpeedViewModel mViewmodel;
    // values
    @NonNull
    public final MaterialButton btDecrease;
    @NonNull
    public final MaterialButton btIncrease;
    @NonNull
    public final MaterialButton btSave;

    protected FragmentPlaySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btDecrease
        , MaterialButton btIncrease
        , MaterialButton btSave
    ) {
        // _localFieldCount is how many observable fields the subclass tracks; the button
        // references come from the views it mapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDecrease = btDecrease;
        this.btIncrease = btIncrease;
        this.btSave = btSave;
    }
    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable PlaySpeedViewModel viewmodel);
    @Nullable
    public PlaySpeedViewModel getViewmodel() {
        // Returns the last value given to setViewmodel, or null before any call.
        return mViewmodel;
    }

    @NonNull
    public static FragmentPlaySpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the inflated view to root; with false,
        // root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlaySpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the binding the mapper builds for this layout id extends
        // this class.
        return ViewDataBinding.<FragmentPlaySpeedBinding>inflateInternal(inflater, R.layout.fragment_play_speed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPlaySpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlaySpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view gets no parent layout params and is not attached; the
        // caller must add binding.getRoot() to a container.
        return ViewDataBinding.<FragmentPlaySpeedBinding>inflateInternal(inflater, R.layout.fragment_play_speed, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentPlaySpeedBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlaySpeedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of fragment_play_speed.
        return (FragmentPlaySpeedBinding)bind(bindingComponent, view, R.layout.fragment_play_speed);
    }
}
