/*
 * A bottom sheet for choosing a profile photo source. The gallery row starts an image pick and the
 * camera row starts an image capture, each with its own request code. Dagger injects the factory
 * in onAttach, and the view model is built lazily from it on first use in onCreateView, so the
 * injection has to happen first. The fragment also acts as an injector for whatever it hosts.
 */
package com.zaldedex.trtdinle.presentation.editPhoto

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldedex.trtdinle.R
import com.zaldedex.trtdinle.databinding.EditProfilePhotoFragmentBinding

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class EditPPhotoFragment @Inject constructor() : BottomSheetDialogFragment(), HasAndroidInjector {

    /**
     * The view model is only read from onCreateView here, so no lock guards the lazy
     * initialization.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this, factory).get(EditPPhotoViewModel::class.java) }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var binding: EditProfilePhotoFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_profile_photo_fragment, container, false)
        // Giving the binding the view lifecycle owner lets bound LiveData stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.llGallery.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            // The request codes tell the results apart: 100 marks a gallery pick and 200 marks a
            // camera capture.
            startActivityForResult(intent, 100)
        }

        binding.llCamera.setOnClickListener {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(intent, 200)

        }
        return binding.root
    }

    companion object {
        fun newInstance() = EditPPhotoFragment()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory is set before any view model
        // lookup.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
