/*
 * Wraps home page loading from AbstractApiUtils into a single Observable.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.homepage.HomepageResponse
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import javax.inject.Inject

class DashboradUseCase @Inject constructor(
    val abstractApiUtils: AbstractApiUtils
)
{

    fun getHomePage(): Observable<DataHolder<HomepageResponse>> {
        // merge subscribes to both calls at once and forwards every emission from either, so
        // callers may get two results in either order.
        return Observable.merge(
            abstractApiUtils.getHomePage(true),
            abstractApiUtils.getHomePage()
        )
    }
}
