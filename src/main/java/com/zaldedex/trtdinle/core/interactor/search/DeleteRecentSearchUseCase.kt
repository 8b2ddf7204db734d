/*
 * Removes one recent search, chosen by its id, by delegating to the gateway from a suspending
 * call.
 */
package com.zaldedex.trtdinle.core.interactor.search

import com.zaldedex.trtdinle.core.gateway.RecentSearchesGateway
import javax.inject.Inject

class DeleteRecentSearchUseCase @Inject constructor(
    private val recentSearchesGateway: RecentSearchesGateway
) {
    suspend operator fun invoke(id: Long) {
        recentSearchesGateway.deleteBrowsable(id)
    }
}
