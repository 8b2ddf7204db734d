package com.zaldedex.trtdinle.presentation.dashboard

import androidx.lifecycle.MutableLiveData
import com.zaldedex.trtdinle.network.data.model.common.BaseError
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

const val DASHBOARD_EXPIRE_MINUTES = 30

/**
 * The caller owns the returned Disposable and must dispose it to stop the stream.
 */
fun <T> Observable<DataHolder<T>>.subscribeToLiveData(mutable: MutableLiveData<DataHolder<T>>): Disposable {
    return doOnSubscribe {
        // postValue allows emission from any thread, but posts made before the main thread runs
        // collapse into the last one, so this started state can be skipped.
        mutable.postValue(DataHolder.createStartedDataHolderForRemote())
    }.subscribe(
        {
            mutable.postValue(it)
        },
        {
            it.printStackTrace()
            // Only the throwable's message is kept in the error holder; the stack trace goes to
            // stderr.
            mutable.postValue(
                DataHolder.createErrorDataHolderForRemote<T>(
                    BaseError().apply {
                        message = it.message
                    }
                )
            )
        })
}

/**
 * The same as observable.subscribeToLiveData(mutable), for callers that pass the Observable first.
 */
@JvmName("subscribeObservableToLiveData")
fun <T> subscribeToLiveData(observable: Observable<DataHolder<T>>, mutable: MutableLiveData<DataHolder<T>>): Disposable =
    observable.subscribeToLiveData(mutable)
