/*
 * Removes every stored recent search by delegating to the gateway's deleteAll from a suspending
 * call.
 */
package com.zaldedex.trtdinle.core.interactor.search

import com.zaldedex.trtdinle.core.gateway.RecentSearchesGateway
import javax.inject.Inject

class ClearRecentSearchesUseCase @Inject constructor(
    private val recentSearchesGateway: RecentSearchesGateway
) {
    suspend operator fun invoke() {
        recentSearchesGateway.deleteAll()
    }
}
