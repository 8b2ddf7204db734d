/*
 * Declares the view holder for the share screen: nine image buttons and the bindable
 * ShareViewModel. All the inflate and bind factories target the share_fragment layout.
 * ViewDataBinding builds the concrete subclass, which supplies the buttons and implements
 * setViewmodel.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.presentation.share.ShareViewModel;

public abstract class ShareFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ShareViewModel mViewmodel;
    // values
    @NonNull
    public final ImageButton btBack;
    @NonNull
    public final ImageButton btFacebook;
    @NonNull
    public final ImageButton btInstagram;
    @NonNull
    public final ImageButton btIstaStory;
    @NonNull
    public final ImageButton btLink;
    @NonNull
    public final ImageButton btOther;
    @NonNull
    public final ImageButton btSms;
    @NonNull
    public final ImageButton btTwitter;
    @NonNull
    public final ImageButton btWhatsapp;

    /**
     * Each button is assigned once here from the references the subclass pulls out of its bindings
     * array.
     */
    protected ShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btBack
        , ImageButton btFacebook
        , ImageButton btInstagram
        , ImageButton btIstaStory
        , ImageButton btLink
        , ImageButton btOther
        , ImageButton btSms
        , ImageButton btTwitter
        , ImageButton btWhatsapp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btFacebook = btFacebook;
        this.btInstagram = btInstagram;
        this.btIstaStory = btIstaStory;
        this.btLink = btLink;
        this.btOther = btOther;
        this.btSms = btSms;
        this.btTwitter = btTwitter;
        this.btWhatsapp = btWhatsapp;
    }
    public abstract void setViewmodel(@Nullable ShareViewModel viewmodel);
    @Nullable
    public ShareViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through with the same meaning as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ShareFragmentBinding>inflateInternal(inflater, R.layout.share_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the result is a detached view tree.
        return ViewDataBinding.<ShareFragmentBinding>inflateInternal(inflater, R.layout.share_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static ShareFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a share_fragment layout.
        return (ShareFragmentBinding)bind(bindingComponent, view, R.layout.share_fragment);
    }
}
