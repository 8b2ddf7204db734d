/*
 * Declares the view holder for the radio detail screen. It holds final references to the toolbar,
 * cover image, program name and time texts, tab layout, pager, loading bar and a no-internet
 * include, plus the bindable RadioDetailViewModel. All the static inflate and bind methods resolve
 * to the radio_detail_fragment layout and delegate to ViewDataBinding. That builds the concrete
 * subclass, which fills these fields and implements setViewModel.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.presentation.radio.detail.RadioDetailViewModel;

public abstract class RadioDetailFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected RadioDetailViewModel mViewModel;
    // values
    public final FrameLayout frHolder;
    public final ImageView imageView7;
    /**
     * This is the only view reference marked nullable, so callers must check it before touching
     * the included layout.
     */
    @Nullable
    public final View incNoInternet;
    public final ImageView ivCover;
    @NonNull
    public final ContentLoadingProgressBar prLoading;
    @NonNull
    public final TabLayout tlParent;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvProgramName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ViewPager vpParent;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     * Each view argument is stored once and never reassigned.
     */
    protected RadioDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frHolder
        , ImageView imageView7
        , View incNoInternet
        , ImageView ivCover
        , ContentLoadingProgressBar prLoading
        , TabLayout tlParent
        , Toolbar toolbar
        , TextView tvProgramName
        , TextView tvTime
        , ViewPager vpParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frHolder = frHolder;
        this.imageView7 = imageView7;
        this.incNoInternet = incNoInternet;
        this.ivCover = ivCover;
        this.prLoading = prLoading;
        this.tlParent = tlParent;
        this.toolbar = toolbar;
        this.tvProgramName = tvProgramName;
        this.tvTime = tvTime;
        this.vpParent = vpParent;
    }
    public abstract void setViewModel(@Nullable RadioDetailViewModel viewModel);
    @Nullable
    public RadioDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RadioDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RadioDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which layout is inflated. root and attachToRoot are passed through
        // with the same meaning as in LayoutInflater.inflate.
        return ViewDataBinding.<RadioDetailFragmentBinding>inflateInternal(inflater, R.layout.radio_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RadioDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RadioDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the result is a detached view tree.
        return ViewDataBinding.<RadioDetailFragmentBinding>inflateInternal(inflater, R.layout.radio_detail_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static RadioDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RadioDetailFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a radio_detail_fragment layout.
        return (RadioDetailFragmentBinding)bind(bindingComponent, view, R.layout.radio_detail_fragment);
    }
}
