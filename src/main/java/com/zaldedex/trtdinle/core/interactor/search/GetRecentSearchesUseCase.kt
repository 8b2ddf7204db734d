/*
 * Exposes the recent-search list as a Flow taken straight from the gateway; collectors receive the
 * lists the gateway emits, with no filtering or mapping.
 */
package com.zaldedex.trtdinle.core.interactor.search

import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.core.gateway.RecentSearchesGateway
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRecentSearchesUseCase @Inject constructor(
    private val recentSearchesGateway: RecentSearchesGateway
) {
    fun getRecentSearches(): Flow<List<BrowsablePlayable>> = recentSearchesGateway.getAll()
}
