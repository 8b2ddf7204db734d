package com.zaldedex.trtdinle.network.data.network

import com.google.gson.Gson

/**
 * What every API facade holds: the two Retrofit services, the sender that wraps their responses
 * into DataHolders, and Gson.
 */
abstract class AbstractApiUtils(
    protected val unauthorizedAPIService: UnauthorizedAPIService,
    protected val authorizedAPIService: AuthorizedAPIService,
    protected val customCallbackSender: CustomCallbackSender,
    protected val gson: Gson
) : ApiUtilsInterface
