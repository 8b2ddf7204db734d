// Stand-in for ExoPlayer's extension-okhttp (not served): an HttpDataSource.Factory whose data
// sources fetch over an OkHttp 3 Call.Factory. ExoPlayer's HttpDataSource base types do the rest.
package com.google.android.exoplayer2.ext.okhttp

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.io.InputStream

class OkHttpDataSourceFactory(
    private val callFactory: Call.Factory,
    private val userAgent: String?,
    private val listener: TransferListener?
) : HttpDataSource.BaseFactory() {

    override fun createDataSourceInternal(defaultRequestProperties: HttpDataSource.RequestProperties): HttpDataSource =
        OkHttpDataSource(callFactory, userAgent, defaultRequestProperties).apply { listener?.let { addTransferListener(it) } }
}

/** Reads a DataSpec's range over OkHttp; a non-2xx answer is an InvalidResponseCodeException. */
private class OkHttpDataSource(
    private val callFactory: Call.Factory,
    private val userAgent: String?,
    private val defaultRequestProperties: HttpDataSource.RequestProperties
) : BaseDataSource(true), HttpDataSource {

    private val requestProperties = HttpDataSource.RequestProperties()
    private var dataSpec: DataSpec? = null
    private var response: Response? = null
    private var stream: InputStream? = null
    private var bytesRemaining = C.LENGTH_UNSET.toLong()

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        transferInitializing(dataSpec)
        // Every request goes out as a GET: the spec's HTTP method and body are not sent, while the
        // library's source sends them. No Accept-Encoding: identity header is added for specs that
        // don't allow gzip either, as the library adds.
        val builder = Request.Builder().url(dataSpec.uri.toString())
        (defaultRequestProperties.snapshot + requestProperties.snapshot + dataSpec.httpRequestHeaders)
            .forEach { (k, v) -> builder.header(k, v) }
        userAgent?.let { builder.header("User-Agent", it) }
        if (dataSpec.position != 0L || dataSpec.length != C.LENGTH_UNSET.toLong()) {
            val end = if (dataSpec.length == C.LENGTH_UNSET.toLong()) "" else (dataSpec.position + dataSpec.length - 1).toString()
            builder.header("Range", "bytes=${dataSpec.position}-$end")
        }
        val answer = try {
            callFactory.newCall(builder.build()).execute()
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException("Unable to connect", e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
        }
        response = answer
        val body = answer.body()!!
        if (!answer.isSuccessful) {
            val bytes = body.bytes()
            close()
            throw HttpDataSource.InvalidResponseCodeException(answer.code(), answer.message(), answer.headers().toMultimap(), dataSpec, bytes)
        }
        // The skip below is a single InputStream.skip call, which may skip fewer bytes than asked;
        // the library's source keeps skipping until the whole offset is consumed.
        stream = body.byteStream()
        // A server that ignores the range sends the whole resource from its start.
        if (answer.code() == 200 && dataSpec.position != 0L) stream!!.skip(dataSpec.position)
        val length = body.contentLength()
        bytesRemaining = when {
            dataSpec.length != C.LENGTH_UNSET.toLong() -> dataSpec.length
            length != -1L -> length - (if (answer.code() == 200) dataSpec.position else 0)
            else -> C.LENGTH_UNSET.toLong()
        }
        transferStarted(dataSpec)
        return bytesRemaining
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        if (readLength == 0) return 0
        if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
        val toRead = if (bytesRemaining == C.LENGTH_UNSET.toLong()) readLength else minOf(readLength.toLong(), bytesRemaining).toInt()
        val read = try {
            stream!!.read(buffer, offset, toRead)
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException(e, dataSpec!!, HttpDataSource.HttpDataSourceException.TYPE_READ)
        }
        if (read == -1) return C.RESULT_END_OF_INPUT
        if (bytesRemaining != C.LENGTH_UNSET.toLong()) bytesRemaining -= read
        bytesTransferred(read)
        return read
    }

    override fun close() {
        val wasOpen = stream != null
        response?.close()
        response = null
        stream = null
        if (wasOpen) transferEnded()
    }

    override fun getUri(): Uri? = response?.request()?.url()?.toString()?.let(Uri::parse)

    override fun getResponseHeaders(): Map<String, List<String>> = response?.headers()?.toMultimap() ?: emptyMap()

    override fun getResponseCode(): Int = response?.code() ?: -1

    override fun setRequestProperty(name: String, value: String) = requestProperties.set(name, value)

    override fun clearRequestProperty(name: String) = requestProperties.remove(name)

    override fun clearAllRequestProperties() = requestProperties.clear()
}
