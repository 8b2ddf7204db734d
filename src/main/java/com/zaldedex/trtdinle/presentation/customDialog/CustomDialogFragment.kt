/*
 * Shows a full-screen, untitled dialog with a transparent window, whose layout is data-bound to a
 * CustomDialogViewModel. Cancelling is switched off on both the fragment and its dialog, and the
 * back key release is consumed, so touching outside or pressing back does not close it; it has to
 * be dismissed from code.
 */
package com.zaldedex.trtdinle.presentation.customDialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.databinding.CustomDialogFragmentBinding

class CustomDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var dialogFragmentBinding: CustomDialogFragmentBinding
    private val dialogViewModel: CustomDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.custom_dialog_fragment, container, false)
        // Scopes LiveData observation in the layout to the view's lifecycle rather than the
        // fragment's, so bindings stop when the view is destroyed.
        dialogFragmentBinding.lifecycleOwner = viewLifecycleOwner
        dialogFragmentBinding.viewModel = dialogViewModel
        return dialogFragmentBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This must run before the dialog's content is set, which happens after onCreateDialog
        // returns; requesting a window feature after that throws.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // A transparent window background hides the default dialog frame, so only the layout's own
        // background is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        // Swallow the back key release so the dialog can't be closed with it
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
