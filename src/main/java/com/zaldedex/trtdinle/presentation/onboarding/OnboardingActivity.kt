/*
 * Shows a genre-picking screen in which the user must select at least a minimum number of genres.
 * Genres are fetched by the view model, wrapped for the adapter with any genres passed in by the
 * caller preselected, and shown in a two-column grid whose first cell spans the full row. The
 * adapter reports each selection change, and the accept button and its backdrop are shown only
 * while enough genres are selected. Tapping the button posts the selected ids, and the outcome of
 * that post sets the activity result and finishes the screen. Injection must run before
 * `super.onCreate`, and the component is cleared in `onDestroy`.
 */
package com.zaldedex.trtdinle.presentation.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.core.entity.track.Browsable
import com.zaldedex.trtdinle.core.entity.track.BrowsableGenre
import com.zaldedex.trtdinle.extensions.setPaddingX
import com.zaldedex.trtdinle.network.data.model.search.GenresItem
import com.zaldedex.trtdinle.presentation.BaseVMWrapped
import com.zaldedex.trtdinle.presentation.base.BaseActivity
import com.zaldedex.trtdinle.presentation.onboarding.di.clearComponent
import com.zaldedex.trtdinle.presentation.onboarding.di.inject
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class OnboardingActivity : BaseActivity() {

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access with the injected factory, so it must not be touched before
     * `inject()` has set `viewModelFactory`; otherwise the lateinit read throws.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        (viewModelFactory).let {
            ViewModelProviders.of(this, it)
                .get(OnBoardingViewModel::class.java)
        }
    }

    companion object {
        /**
         * The genres extra is added only when a list is given, so a null list reaches `onCreate`
         * as a null extra and starts with nothing preselected.
         */
        fun startForResult(activity: Activity, userGenre: List<GenresItem>?) {
            Intent(activity, OnboardingActivity::class.java)
                .also {
                    if (userGenre != null)
                        it.putParcelableArrayListExtra(arg_user_genres, ArrayList(userGenre))
                }.run {
                    // The caller gets the outcome in `onActivityResult` under
                    // `ONBOARDING_REQUEST_CODE`.
                    activity.startActivityForResult(this, ONBOARDING_REQUEST_CODE)
                }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before `super.onCreate` so the `@Inject` fields are set before anything in this
        // method reads them.
        inject()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        val userGenres: ArrayList<GenresItem>? = intent.getParcelableArrayListExtra(arg_user_genres)
        // Sets the initial button state from the genres passed in: for example, one passed genre
        // meets the minimum of 1 and shows the button, while a missing extra counts as 0 and hides
        // it.
        changeAcceptButtonVisibility((userGenres?.size ?: 0) >= MIN_SELECTION_COUNT)
        viewModel.fethOnboardingData()

        val onSelectedChangedListener = object : OnBoardingAdapter.SelectedChangedListener {
            override fun onSelectedChanged(selecteds: List<BrowsableGenre>) {
                if (selecteds.size >= MIN_SELECTION_COUNT) {
                    changeAcceptButtonVisibility(true)
                } else {
                    changeAcceptButtonVisibility(false)
                }
            }
        }
        val onBoardingAdapter = OnBoardingAdapter(onSelectedChangedListener)

        viewModel.liveOnBoardingResponse.observe(this, Observer { dataHolder ->
            when {
                dataHolder.isStarted() -> showLoading()
                dataHolder.isSuccess() -> hideLoading().also {
                    // Null data or null genres make the chain yield null, so the adapter keeps its
                    // current items.
                    dataHolder.data?.genres?.map {
                        val singleOnBoardData = it.toGenreBrowsable()
                        object : BaseVMWrapped<Browsable>(singleOnBoardData) {
                            // Items are identified by id and their contents always count as equal,
                            // so diffing reacts only to items being added, removed or moved.
                            override fun areItemsTheSame(baseVMWrapped: BaseVMWrapped<Browsable>): Boolean {
                                return this.item.id == baseVMWrapped.item.id
                            }

                            override fun areContentsTheSame(baseVMWrapped: BaseVMWrapped<Browsable>): Boolean {
                                return true
                            }
                        }.apply {
                            // Preselect genres the user already chose
                            this.setSelected(userGenres?.firstOrNull { it.id == item.id } != null)
                        }
                    }?.let {
                        onBoardingAdapter.updateData(it)
                    }
                }
                else -> hideLoading()
            }

        })
        findViewById<RecyclerView>(R.id.rvData).apply {
            adapter = onBoardingAdapter
            val gridLayoutManager = GridLayoutManager(this@OnboardingActivity, 2)
            // First item spans the full row
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With 2 spans per row, position 0 fills a whole row and every other item takes
                // half a row.
                override fun getSpanSize(position: Int): Int {
                    return when (position) {
                        0 -> 2
                        else -> 1
                    }
                }

            }
            layoutManager = gridLayoutManager
        }


        findViewById<MaterialButton>(R.id.btCompleteSelection).setOnClickListener {
            val selecteds = onBoardingAdapter.getSelectedGenres()
            // Checked again here because the button reacts to taps only while visible, and that
            // visibility is driven separately by the adapter callback.
            if (selecteds.size >= MIN_SELECTION_COUNT)
                viewModel.postUserGenres(selecteds.map { it.item.id })
        }
        viewModel.liveAddUserConfigResponse.observe(this, Observer { dataHolder ->
            when {
                dataHolder.isSuccess() -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // The started state is ignored so the screen stays open while the post is in
                // flight; every other non-success state cancels.
                dataHolder.isStarted() -> {
                }
                else -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        })


        analytics.setCurrentScreen(this, ScreenName.onboarding.screenName, null)


    }

    private fun changeAcceptButtonVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) {
            View.VISIBLE.also {
                // Converts 150 dp to pixels, so on a density of 2.0 this is 300 px; the padding
                // keeps the last rows scrollable out from under the button.
                val paddingBottom = (150 * resources.displayMetrics.density).toInt()
                findViewById<RecyclerView>(R.id.rvData).setPaddingX(bottom = paddingBottom)

            }
        } else {
            // Always yields 0, whatever the density, which removes the room reserved for the
            // button.
            val paddingBottom = (0 * resources.displayMetrics.density).toInt()
            findViewById<RecyclerView>(R.id.rvData).setPaddingX(bottom = paddingBottom)
            View.GONE
        }
        findViewById<FrameLayout>(R.id.frDummyBackground).apply {
            this.visibility = visibility
        }
        findViewById<MaterialButton>(R.id.btCompleteSelection).visibility = visibility
    }

    override fun onDestroy() {
        // Releases the onboarding DI component before the activity is torn down.
        clearComponent()
        super.onDestroy()
    }

}
