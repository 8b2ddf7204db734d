/*
 * Shows a tab strip bound to a view pager whose pages come from ChildAdapter, set up for the
 * ParentFragmentType stored in the fragment arguments. It shares the LibraryViewModel held by its
 * parent fragment, so it observes the same liveResponse as the parent, and it shows or hides a
 * progress bar while that response loads. Create it through newInstance so the type argument is
 * present when the view is built.
 */
package com.zaldedex.trtdinle.presentation.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import javax.inject.Inject

const val ARG_LIBRARY_PARENT_FRAGMENT_TYPE = "library.parent.fragment.type"

class LibraryParentFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The owner is requireParentFragment(), so this fragment reuses the parent's instance and
     * throws if it has no parent fragment; viewModelFactory must be injected before first access.
     */
    private val viewModel: LibraryViewModel by createViewModelLazy(
        LibraryViewModel::class,
        { requireParentFragment().viewModelStore },
        { viewModelFactory }
    )

    override fun provideLayoutId(): Int = R.layout.fragment_library_sub

    override var setAutoScreenName: Boolean = false

    override fun provideScreenName(): ScreenName? = null

    companion object {
        fun newInstance(parentFragmentType: ParentFragmentType): LibraryParentFragment {
            return LibraryParentFragment().apply {
                // The enum goes into the bundle as a Serializable under
                // ARG_LIBRARY_PARENT_FRAGMENT_TYPE, and onCreateView reads it back with a cast.
                arguments = bundleOf(
                    ARG_LIBRARY_PARENT_FRAGMENT_TYPE to parentFragmentType
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            // The !! throws if arguments were never set, which happens when the fragment is built
            // without newInstance.
            val parentFragmentType =
                arguments!!.get(ARG_LIBRARY_PARENT_FRAGMENT_TYPE) as ParentFragmentType
            // Binding the tabs before the adapter is assigned still fills them, because
            // setupWithViewPager also reacts when the pager's adapter changes later.
            findViewById<TabLayout>(R.id.tlClild).setupWithViewPager(findViewById(R.id.vpChild))
            findViewById<ViewPager>(R.id.vpChild).adapter =
                ChildAdapter(childFragmentManager, parentFragmentType)

            // The success lambda is empty, so nothing in this view reads the loaded data.
            observeWithFullLoading(viewModel.liveResponse, {
            })
        }
    }

    override fun showLoading() {
        // The safe call makes this do nothing when the view does not exist, before creation or
        // after it is destroyed.
        view?.findViewById<ContentLoadingProgressBar>(R.id.prLoading)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.prLoading)?.visibility = View.GONE
    }

}
