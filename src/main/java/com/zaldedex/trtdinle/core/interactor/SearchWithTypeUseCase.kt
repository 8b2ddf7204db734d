/*
 * Applies the same text encoding as the plain search, but also passes a result type string and
 * takes the limit as a string.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.search.response.SearchWithTypeResponse
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import java.net.URLEncoder
import javax.inject.Inject
import kotlin.text.Charsets

class SearchWithTypeUseCase @Inject constructor(val abstractApiUtils: AbstractApiUtils) {
    fun searchWithType(text: String, limit: String? = null,typeString:String): Observable<DataHolder<SearchWithTypeResponse>> {
        // For example, "pop rock" is sent as "pop%20rock", and a null limit is passed through as
        // is.
        val textEncoded = URLEncoder.encode(text, Charsets.UTF_8.displayName()).replace("+","%20")
        return abstractApiUtils.searchWithType(textEncoded, limit,typeString)
    }
}
