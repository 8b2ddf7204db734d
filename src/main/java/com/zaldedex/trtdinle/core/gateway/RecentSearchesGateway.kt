/*
 * Recent search store: suspend insert, delete by id and clear, with the full list observed as a
 * Flow.
 */
package com.zaldedex.trtdinle.core.gateway

import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import kotlinx.coroutines.flow.Flow

interface RecentSearchesGateway {

     suspend fun insertBrowsable(browsablePlayable: BrowsablePlayable)

     fun getAll(): Flow<List<BrowsablePlayable>>

    suspend fun deleteBrowsable(id: Long)

     suspend fun deleteAll()
}
