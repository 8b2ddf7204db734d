/*
 * Gives view models one CompositeDisposable that Rx subscriptions join through addToDisposables,
 * and disposes all of them when the view model is cleared.
 */
package com.zaldedex.trtdinle.presentation.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel: ViewModel() {

    val disposableBucket = CompositeDisposable()

    override fun onCleared() {
        disposableBucket.dispose()
        disposableBucket.clear()
        super.onCleared()
    }

    fun Disposable.addToDisposables() {
        disposableBucket.add(this)
    }
}
