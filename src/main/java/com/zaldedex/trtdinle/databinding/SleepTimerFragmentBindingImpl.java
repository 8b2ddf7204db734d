/*
 * Connects the sleep timer layout to a SleepTimerViewModel: three LiveData Boolean values from the
 * view model control the visibility of views, and taps on eleven text views are sent back to the
 * view model. Setting the view model, or a change in any observed LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values whose bits are set, re-registers the LiveData observers and pushes the results
 * to the views. Click listeners are built once in the constructor and attached only on a full
 * rebind.
 */
package com.zaldedex.trtdinle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.presentation.sleepTimer.SleepTimerViewModel;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can hand
 * its tap back to _internalCallbackOnClick, together with the id it was created with.
 */
public class SleepTimerFragmentBindingImpl extends SleepTimerFragmentBinding implements com.zaldedex.trtdinle.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings gets nothing to resolve for
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression; mapBindings stores each one at the given
        // index, so the constructor finds textView in slot 18 and btCancel in slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 18);
        sViewsWithIds.put(R.id.btCancel, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views reached only through the bindings array and kept because expressions set their
     * visibility: mboundView10 follows liveIsEpisode, mboundView12 and mboundView2 follow
     * liveSettedBefore in opposite senses, and mboundView14 and mboundView16 follow values derived
     * from isUntilLast.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.ScrollView mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Final and created once, so the same listener objects are reused across every full rebind.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a 20-slot array, indices 0 to 19, which the private
     * constructor casts into typed views.
     */
    public SleepTimerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SleepTimerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes; it matches localFieldId 0
        // to 2 in onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup removes the marker that mapBindings used to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ScrollView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.tv10.setTag(null);
        this.tv15.setTag(null);
        this.tv20.setTag(null);
        this.tv30.setTag(null);
        this.tv45.setTag(null);
        this.tv5.setTag(null);
        this.tv60.setTag(null);
        this.tvCountDown.setTag(null);
        this.tvEnd.setTag(null);
        this.tvEndWhileSet.setTag(null);
        this.tvPlus10.setTag(null);
        this.tvPlus5.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.zaldedex.trtdinle.generated.callback.OnClickListener(this, 11);
        // The ids map to taps as follows: tv5 1, tv10 2, tv15 3, tv20 4, tv30 5, tv45 6, tv60 7,
        // tvEnd 8, tvPlus5 9, tvPlus10 10, tvEndWhileSet 11.
        mCallback8 = new com.zaldedex.trtdinle.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.zaldedex.trtdinle.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.zaldedex.trtdinle.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zaldedex.trtdinle.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.zaldedex.trtdinle.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.zaldedex.trtdinle.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.zaldedex.trtdinle.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.zaldedex.trtdinle.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.zaldedex.trtdinle.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zaldedex.trtdinle.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first executeBindings sees all views
        // and listeners and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x10 is in every mask that executeBindings tests,
                // so this one bit alone forces every block to run, and it replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and any other id returns false so the caller knows
        // nothing was set. An object of another type passed with id 2 fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setViewmodel((SleepTimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SleepTimerViewModel Viewmodel) {
        // The field is written before the bit is set, so the rebind reads the new instance. Bit
        // 0x8 lies in every mask that reads a LiveData, so all three are read again and their
        // observers move to the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the bindable property with id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateLiveDataRegistration: 0 is isUntilLast,
        // 1 is liveIsEpisode and 2 is liveSettedBefore. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsUntilLast((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLiveIsEpisode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelLiveSettedBefore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsUntilLast(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsUntilLast, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets bit 0x1. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLiveIsEpisode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLiveIsEpisode, int fieldId) {
        // Same pattern as isUntilLast, with bit 0x2 for slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLiveSettedBefore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLiveSettedBefore, int fieldId) {
        // Same pattern, with bit 0x4 for slot 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every read in this pass uses the same view model.
        SleepTimerViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsUntilLast = null;
        boolean viewmodelIsUntilLastGetValue1 = false;
        boolean viewmodelLiveIsEpisodeGetValue = false;
        boolean viewmodelIsUntilLastViewmodelIsEpisode = false;
        boolean viewmodelIsUntilLastViewmodelIsEpisodeViewmodelLiveIsEpisode = false;
        java.lang.Boolean viewmodelLiveIsEpisodeViewmodelIsEpisode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLiveSettedBeforeGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLiveSettedBefore = null;
        boolean viewmodelLiveSettedBeforeGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLiveIsEpisode = null;

        // 0x1f covers bits 0 to 4. With a null view model every LiveData stays null and safeUnbox
        // yields false, so the plain values become false and their negations true.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is 0x10, 0x8, 0x2 and 0x1. isUntilLast is read again when it, liveIsEpisode,
            // the view model or everything changes, because the derived value at 287 needs both
            // LiveData.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isUntilLast
                        viewmodelIsUntilLast = viewmodel.isUntilLast();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when that is null, so later changes reach onChangeViewmodelIsUntilLast.
                    updateLiveDataRegistration(0, viewmodelIsUntilLast);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isUntilLast.getValue())
                    viewmodelIsUntilLastGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsUntilLast != null ? viewmodelIsUntilLast.getValue() : null);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isUntilLast.getValue()))
                    viewmodelIsUntilLastViewmodelIsEpisodeViewmodelLiveIsEpisode = !viewmodelIsUntilLastGetValue1;

                if((dirtyFlags & 0x1bL) != 0) {
                    // When isUntilLast is false, bit 0x40 makes the block at 268 read
                    // liveIsEpisode, which the conditional needs. When it is true, the conditional
                    // is false without reading it.
                    if(viewmodelIsUntilLastViewmodelIsEpisodeViewmodelLiveIsEpisode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }


            // 0x1a is 0x10, 0x8 and 0x2: liveIsEpisode alone, the view model or everything.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.liveIsEpisode
                        viewmodelLiveIsEpisode = viewmodel.getLiveIsEpisode();
                    }
                    updateLiveDataRegistration(1, viewmodelLiveIsEpisode);


                    if (viewmodelLiveIsEpisode != null) {
                        // read viewmodel.liveIsEpisode.getValue()
                        viewmodelLiveIsEpisodeViewmodelIsEpisode = viewmodelLiveIsEpisode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.liveIsEpisode.getValue())
                    viewmodelLiveIsEpisodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLiveIsEpisodeViewmodelIsEpisode);
            }
            // 0x1c is 0x10, 0x8 and 0x4: liveSettedBefore alone, the view model or everything.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.liveSettedBefore
                        viewmodelLiveSettedBefore = viewmodel.getLiveSettedBefore();
                    }
                    updateLiveDataRegistration(2, viewmodelLiveSettedBefore);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.liveSettedBefore.getValue())
                    viewmodelLiveSettedBeforeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLiveSettedBefore != null ? viewmodelLiveSettedBefore.getValue() : null);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.liveSettedBefore.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelLiveSettedBeforeGetValue1 = !viewmodelLiveSettedBeforeGetValue1;
            }
        }

        // Example: only isUntilLast changed, so dirtyFlags is 0x1 and 0x1 & 0x1a is 0, which means
        // the block at 236 skipped liveIsEpisode. If the new value is false, 0x40 was set and this
        // block reads liveIsEpisode, so 287 uses its real value instead of the false default.
        if ((dirtyFlags & 0x40L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.liveIsEpisode
                    viewmodelLiveIsEpisode = viewmodel.getLiveIsEpisode();
                }
                updateLiveDataRegistration(1, viewmodelLiveIsEpisode);


                if (viewmodelLiveIsEpisode != null) {
                    // read viewmodel.liveIsEpisode.getValue()
                    viewmodelLiveIsEpisodeViewmodelIsEpisode = viewmodelLiveIsEpisode.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.liveIsEpisode.getValue())
                viewmodelLiveIsEpisodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLiveIsEpisodeViewmodelIsEpisode);
        }

        // Example: isUntilLast false with liveIsEpisode true gives true; isUntilLast true gives
        // false whatever liveIsEpisode holds.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isUntilLast.getValue())) ? androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.liveIsEpisode.getValue()) : false
                viewmodelIsUntilLastViewmodelIsEpisode = viewmodelIsUntilLastViewmodelIsEpisodeViewmodelLiveIsEpisode ? viewmodelLiveIsEpisodeGetValue : false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView10 and tvEnd receive liveIsEpisode directly.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView10, viewmodelLiveIsEpisodeGetValue);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvEnd, viewmodelLiveIsEpisodeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView12, viewmodelLiveSettedBeforeGetValue1);
            // mboundView2 gets the negated value, so it is always driven opposite to mboundView12
            // and tvCountDown.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewmodelLiveSettedBeforeGetValue1);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvCountDown, viewmodelLiveSettedBeforeGetValue1);
        }
        // 0x19 is 0x10, 0x8 and 0x1. These three views depend only on isUntilLast and receive its
        // negation.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView14, viewmodelIsUntilLastViewmodelIsEpisodeViewmodelLiveIsEpisode);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvPlus10, viewmodelIsUntilLastViewmodelIsEpisodeViewmodelLiveIsEpisode);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvPlus5, viewmodelIsUntilLastViewmodelIsEpisodeViewmodelLiveIsEpisode);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: isUntilLast false and liveIsEpisode true pass true here, while any true
            // isUntilLast passes false.
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.mboundView16, viewmodelIsUntilLastViewmodelIsEpisode);
            com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt.setVisibilityToGone(this.tvEndWhileSet, viewmodelIsUntilLastViewmodelIsEpisode);
        }
        // Listeners are attached only on a full rebind, because they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tv10.setOnClickListener(mCallback2);
            this.tv15.setOnClickListener(mCallback3);
            this.tv20.setOnClickListener(mCallback4);
            this.tv30.setOnClickListener(mCallback5);
            this.tv45.setOnClickListener(mCallback6);
            this.tv5.setOnClickListener(mCallback1);
            this.tv60.setOnClickListener(mCallback7);
            this.tvEnd.setOnClickListener(mCallback8);
            this.tvEndWhileSet.setOnClickListener(mCallback11);
            this.tvPlus10.setOnClickListener(mCallback10);
            this.tvPlus5.setOnClickListener(mCallback9);
        }
    }
    /**
     * mViewmodel is read once into a local, so one tap acts on a single instance; with no view
     * model the tap is ignored. Ids 9 and 10 (tvPlus5, tvPlus10) call addTime and every other id
     * calls setClicked, each passing the tapped view so the view model can tell the buttons apart.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        SleepTimerViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.setClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.setClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.setClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.setClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.setClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.setClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.setClicked(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.setClicked(callbackArg_0);
                }
                break;
            }
            case 9: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.addTime(callbackArg_0);
                }
                break;
            }
            case 10: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.addTime(callbackArg_0);
                }
                break;
            }
            case 11: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.setClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isUntilLast
        flag 1 (0x2L): viewmodel.liveIsEpisode
        flag 2 (0x4L): viewmodel.liveSettedBefore
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): !(androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isUntilLast.getValue())) ? androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.liveIsEpisode.getValue()) : false
        flag 6 (0x40L): !(androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isUntilLast.getValue())) ? androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.liveIsEpisode.getValue()) : false
    flag mapping end*/
}
