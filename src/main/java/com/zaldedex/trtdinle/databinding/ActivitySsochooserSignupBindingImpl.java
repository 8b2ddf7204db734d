/*
 * Keeps the views of a sign-up/sign-in chooser screen in step with an SSOChooserViewModel, in both
 * directions. A LiveData change reaches onFieldChange, which sets that slot's bit in mDirtyFlags
 * and triggers a rebind. executeBindings then takes and clears the bits, and re-reads and
 * re-applies only the values whose bits are set. Going the other way, four InverseBindingListener
 * fields copy the checkbox state and three text fields back into the view model's LiveData.
 * setViewmodel and invalidateAll set the two high bits that every section tests, so a new view
 * model or a full refresh re-registers and re-applies everything.
 */
package com.zaldedex.trtdinle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zaldedex.trtdinle.R;
import com.zaldedex.trtdinle.presentation.sso.SSOChooserViewModel;
import com.zaldedex.trtdinle.presentation.utils.BindingAdaptersKt;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x400 are LiveData slots 0 to 10, in the order onFieldChange
 * lists them; 0x800 is the viewmodel variable and 0x1000 is a full invalidation. Each section mask
 * in executeBindings is 0x1800 plus its own slot bit, for example 0x1804 for liveEmail.
 */
public class ActivitySsochooserSignupBindingImpl extends ActivitySsochooserSignupBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views take no bound values, so they are found by id rather than by tag. They
        // land at indexes 18 to 21 of the bindings array, which the constructor then casts into
        // base-class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btHiddenFacebookLogin, 18);
        sViewsWithIds.put(R.id.textView14, 19);
        sViewsWithIds.put(R.id.btClose, 20);
        sViewsWithIds.put(R.id.tvAccepPrivacy, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener chAcceptandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when chAccept's checked state changes. The listener is attached in executeBindings
        // only on a full invalidation (bit 0x1000).
        @Override
        public void onChange() {
            // Inverse of viewmodel.liveChecked
            boolean chAcceptandroidChecked = chAccept.isChecked();
            // viewmodel
            SSOChooserViewModel viewmodel = mViewmodel;
            // viewmodel.liveChecked != null
            boolean viewmodelLiveCheckedJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelLiveCheckedJavaLangObjectNull = (viewmodel) != (null);
            // With no view model, or a null liveChecked, the user's change is dropped and nothing
            // is written back.
            if (viewmodelLiveCheckedJavaLangObjectNull) {


                MutableLiveData<Boolean> viewmodelLiveChecked = viewmodel.getLiveChecked();

                viewmodelLiveCheckedJavaLangObjectNull = (viewmodelLiveChecked) != (null);
                // Setting the value notifies observers, which dirties slot 4 and rebinds.
                // setChecked then finds the same state and leaves the checkbox alone, so the round
                // trip does not loop.
                if (viewmodelLiveCheckedJavaLangObjectNull) {
                    // viewmodel.liveChecked.setValue(checked state of chAccept)
                    viewmodelLiveChecked.setValue(((boolean) (chAcceptandroidChecked)));
                }
            }
        }
    };
    private InverseBindingListener tiEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tiEmail's current text into liveEmail on every text change, with the same two
        // null guards as the checkbox listener.
        @Override
        public void onChange() {
            // Inverse of viewmodel.liveEmail
            String tiEmailandroidTextAttrChanged = TextViewBindingAdapter.getTextString(tiEmail);
            // viewmodel
            SSOChooserViewModel viewmodel = mViewmodel;
            // viewmodel.liveEmail != null
            boolean viewmodelLiveEmailJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelLiveEmailJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelLiveEmailJavaLangObjectNull) {


                MutableLiveData<String> viewmodelLiveEmail = viewmodel.getLiveEmail();

                viewmodelLiveEmailJavaLangObjectNull = (viewmodelLiveEmail) != (null);
                // The resulting notification dirties slot 2 (0x4). TextViewBindingAdapter.setText
                // skips an update whose text is equal, so the user's typing is not overwritten
                // with itself.
                if (viewmodelLiveEmailJavaLangObjectNull) {
                    // viewmodel.liveEmail.setValue(text of tiEmail)
                    viewmodelLiveEmail.setValue(((String) (tiEmailandroidTextAttrChanged)));
                }
            }
        }
    };
    private InverseBindingListener tiNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tiName into liveName, which is slot 9 (bit 0x200).
        @Override
        public void onChange() {
            // Inverse of viewmodel.liveName
            String tiNameandroidTextAttrChanged = TextViewBindingAdapter.getTextString(tiName);
            // viewmodel
            SSOChooserViewModel viewmodel = mViewmodel;
            // viewmodel.liveName != null
            boolean viewmodelLiveNameJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelLiveNameJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelLiveNameJavaLangObjectNull) {


                MutableLiveData<String> viewmodelLiveName = viewmodel.getLiveName();

                viewmodelLiveNameJavaLangObjectNull = (viewmodelLiveName) != (null);
                if (viewmodelLiveNameJavaLangObjectNull) {
                    // viewmodel.liveName.setValue(text of tiName)
                    viewmodelLiveName.setValue(((String) (tiNameandroidTextAttrChanged)));
                }
            }
        }
    };
    private InverseBindingListener tiPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for tiPassword into livePassword, which is slot 3 (bit 0x8).
        @Override
        public void onChange() {
            // Inverse of viewmodel.livePassword
            String tiPasswordandroidTextAttrChanged = TextViewBindingAdapter.getTextString(tiPassword);
            // viewmodel
            SSOChooserViewModel viewmodel = mViewmodel;
            // viewmodel.livePassword != null
            boolean viewmodelLivePasswordJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelLivePasswordJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelLivePasswordJavaLangObjectNull) {


                MutableLiveData<String> viewmodelLivePassword = viewmodel.getLivePassword();

                viewmodelLivePasswordJavaLangObjectNull = (viewmodelLivePassword) != (null);
                if (viewmodelLivePasswordJavaLangObjectNull) {
                    // viewmodel.livePassword.setValue(text of tiPassword)
                    viewmodelLivePassword.setValue(((String) (tiPasswordandroidTextAttrChanged)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;
    /**
     * Views with bound values but no base-class field: mboundView1 shows headerText, mboundView16
     * shows the prompt chosen by isOpenForSignUp, and mboundView2 shows subText. mboundView9's
     * visibility also follows isOpenForSignUp.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree and fills a 22-slot array: indexes 0 to 17 come from view
     * tags and 18 to 21 from sViewsWithIds.
     */
    public ActivitySsochooserSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySsochooserSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots this binding observes, matching cases 0 to 10 of
        // onFieldChange. Each cast picks one view out of the bindings array by its index.
        super(bindingComponent, root, 11
            , (android.widget.ImageButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.facebook.login.widget.LoginButton) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags that mapBindings used to find these views, so the views can carry
        // ordinary tags afterwards.
        this.btDoLogin.setTag(null);
        this.btFacebook.setTag(null);
        this.btForgetPassword.setTag(null);
        this.btGoogle.setTag(null);
        this.btLogin.setTag(null);
        this.btSignup.setTag(null);
        this.chAccept.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tiEmail.setTag(null);
        this.tiName.setTag(null);
        this.tiPassword.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Schedules the first bind through the 0x1000 bit, the only bit that also attaches the
        // inverse listeners. Before this, mDirtyFlags is -1 (all bits set), so hasPendingBindings
        // already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them in. 0x1000 is in every section mask, so this
        // one bit makes the next pass recompute every value and attach the listeners.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a single LiveData slot or a full invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewmodel variable, the same id setViewmodel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not handled.
        if (2 == variableId) {
            setViewmodel((SSOChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SSOChooserViewModel Viewmodel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x800 is in every section mask, so the next executeBindings reads all 11 LiveData
            // from the new view model and re-registers each slot. Unlike invalidateAll, it does
            // not reattach the text and checkbox listeners; those read mViewmodel only when they
            // fire.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and each case casts to that slot's LiveData type. Returning true asks the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLivePassValidateError((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLiveEmailValidateError((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelLiveEmail((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelLivePassword((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewmodelLiveChecked((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelLiveNameValidateError((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewmodelPasswordVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelHeaderText((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewmodelIsOpenForSignUp((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelLiveName((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewmodelSubText((MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeViewmodelLivePassValidateError(MutableLiveData<String> ViewmodelLivePassValidateError, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData update reports, marks the slot
        // dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLiveEmailValidateError(MutableLiveData<String> ViewmodelLiveEmailValidateError, int fieldId) {
        // Slot 1, liveEmailValidateError. Its bit 0x2 feeds the 0x1802 sections, which set
        // etEmail's error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLiveEmail(MutableLiveData<String> ViewmodelLiveEmail, int fieldId) {
        // Slot 2, liveEmail. Its bit 0x4 refreshes tiEmail's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLivePassword(MutableLiveData<String> ViewmodelLivePassword, int fieldId) {
        // Slot 3, livePassword. Its bit 0x8 refreshes tiPassword's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLiveChecked(MutableLiveData<Boolean> ViewmodelLiveChecked, int fieldId) {
        // Slot 4, liveChecked. Its bit 0x10 drives both chAccept's checked state and whether
        // btSignup is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLiveNameValidateError(MutableLiveData<String> ViewmodelLiveNameValidateError, int fieldId) {
        // Slot 5, liveNameValidateError. Its bit 0x20 updates etName's error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPasswordVisibility(MutableLiveData<Boolean> ViewmodelPasswordVisibility, int fieldId) {
        // Slot 6, passwordVisibility. Its bit 0x40 re-applies etPassword's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeaderText(MutableLiveData<String> ViewmodelHeaderText, int fieldId) {
        // Slot 7, headerText. Its bit 0x80 updates mboundView1's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsOpenForSignUp(MutableLiveData<Boolean> ViewmodelIsOpenForSignUp, int fieldId) {
        // Slot 8, isOpenForSignUp. Its bit 0x100 recomputes four labels and four visibility flags
        // together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLiveName(MutableLiveData<String> ViewmodelLiveName, int fieldId) {
        // Slot 9, liveName. Its bit 0x200 refreshes tiName's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubText(MutableLiveData<String> ViewmodelSubText, int fieldId) {
        // Slot 10, subText. Its bit 0x400 updates mboundView2's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null or false, and that is what the views receive when the view
        // model, a LiveData or its value is null.
        java.lang.String viewmodelLiveNameValidateErrorGetValue = null;
        com.zaldedex.trtdinle.presentation.sso.SSOChooserViewModel viewmodel = mViewmodel;
        boolean viewmodelIsOpenForSignUpGetValue = false;
        java.lang.String viewmodelHeaderTextGetValue = null;
        java.lang.String viewmodelliveNameGetValue = null;
        java.lang.Boolean viewmodelPasswordVisibilityGetValue = null;
        boolean viewmodelPasswordVisibilityGetValueBooleanFalse = false;
        java.lang.String viewmodelliveEmailValidateErrorGetValue = null;
        java.lang.String viewmodelLivePasswordValidateErrorGetValue = null;
        boolean viewmodelLiveCheckedGetValue = false;
        java.lang.String viewmodelSubTextGetValue = null;
        java.lang.String viewmodelliveEmailGetValue = null;
        java.lang.String signIn = null;
        boolean intermediate = false;
        boolean viewmodelIsNotOpenForSignUp = false;
        java.lang.String signUpToSignIn = null;
        java.lang.String googleLogin = null;
        java.lang.String facebookLogin = null;
        java.lang.String viewmodelLivePasswordGetValue = null;

        // 0x1fff is the union of all 13 bits; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: a change to livePassValidateError sets only 0x1, so among the reading
            // sections only this one runs, followed at the end by the etPassword error update.
            if ((dirtyFlags & 0x1801L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLivePassValidateError = null;
                    if (viewmodel != null) {
                        // read viewmodel.livePassValidateError
                        viewmodelLivePassValidateError = viewmodel.getLivePassValidateError();
                    }
                    // Re-registering slot 0 on each pass keeps the observer on whichever LiveData
                    // the current view model returns. Passing null when there is no view model
                    // drops the observer.
                    updateLiveDataRegistration(0, viewmodelLivePassValidateError);
                    if (viewmodelLivePassValidateError != null) {
                        // read viewmodel.livePassValidateError.getValue()
                        viewmodelLivePasswordValidateErrorGetValue = viewmodelLivePassValidateError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLiveEmailValidateError = null;
                    if (viewmodel != null) {
                        // read viewmodel.liveEmailValidateError
                        viewmodelLiveEmailValidateError = viewmodel.getLiveEmailValidateError();
                    }
                    updateLiveDataRegistration(1, viewmodelLiveEmailValidateError);
                    if (viewmodelLiveEmailValidateError != null) {
                        // read viewmodel.liveEmailValidateError.getValue()
                        viewmodelliveEmailValidateErrorGetValue = viewmodelLiveEmailValidateError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLiveEmail = null;
                    if (viewmodel != null) {
                        // read viewmodel.liveEmail
                        viewmodelLiveEmail = viewmodel.getLiveEmail();
                    }
                    updateLiveDataRegistration(2, viewmodelLiveEmail);
                    if (viewmodelLiveEmail != null) {
                        // read viewmodel.liveEmail.getValue()
                        viewmodelliveEmailGetValue = viewmodelLiveEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLivePassword = null;
                    if (viewmodel != null) {
                        // read viewmodel.livePassword
                        viewmodelLivePassword = viewmodel.getLivePassword();
                    }
                    updateLiveDataRegistration(3, viewmodelLivePassword);
                    if (viewmodelLivePassword != null) {
                        // read viewmodel.livePassword.getValue()
                        viewmodelLivePasswordGetValue = viewmodelLivePassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLiveChecked = null;
                        if (viewmodel != null) {
                            // read viewmodel.liveChecked
                            viewmodelLiveChecked = viewmodel.getLiveChecked();
                        }
                        // safeUnbox turns a null Boolean into false. A null view model, LiveData
                        // or value therefore leaves chAccept unchecked and btSignup disabled.
                        updateLiveDataRegistration(4, viewmodelLiveChecked);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.liveChecked.getValue())
                        viewmodelLiveCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLiveChecked != null ? viewmodelLiveChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLiveNameValidateError = null;
                    if (viewmodel != null) {
                        // read viewmodel.liveNameValidateError
                        viewmodelLiveNameValidateError = viewmodel.getLiveNameValidateError();
                    }
                    updateLiveDataRegistration(5, viewmodelLiveNameValidateError);
                    if (viewmodelLiveNameValidateError != null) {
                        // read viewmodel.liveNameValidateError.getValue()
                        viewmodelLiveNameValidateErrorGetValue = viewmodelLiveNameValidateError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelPasswordVisibility = null;
                        if (viewmodel != null) {
                            // read viewmodel.passwordVisibility
                            viewmodelPasswordVisibility = viewmodel.getPasswordVisibility();
                        }
                        // Here too, a null passwordVisibility value becomes false through
                        // safeUnbox before it reaches the visibility adapter.
                        updateLiveDataRegistration(6, viewmodelPasswordVisibility);
                        if (viewmodelPasswordVisibility != null) {
                            // read viewmodel.passwordVisibility.getValue()
                            viewmodelPasswordVisibilityGetValue = viewmodelPasswordVisibility.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.passwordVisibility.getValue())
                        viewmodelPasswordVisibilityGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPasswordVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelHeaderText = null;
                    if (viewmodel != null) {
                        // read viewmodel.headerText
                        viewmodelHeaderText = viewmodel.getHeaderText();
                    }
                    updateLiveDataRegistration(7, viewmodelHeaderText);
                    if (viewmodelHeaderText != null) {
                        // read viewmodel.headerText.getValue()
                        viewmodelHeaderTextGetValue = viewmodelHeaderText.getValue();
                    }
            }
            // isOpenForSignUp selects the labels of btLogin, btGoogle and btFacebook and the
            // prompt in mboundView16, each a choice between two fixed strings. It also selects the
            // four visibility flags; a null value counts as false.
            if ((dirtyFlags & 0x1900L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsOpenForSignUp = null;
                        if (viewmodel != null) {
                            // read viewmodel.isOpenForSignUp
                            viewmodelIsOpenForSignUp = viewmodel.isOpenForSignUp();
                        }
                        updateLiveDataRegistration(8, viewmodelIsOpenForSignUp);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isOpenForSignUp.getValue())
                        viewmodelIsOpenForSignUpGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsOpenForSignUp != null ? viewmodelIsOpenForSignUp.getValue() : null);
                        if((dirtyFlags & 0x1900L) != 0) {
                            // mark the branch taken by the conditional expressions below
                            if(viewmodelIsOpenForSignUpGetValue) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // True picks the first string of each pair and false the second; the same
                        // rule holds for the three labels below.
                        signUpToSignIn = ((viewmodelIsOpenForSignUpGetValue) ? ("Hesab\u0131n\u0131z var m\u0131?") : ("Hesab\u0131n\u0131z yok mu?"));


                        signIn = ((viewmodelIsOpenForSignUpGetValue) ? ("Giri\u015f Yap") : ("\u00dcye Ol"));


                        googleLogin = ((viewmodelIsOpenForSignUpGetValue) ? ("Google ile \u00dcye Ol") : ("Google ile Giri\u015f Yap"));


                        facebookLogin = ((viewmodelIsOpenForSignUpGetValue) ? ("Facebook ile \u00dcye Ol") : ("Facebook ile Giri\u015f Yap"));


                        // read !viewmodel.isOpenForSignUp.getValue()
                        intermediate = !viewmodelIsOpenForSignUpGetValue;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(!viewmodel.isOpenForSignUp.getValue())
                        viewmodelIsNotOpenForSignUp = androidx.databinding.ViewDataBinding.safeUnbox(intermediate);
            }
            // The order of these sections does not matter, because each one reads only its own
            // LiveData.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLiveName = null;
                    if (viewmodel != null) {
                        // read viewmodel.liveName
                        viewmodelLiveName = viewmodel.getLiveName();
                    }
                    updateLiveDataRegistration(9, viewmodelLiveName);
                    if (viewmodelLiveName != null) {
                        // read viewmodel.liveName.getValue()
                        viewmodelliveNameGetValue = viewmodelLiveName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSubText = null;
                    if (viewmodel != null) {
                        // read viewmodel.subText
                        viewmodelSubText = viewmodel.getSubText();
                    }
                    updateLiveDataRegistration(10, viewmodelSubText);
                    if (viewmodelSubText != null) {
                        // read viewmodel.subText.getValue()
                        viewmodelSubTextGetValue = viewmodelSubText.getValue();
                    }
            }
        }
        // Example: with isOpenForSignUp true, setVisibilityToGone receives false for btDoLogin and
        // btForgetPassword and true for btSignup and mboundView9. With false, all four values
        // swap.
        if ((0x1900L & dirtyFlags) != 0) {

            BindingAdaptersKt.setVisibilityToGone(this.btDoLogin, viewmodelIsNotOpenForSignUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btFacebook, facebookLogin);
            BindingAdaptersKt.setVisibilityToGone(this.btForgetPassword, viewmodelIsNotOpenForSignUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btGoogle, googleLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btLogin, signIn);
            BindingAdaptersKt.setVisibilityToGone(this.btSignup, viewmodelIsOpenForSignUpGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, signUpToSignIn);
            BindingAdaptersKt.setVisibilityToGone(this.mboundView9, viewmodelIsOpenForSignUpGetValue);
        }
        // One value serves two views: btSignup is enabled only while liveChecked is true.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.btSignup.setEnabled(viewmodelLiveCheckedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chAccept, viewmodelLiveCheckedGetValue);
        }
        // Only a full invalidation attaches the inverse listeners. They look up mViewmodel at the
        // moment they fire, so a later setViewmodel needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {

            // No plain change listener is set, only the inverse one that writes back into
            // liveChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chAccept, (android.widget.CompoundButton.OnCheckedChangeListener)null, chAcceptandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tiPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tiPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The error goes on the TextInputLayout etEmail, not on the edit text tiEmail; a null
            // value clears it.
            this.etEmail.setError(viewmodelliveEmailValidateErrorGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.etName.setError(viewmodelLiveNameValidateErrorGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // passwordVisibility decides the visibility of the whole etPassword layout, not just
            // the edit text inside it.
            BindingAdaptersKt.setVisibilityToGone(this.etPassword, viewmodelPasswordVisibilityGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The password error comes from livePassValidateError (slot 0) and is set on the
            // etPassword layout.
            this.etPassword.setError(viewmodelLivePasswordValidateErrorGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // A null headerText, or a null view model, reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelSubTextGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // When the text in liveEmail came from the user, it already equals the field's text,
            // so the write-back is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiEmail, viewmodelliveEmailGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Same for tiName, driven by slot 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiName, viewmodelliveNameGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Same for tiPassword, driven by slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiPassword, viewmodelLivePasswordGetValue);
        }
    }
}
