/*
 * Declares the binding for the item_onboarding_header layout, holding the Playable wrapper in mVm
 * and a reference to textView4. Its static inflate and bind methods create a binding for that
 * layout or attach one to an existing view, and the subclass's setVm decides whether setting the
 * wrapper affects any view.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.core.entity.track.Playable;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public abstract class ItemOnboardingHeaderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BaseVMWrapped<Playable> mVm;
    /**
     * Returns the wrapper last stored by the subclass's setVm.
     */
    public BaseVMWrapped<Playable> getVm() {
        return mVm;
    }
    // views
    @NonNull
    public final android.widget.TextView textView4;

    /**
     * localFieldCount is the number of observable slots the subclass reserves; the header subclass
     * passes 1.
     */
    protected ItemOnboardingHeaderBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull android.widget.TextView textView4
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView4 = textView4;
    }


    public abstract void setVm(@Nullable BaseVMWrapped<Playable> Vm);

    @NonNull
    public static ItemOnboardingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOnboardingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_onboarding_header with an explicit component and returns the
        // binding for it.
        return androidx.databinding.ViewDataBinding.<ItemOnboardingHeaderBinding>inflateInternal(inflater, com.zaldedex.trtdinle.R.layout.item_onboarding_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOnboardingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOnboardingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemOnboardingHeaderBinding>inflateInternal(inflater, com.zaldedex.trtdinle.R.layout.item_onboarding_header, null, false, component);
    }
    @NonNull
    public static ItemOnboardingHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOnboardingHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemOnboardingHeaderBinding)bind(component, view, com.zaldedex.trtdinle.R.layout.item_onboarding_header);
    }
}
