/*
 * Encodes free search text for use in a URL and hands it, with an optional result limit, to the
 * API layer's search call.
 */
package com.zaldedex.trtdinle.core.interactor

import com.zaldedex.trtdinle.network.data.model.search.response.SearchResponse
import com.zaldedex.trtdinle.network.data.network.AbstractApiUtils
import com.zaldedex.trtdinle.network.data.network.DataHolder
import io.reactivex.Observable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject
import kotlin.text.Charsets

class SearchUseCase @Inject constructor(val abstractApiUtils: AbstractApiUtils) {
    @Throws(UnsupportedEncodingException::class)
    fun search(
        text: String,
        limit: Int? = null
    ): Observable<DataHolder<SearchResponse>> {
        // URLEncoder turns spaces into '+', which are rewritten as %20; a literal '+' is already
        // %2B at this point, so "a+b c" becomes "a%2Bb%20c".
        val textEncoded = URLEncoder.encode(text, Charsets.UTF_8.displayName()).replace(
            "+",
            "%20"
        )
        return abstractApiUtils.search(textEncoded, limit)
    }
}
