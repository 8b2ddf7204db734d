/*
 * Stores a searched BrowsablePlayable as a recent search by passing it to the gateway from a
 * suspending invoke, with no checks or conversion.
 */
package com.zaldedex.trtdinle.core.interactor.search

import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.core.gateway.RecentSearchesGateway
import javax.inject.Inject

class InsertRecentSearchUseCase @Inject constructor(
    private val recentSearchesGateway: RecentSearchesGateway
) {
    suspend operator fun invoke(browsablePlayable: BrowsablePlayable) {
        recentSearchesGateway.insertBrowsable(browsablePlayable)
    }
}
