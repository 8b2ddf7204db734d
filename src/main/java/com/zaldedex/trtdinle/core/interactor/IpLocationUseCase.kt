/*
 * Answers whether the IP location is Turkey. It reads the in-memory repository first and calls the
 * API only when the repository emits nothing.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.data.repository.IpLocationInMemoryRepository
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.presentation.dagger.PerActivity

import io.reactivex.Observable

import javax.inject.Inject

@PerActivity
class IpLocationUseCase @Inject constructor(
    private val abstractApiUtils: AbstractApiUtils,
    private val ipLocationInMemoryRepository: IpLocationInMemoryRepository
) :IIpLocationUseCaseGateway {

    // Unknown location or a failed request counts as Turkey
    override fun getIpLocation(): Observable<Boolean> =
        ipLocationInMemoryRepository.getIpLocation().switchIfEmpty(
            abstractApiUtils.getIpLocation().map {
                var isTurkey = true
                if (it.isSuccess) {
                    val isoCode = it.data?.country?.isoCode
                    // For example, an isoCode of "DE" gives false, while null or "TR" keeps true.
                    if (isoCode != null && isoCode != "TR") {
                        isTurkey = false
                    }
                    // Only successful responses are stored, so a failed response returns true
                    // without caching and the next call asks the API again.
                    ipLocationInMemoryRepository.isTurkey = isTurkey
                }
                isTurkey
            }.onErrorResumeNext(Observable.just(true))
        )
}
