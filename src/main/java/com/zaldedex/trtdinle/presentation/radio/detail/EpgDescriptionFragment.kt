/*
 * Shows a programme description string in a text view. newInstance puts the string into the
 * arguments bundle, and onCreateView reads it back lazily into tvDesc.
 */
package com.zaldedex.trtdinle.presentation.radio.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.analytics.ScreenName
import com.zaldedex.trtdinle.presentation.base.BaseFragment
import javax.inject.Inject

private const val ARG_DESCRIPTION = "arg.description"

@Keep
class EpgDescriptionFragment @Inject constructor() : BaseFragment() {


    /**
     * A null description is allowed here. Missing arguments throw because of the force-unwrap.
     */
    private val desc: String? by lazy { arguments!!.get(ARG_DESCRIPTION) as String? }


    override fun provideLayoutId() = R.layout.fragment_epg_description


    override fun provideScreenName(): ScreenName? {
        return null
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        // When the description is null, tvDesc keeps whatever text the layout gives it.
        if (desc != null) {
            view.findViewById<TextView>(R.id.tvDesc).apply {
                text = desc
            }
        }
        return view
    }


    companion object {

        @JvmStatic
        fun newInstance(description: String?): EpgDescriptionFragment {
            return EpgDescriptionFragment().apply {
                arguments = Bundle().apply {
                    // Storing a null string is allowed, and it is read back as null above.
                    putString(ARG_DESCRIPTION, description)
                }
            }
        }
    }
}
