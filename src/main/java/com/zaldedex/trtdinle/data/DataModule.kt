/*
 * Dagger module that binds each data-layer implementation to the core gateway interface it serves,
 * so consumers inject only interfaces. Every binding is marked @Singleton, so the favorite and
 * add/remove in-memory sources, the playing-queue source, recent searches and downloads each exist
 * once per component, and any state one of them holds is shared by all who inject it.
 */
package com.zaldedex.trtdinle.data

import com.zaldedex.trtdinle.core.gateway.AddRemoveGateway
import com.zaldedex.trtdinle.core.gateway.FavoriteGateway
import com.zaldedex.trtdinle.core.gateway.PlayingQueueGateway
import com.zaldedex.trtdinle.core.gateway.RecentSearchesGateway
import com.zaldedex.trtdinle.data.repository.AddRemoveInMemoryDataSource
import com.zaldedex.trtdinle.data.repository.DownloadsRepository
import com.zaldedex.trtdinle.data.repository.FavoriteInMemoryDataSource
import com.zaldedex.trtdinle.data.repository.IDownloadsRepositoryGateway
import com.zaldedex.trtdinle.data.repository.PlayingQueueRemoteDataSource
import com.zaldedex.trtdinle.data.repository.RecentSearchesRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class DataModule {

    /**
     * Changing the class on the left of a binding here changes it for every injector of that
     * gateway at once.
     */
    @Binds
    @Singleton
    internal abstract fun provideFavoriteRepository(repository: FavoriteInMemoryDataSource): FavoriteGateway

    @Binds
    @Singleton
    internal abstract fun provideAddRemoveGateway(repository: AddRemoveInMemoryDataSource): AddRemoveGateway

    @Binds
    @Singleton
    internal abstract fun providePlayingQueueRepository(repository: PlayingQueueRemoteDataSource): PlayingQueueGateway

    @Binds
    @Singleton
    internal abstract fun provideRecentSearchesRepository(repository: RecentSearchesRepository): RecentSearchesGateway

    @Binds
    @Singleton
    internal abstract fun provideDownloadsRepository(repository: DownloadsRepository): IDownloadsRepositoryGateway
}
