/*
 * Hosts the library screen: a ViewPager of two LibraryParentFragment pages, Music and Podcast,
 * linked to a tab layout. It gets LibraryViewModel scoped to itself and calls fillAll() on each
 * distinct add/remove or favorite state change. The top header gets status-bar padding, taken from
 * window insets on Lollipop and later, or from a fixed height before that. The synthetic view
 * references vpParent, tlParent and clTop resolve inside the inflated library_fragment layout.
 */
package com.zaldedex.trtdinle.presentation.library

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.distinctUntilChanged

import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.extensions.setPaddingX
import com.zaldedex.trtdinle.extensions.subscribe
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import com.zaldedex.trtdinle.shared.KitKatStatusBarHeight

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode.NONE

import kotlinx.android.synthetic.main.library_fragment.view.*

class LibraryFragment @Inject constructor() : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Created lazily on first access in onCreateView, which requires viewModelFactory to be
    // injected by then; the store is this fragment's, so descendants asking for this fragment as
    // owner share the instance.
    private val viewModel: LibraryViewModel by lazy(NONE) {
        ViewModelProviders.of(this, viewModelFactory)
            .get(LibraryViewModel::class.java)
    }

    override fun provideScreenName(): ScreenName {
        return ScreenName.library
    }

    override fun provideLayoutId(): Int {
        return R.layout.library_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds on the BaseFragment view; the double-bang throws if it is null.
        return super.onCreateView(inflater, container, savedInstanceState)!!
            .apply {
                // childFragmentManager makes each page a child of this fragment, so the page's
                // requireParentFragment() returns this fragment.
                vpParent.adapter = ParentAdapter(
                    childFragmentManager
                )
                // Tab labels come from ParentAdapter.getPageTitle.
                tlParent.setupWithViewPager(
                    vpParent
                )
                /*
                * Çalma listesi ekleme ve kaldırma durumunda listenin tekrar
                * çekilmesi için
                * */
                viewModel.liveAddRemoveState
                    .distinctUntilChanged()
                    .subscribe(viewLifecycleOwner) { addRemoveEntity ->
                        viewModel.fillAll()
                    }

                /*
                * Favoriye alma yada çıkartmada library'deki favorilere bakarken gerekli güncellemeler için
                * */
                viewModel.liveFavoriteState
                    .distinctUntilChanged()
                    .subscribe(viewLifecycleOwner) { _ ->
                        viewModel.fillAll()
                    }

                /*
                * Üst başlık alanına durum çubuğu yüksekliği kadar üst boşluk verilir
                * */
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Applies the top inset once, then removes itself so later inset dispatches do
                    // not re-apply the padding.
                    ViewCompat.setOnApplyWindowInsetsListener(clTop) { v,
                                                                       insets ->
                        v.setPaddingX(
                            top = insets.systemWindowInsetTop
                        )
                        ViewCompat.setOnApplyWindowInsetsListener(
                            v,
                            null
                        )
                        // Returns the insets unconsumed, so other views still receive them.
                        insets
                    }
                } else {
                    // Below Lollipop, the padding uses KitKatStatusBarHeight.statusBarHeight.
                    clTop.setPaddingX(
                        top = KitKatStatusBarHeight.statusBarHeight
                    )
                }
            }
    }

    // Position 0 is Music and 1 is Podcast, in getItem and getPageTitle alike.
    class ParentAdapter(
        fragmentManager: FragmentManager
    ) : FragmentStatePagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    LibraryParentFragment.newInstance(
                        ParentFragmentType.Music
                    )
                }
                1 -> {
                    LibraryParentFragment.newInstance(
                        ParentFragmentType.Podcast
                    )
                }
                else -> {
                    // Unreachable from the pager, because getCount returns 2.
                    throw RuntimeException("enough")
                }
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> "Müzik"
                1 -> "Podcast"
                else -> {
                    throw RuntimeException("enough")
                }
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }


    companion object {
        /**
         * The fully qualified class name; JvmStatic exposes it as a static getter to Java callers.
         */
        @JvmStatic
        val TAG: String = LibraryFragment::class.java.name
        /**
         * Takes no arguments, so the instance needs nothing but injection.
         */
        fun newInstance() = LibraryFragment()
    }
}
