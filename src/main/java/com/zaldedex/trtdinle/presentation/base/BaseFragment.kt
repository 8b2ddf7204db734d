/*
 * Base for fragments that inflates the layout id a subclass supplies, reports its screen name to
 * Firebase Analytics on each resume, and sends loading-dialog requests to the host BaseActivity.
 * It is its own coroutine scope on the main thread, and every child coroutine is cancelled when
 * the view is destroyed. observeWithFullLoading turns the states of a DataHolder LiveData into
 * showing or hiding that dialog, error toasts and callbacks. slidingPanel requires the host to
 * implement HasSlidingPanel, and showThreeDot requires it to be a MainActivity.
 */
package com.zaldedex.trtdinle.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.network.data.network.DataHolder
import com.zaldedex.trtdinle.presentation.MultiListenerBottomSheetBehavior
import com.zaldedex.trtdinle.presentation.interfaces.HasSlidingPanel
import com.zaldedex.trtdinle.presentation.main.MainActivity
import com.zaldedex.trtdinle.presentation.threedot.ThreeDotOptions
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

abstract class BaseFragment : DaggerFragment(), CoroutineScope by MainScope() {

    /**
     * Becomes true the first time a view is created with no saved state, and stays true for every
     * later view this instance creates, such as one rebuilt on return from the back stack.
     */
    var loadedFromBackStack = false

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Subclasses override this with false to stop onResume from reporting the screen, and then
     * call sendScreenName or sendCustomScreenName themselves.
     */
    open var setAutoScreenName = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(provideLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null && !loadedFromBackStack) {
            loadedFromBackStack = true
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        sendScreenNameAuto()
        super.onResume()
    }

    protected abstract fun provideLayoutId(): Int

    /**
     * The unchecked cast throws ClassCastException when the host activity does not implement
     * HasSlidingPanel.
     */
    val slidingPanel: MultiListenerBottomSheetBehavior<*>
        get() = (activity as HasSlidingPanel).slidingPanel

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels every coroutine launched from this fragment's scope when its view is destroyed,
        // keeping the scope usable for a recreated view.
        coroutineContext.cancelChildren()
    }

    override fun onDestroy() {
        // Dismisses a loading dialog still showing when the fragment itself is destroyed.
        hideLoading()
        super.onDestroy()
    }

    fun showThreeDot(options: ThreeDotOptions) {
        (activity!! as MainActivity).showThreeDot(options)
    }

    private fun sendScreenNameAuto() {
        val screenName = provideScreenName()
        // Nothing is reported when auto reporting is off or the subclass gives a null screen name.
        if (setAutoScreenName && screenName != null)
            analytics.setCurrentScreen(
                requireActivity(),
                screenName.screenName,
                null
            )
    }

    abstract fun provideScreenName(): ScreenName?

    fun sendScreenName() {
        val screenName = provideScreenName()
        screenName?.let {
            analytics.setCurrentScreen(
                requireActivity(),
                it.screenName,
                null
            )
        }
    }

    fun sendCustomScreenName(path: String?) {
        analytics.setCurrentScreen(
            requireActivity(),
            path,
            null
        )
    }

    fun sendScreenName(screenName: ScreenName) {
        analytics.setCurrentScreen(
            requireActivity(),
            screenName.screenName,
            null
        )
    }

    /**
     * If the host is not a BaseActivity, the as? cast yields null and no dialog is shown.
     */
    open fun showLoading() {
        (requireActivity() as? BaseActivity)?.showLoading()

    }

    open fun hideLoading() {
        (requireActivity() as? BaseActivity)?.hideLoading()
    }

    /**
     * Started shows the dialog, success hides it and passes the data to functionSuccess, and any
     * other state hides it, toasts the error message and calls functionError. With
     * shouldShowLoading false the dialog is left alone. The observer is tied to
     * viewLifecycleOwner, so it stops with the view.
     */
    fun <T> LiveData<DataHolder<T>>.observeWithFullLoading(
        functionSuccess: (T) -> Unit,
        closeTopFragment: Boolean = false,
        shouldShowLoading: Boolean = true,
        functionError: ((DataHolder<T>) -> Unit)? = null
    ) {
        this.observe(viewLifecycleOwner, object : Observer<DataHolder<T>> {
            override fun onChanged(t: DataHolder<T>?) {
                println("OBSERVED $t")

                // isStarted is tested before isSuccess, so a holder flagged as both counts as
                // started, and one that is neither takes the error branch.
                when {
                    t!!.isStarted -> {
                        if (shouldShowLoading)
                            showLoading()

                    }
                    t.isSuccess -> {
                        if (shouldShowLoading)
                            hideLoading()
                        functionSuccess(t.data!!)
                    }
                    else -> {
                        if (shouldShowLoading)
                            hideLoading()
                        // Gateway timeouts are not shown to the user
                        if (t.error?.code != 504)
                            t.error?.message.toast(context)

                        functionError?.let { nonNullFunction ->
                            nonNullFunction(t)
                        }
                    }
                }
            }
        })
    }

    /**
     * The same as observableLiveData.observeWithFullLoading(…), for callers that pass the
     * LiveData first.
     */
    @JvmName("observeLiveDataWithFullLoading")
    fun <T> observeWithFullLoading(
        observableLiveData: LiveData<DataHolder<T>>,
        onSuccess: (T) -> Unit,
        closeTopFragment: Boolean = false,
        shouldShowLoading: Boolean = true,
        errorBlock: ((DataHolder<T>) -> Unit)? = null
    ) = observableLiveData.observeWithFullLoading(onSuccess, closeTopFragment, shouldShowLoading, errorBlock)


}

/**
 * A null context shows nothing.
 */
fun String?.toast(context: Context?) {
    context?.let {
        Toast.makeText(it, this, Toast.LENGTH_LONG).show()
    }
}

/**
 * The same as text.toast(context), for callers that pass the text first.
 */
@JvmName("toastText")
fun toast(text: String?, context: Context?) = text.toast(context)
