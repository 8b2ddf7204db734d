package com.zaldedex.trtdinle.presentation.base

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldedex.trtdinle.presentation.customDialog.CustomDialogFragment
import com.zaldedex.trtdinle.presentation.utils.setLightStatusBar
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

const val DIALOG_TAG = "DIALOG_TAG"
abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private var loading: CustomDialogFragment? = null
    private var customResources : Resources? = null

    override fun onCreate(savedInstanceState: Bundle?) {
       window.setLightStatusBar()
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    fun showLoading() {
        // The dialog this activity already shows (its add may still be pending), or else the one
        // restored after recreation, found by tag, is reused, not shown a second time.
        loading = loading ?: supportFragmentManager.findFragmentByTag(DIALOG_TAG) as CustomDialogFragment?
        if (loading == null) {
            loading = CustomDialogFragment()
            loading!!.show(supportFragmentManager, DIALOG_TAG)
        }
    }


    fun hideLoading() {
        if (loading == null)
            // After recreation this field starts null while the restored dialog may still exist,
            // so it is found again by tag.
            loading = supportFragmentManager.findFragmentByTag(DIALOG_TAG) as CustomDialogFragment?
        // A dialog whose add is still pending has its fragment manager already, and is dismissed
        // too: its removal is queued after the add.
        loading?.takeIf { it.fragmentManager != null }?.dismissAllowingStateLoss()
        loading = null
    }


}
