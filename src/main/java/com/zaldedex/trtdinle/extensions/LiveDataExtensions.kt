package com.zaldedex.trtdinle.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.asLiveData as lifecycleAsLiveData

/**
 * Observes the values while owner is at least started.
 */
fun <T> LiveData<T>.subscribe(owner: LifecycleOwner, func: (T) -> Unit) {
    observe(owner, Observer { func(it) })
}

@JvmName("subscribeTo")
fun <T> subscribe(liveData: LiveData<T>, owner: LifecycleOwner, func: (T) -> Unit) =
    liveData.subscribe(owner, func)

/** Only the values that pass predicate. */
fun <T> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) { if (predicate(it)) result.value = it }
    return result
}

fun <T, R> LiveData<T>.map(mapper: (T) -> R): LiveData<R> = Transformations.map(this) { mapper(it) }

/**
 * Collects the flow while the LiveData is observed (see androidx.lifecycle.asLiveData), in
 * context.
 */
fun <T> Flow<T>.asLiveData(context: CoroutineContext = EmptyCoroutineContext): LiveData<T> =
    lifecycleAsLiveData(context)
