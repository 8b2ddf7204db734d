/*
 * Builds ViewModels from a Dagger map of ViewModel class to Provider, so ViewModelProvider
 * receives injected instances. ViewModelModule binds it as the app's factory.
 */
package com.zaldedex.trtdinle.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class AppViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Takes the first entry whose key is modelClass or a subclass of it, so map order decides
        // when several match.
        val creator = creators.entries.find { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: Throwable) {
            throw RuntimeException(e)
        }
    }

}
