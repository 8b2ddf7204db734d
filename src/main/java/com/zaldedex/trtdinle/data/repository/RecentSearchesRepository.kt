/*
 * Backs the recent-searches gateway with the RecentSearchesDao from the injected AppDatabase,
 * passing each call straight through. getAll returns the DAO's Flow of BrowsablePlayable lists,
 * and the insert and delete calls are suspend functions.
 */
package com.zaldedex.trtdinle.data.repository

import com.zaldedex.trtdinle.core.entity.track.BrowsablePlayable
import com.zaldedex.trtdinle.core.gateway.RecentSearchesGateway
import com.zaldedex.trtdinle.data.db.dao.AppDatabase
import com.zaldedex.trtdinle.data.db.dao.RecentSearchesDao

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RecentSearchesRepository @Inject constructor(appDatabase: AppDatabase) : RecentSearchesGateway {

    /**
     * Fetched once at construction and shared by all four methods.
     */
    private val dao: RecentSearchesDao = appDatabase.recentSearchesDao()

    override fun getAll(): Flow<List<BrowsablePlayable>> {
        return dao.getAll()
    }

    override suspend fun insertBrowsable(browsablePlayable: BrowsablePlayable) {
        return dao.insertBrowsablePlayable(browsablePlayable)
    }

    override suspend fun deleteBrowsable(id: Long) {
        return dao.deleteBrowsablePlayable(id)
    }

    override suspend fun deleteAll() {
        return dao.deleteAll()
    }
}
