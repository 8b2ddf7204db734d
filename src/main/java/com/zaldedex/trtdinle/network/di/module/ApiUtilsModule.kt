/*
 * Dagger module that provides one shared AbstractApiUtils, built as an ApiUtils from the
 * unauthorized and authorized API services, the callback sender and Gson. It includes
 * NetworkModule so that Dagger can resolve those inputs.
 */
package com.zaldedex.trtdinle.network.di.module

import com.google.gson.Gson
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.ApiUtils
import com.zaldedex.trtdinle.network.data.network.AuthorizedAPIService
import com.zaldedex.trtdinle.network.data.network.CustomCallbackSender
import com.zaldedex.trtdinle.network.data.network.UnauthorizedAPIService
import com.zaldedex.trtdinle.network.di.qualifier.NetworkTypeQualifier
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [NetworkModule::class])
class ApiUtilsModule {

    @Provides
    @Singleton
    fun apiUtils(
        unauthorizedAPIService: UnauthorizedAPIService,
        authorizedAPIService: AuthorizedAPIService,
        customCallbackSender: CustomCallbackSender,
        @NetworkTypeQualifier networkType: String,
        gson: Gson
    ): AbstractApiUtils {
        // Callers depend only on the abstract type, so the concrete class can change here without
        // touching them.
        return ApiUtils(
            unauthorizedAPIService,
            authorizedAPIService,
            customCallbackSender,
            gson
        )
    }

}
