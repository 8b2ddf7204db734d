/*
 * Gives typed access to the item_image_only_browsable_match_width layout and its vm variable,
 * leaving setVm to a subclass. The static inflate and bind methods resolve the layout's resource
 * id through ViewDataBinding. Overloads that take no component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads.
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
import com.zaldedex.trtdinle.core.entity.track.Browsable;
import com.zaldedex.trtdinle.presentation.BaseVMWrapped;

public abstract class ItemImageOnlyBrowsableMatchWidthBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BaseVMWrapped<Browsable> mVm;

    /**
     * _localFieldCount tells the base class how many observed objects to track; the subclass shown
     * passes 1.
     */
    protected ItemImageOnlyBrowsableMatchWidthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters
    @Nullable
    public BaseVMWrapped<Browsable> getVm()  {
        // Returns the model most recently given to setVm, or null before any call.
        return mVm;
    }

    //setters
    public abstract void setVm(@Nullable BaseVMWrapped<Browsable> Vm);

    @NonNull
    public static ItemImageOnlyBrowsableMatchWidthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageOnlyBrowsableMatchWidthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the inflated views stay
        // detached from it.
        return (ItemImageOnlyBrowsableMatchWidthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_only_browsable_match_width, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImageOnlyBrowsableMatchWidthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImageOnlyBrowsableMatchWidthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout parameters are applied to the inflated root.
        return (ItemImageOnlyBrowsableMatchWidthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_only_browsable_match_width, null, false, component);
    }
    @Nullable
    public static ItemImageOnlyBrowsableMatchWidthBinding bind(@NonNull View root) {
        // For a view already inflated from this layout; the result may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemImageOnlyBrowsableMatchWidthBinding bind(@NonNull View root, @Nullable Object component) {
        // Finds or creates the binding attached to root for this layout id and casts it to this
        // type.
        return (ItemImageOnlyBrowsableMatchWidthBinding) bind(component, root, R.layout.item_image_only_browsable_match_width);
    }

}
