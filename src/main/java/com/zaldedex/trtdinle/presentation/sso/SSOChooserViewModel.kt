/*
 * Backs a sign-up and login screen that supports email or social accounts. The view binds name,
 * email and password text to the live fields and calls setupUIOpenFor to pick register (1) or
 * login (2) mode. It then triggers registerNormal, login, registerFacebook or registerGoogle. Each
 * of these builds a use-case call and hands the stream to subscribeToLiveData with
 * liveRegisterResponse as its target, then adds the subscription to disposableBucket. The two form
 * flows first run validateInputs, which writes messages to the three validate-error fields, and
 * saveToken keeps a session token in prefs.
 */
package com.zaldedex.trtdinle.presentation.sso

import android.accounts.Account
import android.content.Context
import android.util.Patterns

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.zaldedex.trtdinle.core.interactor.RegisterOrLoginSSOUseCase
import com.zaldedex.trtdinle.core.interactor.RegisterSocialUseCase
import com.zaldedex.trtdinle.core.prefs.AppPreferencesGateway
import com.zaldedex.trtdinle.injection.dagger.ApplicationContext
import com.zaldedex.trtdinle.network.data.model.userConfig.AuthResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.PlatformType
import com.zaldedex.trtdinle.network.data.model.userConfig.RegisterResponse
import com.zaldedex.trtdinle.network.data.model.userConfig.SocialRegisterRequest
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.base.BaseViewModel
import com.zaldedex.trtdinle.presentation.dashboard.subscribeToLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SSOChooserViewModel @Inject constructor(private val registerSocialUseCase: RegisterSocialUseCase,
                                  private val  registerOrLoginSSOUseCase: RegisterOrLoginSSOUseCase,
                                              @ApplicationContext private val context:Context,
open val prefs: AppPreferencesGateway):BaseViewModel() {

    /**
     * All four register and login flows target this one field, so the view observes a single
     * response whichever path ran.
     */
    val liveRegisterResponse :MutableLiveData<DataHolder<RegisterResponse>> = MutableLiveData()
    val liveName :MutableLiveData<String> =MutableLiveData()
    val liveEmail :MutableLiveData<String> =MutableLiveData()
    val livePassword :MutableLiveData<String> =MutableLiveData()
    val liveEmailValidateError :MutableLiveData<String> = MutableLiveData()
    val liveNameValidateError :MutableLiveData<String> = MutableLiveData()
    val livePassValidateError :MutableLiveData<String> = MutableLiveData()
    val liveChecked : MutableLiveData<Boolean> = MutableLiveData()
    val liveOpenFor: MutableLiveData<Int> = MutableLiveData() //1 register , 2 login ,

    val headerText : MutableLiveData<String> = MutableLiveData()
    val subText : MutableLiveData<String> = MutableLiveData()
    /**
     * Set only by setupUIOpenFor, true just for mode 1; validateInputs reads it to decide whether
     * a name is required.
     */
    val isOpenForSignUp : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to true only when login mode is shown; setupUIOpenFor never sets it back to false.
     */
    val passwordVisibility : MutableLiveData<Boolean>  = MutableLiveData()



    /**
     * The same token is sent both as the access token inside AuthResponse and as the request's
     * own token argument.
     */
    fun registerFacebook(token:String, platformType: PlatformType){
        val authReq= AuthResponse(accessToken = token)
        val request = SocialRegisterRequest(authReq,platformType, token)
        val subscription = subscribeToLiveData(
            registerSocialUseCase.registerSocial(request),
            liveRegisterResponse)
        disposableBucket.add(subscription)

    }

    fun registerGoogle( account: GoogleSignInAccount){
        // Profile and email OAuth scopes requested for the Google access token.
        var scopes = arrayOf("https://www.googleapis.com/auth/userinfo.profile","https://www.googleapis.com/auth/userinfo.email").toMutableList()
        // Wraps the account email, builds an OAuth2 credential for that Google account, fetches
        // its access token, then sends a social register request with it.
        var credential=  Observable.just(account.email)
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .map { GoogleAccountCredential.usingOAuth2(context, scopes)
            .setSelectedAccount(Account(account.email, "com.google")) }
            .map { it.token }

            .flatMap{
                                  // Unlike registerFacebook, the id token goes into AuthResponse
                                  // while the fetched OAuth access token becomes the request's
                                  // token argument.
                                  var authReq= AuthResponse(account.idToken)
                val request = SocialRegisterRequest(authReq, PlatformType.google, it)
                registerSocialUseCase.registerSocial(request)}

        var subscription=subscribeToLiveData(
            credential,
            liveRegisterResponse
        )
        disposableBucket.add(subscription)
    }

    fun saveToken(sessionToken: String?) {
        // A null token leaves the stored value untouched.
        sessionToken?.let { prefs.token = it }
    }


    fun  registerNormal(){
        if(validateInputs())
        {
            // Name and email are trimmed before sending; the password is sent exactly as typed.
            disposableBucket.add(subscribeToLiveData(registerOrLoginSSOUseCase.registerSSO( liveName.value!!.trim(), livePassword.value!!, liveEmail.value!!.trim()),liveRegisterResponse))
        }
    }

    fun login(){
        if(validateInputs())
        {
            // Login sends only the password and the trimmed email.
            disposableBucket.add(subscribeToLiveData(registerOrLoginSSOUseCase.loginSSO( livePassword.value!!, liveEmail.value!!.trim()),liveRegisterResponse))

        }
    }

    /**
     * Combines two checks with AND. The first, result, requires every field of the current mode to
     * be non-empty. The second, tempResult, checks email, then name (sign-up only), then password,
     * and stops at the first failure so only that field's error is set. Example: in sign-up mode
     * with a valid email, name "Ali" and password "12345", email and name pass, but a length of 5
     * is not above 5, so livePassValidateError is set and false is returned.
     */
    private fun validateInputs():Boolean{
        var result = true
        result= if(isOpenForSignUp.value==true) !(liveName.value.isNullOrEmpty()||livePassword.value.isNullOrEmpty()||liveEmail.value.isNullOrEmpty()) else !(livePassword.value.isNullOrEmpty()||liveEmail.value.isNullOrEmpty())
        var tempResult =
            if(!liveEmail.value.isNullOrEmpty()) {
                // The email is trimmed before it is matched against Android's EMAIL_ADDRESS
                // pattern, just as it is trimmed when sent.
                if(android.util.Patterns.EMAIL_ADDRESS.matcher(liveEmail.value!!.trim()).matches())
                {
                    true
                }
                else
                {
                    liveEmailValidateError.value = "Lütfen geçerli bir e-posta adresi giriniz"
                    false
                }
            } else {
                liveEmailValidateError.value = "Lütfen bir e-posta adresi giriniz"
                 false
            }
        // Names over 50 characters fail, and the length is counted on the untrimmed text.
        if(isOpenForSignUp.value==true) tempResult=if(tempResult==true)  { if(liveName.value.isNullOrEmpty()) {liveNameValidateError.value = "Lütfen bir isim giriniz"; false}  else  if(liveName.value!!.length>50) {liveNameValidateError.value = "Lütfen geçerli bir isim giriniz"; false} else true } else false
        // Passwords need at least 6 characters, because the length must exceed 5.
        tempResult=if(tempResult==true) { if(livePassword.value.isNullOrEmpty()){livePassValidateError.value = "Lütfen şifre giriniz" ; false}  else if(livePassword.value!!.length>5) true else  {livePassValidateError.value = "En az 6 karakterli şifre giriniz"; false}  } else false
        result=result&&tempResult
        return result

    }




    /**
     * Clears all three error fields first, so messages from the previous mode don't carry over.
     */
    fun setupUIOpenFor(openFor:Int){
        liveOpenFor.value = openFor
        liveEmailValidateError.value = null
        liveNameValidateError.value = null
        livePassValidateError.value = null
        // Values other than 1 or 2 leave the header and sub text unchanged but still set
        // isOpenForSignUp to false.
        when(openFor){
            1 -> {headerText.value = "Hesabı’na Üye Ol";
                subText.value = "Milyonlarca sesli içeriği dinlemeye\n" +
                        "başlamak için üye ol!";

            }
            2 -> {headerText.value = "Hesabı’na Giriş Yap";
                subText.value = "Hesabınızı, listelerinizi yönetmek\n" +
                        "ve daha fazlası için giriş yapın!";
                passwordVisibility.value = true

            }

        }
        isOpenForSignUp.value = openFor==1

    }
    /**
     * Any mode other than 1, including an unset one, switches to register (1).
     */
    fun toggleOpenFor(){
        setupUIOpenFor(if(liveOpenFor.value==1) 2 else 1)
    }

}
