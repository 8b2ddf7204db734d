/*
 * Declares the view holder for the sleep timer screen: one MaterialButton and thirteen text views,
 * together with the bindable SleepTimerViewModel. All the inflate and bind factories target the
 * sleep_timer_fragment layout and delegate to ViewDataBinding. That builds the concrete subclass,
 * which supplies these views from its bindings array and implements setViewmodel.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.presentation.sleepTimer.SleepTimerViewModel;

public abstract class SleepTimerFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SleepTimerViewModel mViewmodel;
    // values
    @NonNull
    public final MaterialButton btCancel;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tv10;
    @NonNull
    public final TextView tv15;
    @NonNull
    public final TextView tv20;
    @NonNull
    public final TextView tv30;
    @NonNull
    public final TextView tv45;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv60;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvEndWhileSet;
    @NonNull
    public final TextView tvPlus10;
    @NonNull
    public final TextView tvPlus5;

    /**
     * The view arguments must come in exactly this order, because each is stored into the field of
     * the same name and never reassigned.
     */
    protected SleepTimerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btCancel
        , TextView textView
        , TextView tv10
        , TextView tv15
        , TextView tv20
        , TextView tv30
        , TextView tv45
        , TextView tv5
        , TextView tv60
        , TextView tvCountDown
        , TextView tvEnd
        , TextView tvEndWhileSet
        , TextView tvPlus10
        , TextView tvPlus5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.textView = textView;
        this.tv10 = tv10;
        this.tv15 = tv15;
        this.tv20 = tv20;
        this.tv30 = tv30;
        this.tv45 = tv45;
        this.tv5 = tv5;
        this.tv60 = tv60;
        this.tvCountDown = tvCountDown;
        this.tvEnd = tvEnd;
        this.tvEndWhileSet = tvEndWhileSet;
        this.tvPlus10 = tvPlus10;
        this.tvPlus5 = tvPlus5;
    }
    public abstract void setViewmodel(@Nullable SleepTimerViewModel viewmodel);
    @Nullable
    public SleepTimerViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static SleepTimerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SleepTimerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through with the same meaning as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<SleepTimerFragmentBinding>inflateInternal(inflater, R.layout.sleep_timer_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SleepTimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SleepTimerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the result is a detached view tree.
        return ViewDataBinding.<SleepTimerFragmentBinding>inflateInternal(inflater, R.layout.sleep_timer_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static SleepTimerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SleepTimerFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a sleep_timer_fragment layout.
        return (SleepTimerFragmentBinding)bind(bindingComponent, view, R.layout.sleep_timer_fragment);
    }
}
