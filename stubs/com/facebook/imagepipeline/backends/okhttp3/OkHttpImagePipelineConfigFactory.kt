// Stand-in for Fresco's imagepipeline-okhttp3 backend (not served by the registry): the image
// pipeline loads network images through the given OkHttp client.
package com.facebook.imagepipeline.backends.okhttp3

import android.content.Context
import android.os.SystemClock
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.BaseNetworkFetcher
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.FetchState
import com.facebook.imagepipeline.producers.NetworkFetcher
import com.facebook.imagepipeline.producers.ProducerContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object OkHttpImagePipelineConfigFactory {

    /** Построитель конфигурации, в которой сетевые картинки грузит [okHttpClient]. */
    @JvmStatic
    fun newBuilder(context: Context, okHttpClient: OkHttpClient): ImagePipelineConfig.Builder =
        ImagePipelineConfig.newBuilder(context).setNetworkFetcher(OkHttpNetworkFetcher(okHttpClient))
}

/** Загрузка картинки запросом GET через [client]. */
class OkHttpNetworkFetcher(private val client: Call.Factory) : BaseNetworkFetcher<FetchState>() {

    override fun createFetchState(consumer: Consumer<EncodedImage>, context: ProducerContext): FetchState =
        FetchState(consumer, context)

    override fun fetch(fetchState: FetchState, callback: NetworkFetcher.Callback) {
        // This stub builds a bare GET request. Fresco's OkHttp fetcher also sets a no-store cache
        // control, and it reports fetch timings through getExtraMap, which this class does not
        // override.
        val call = client.newCall(Request.Builder().url(fetchState.uri.toString()).get().build())
        fetchState.context.addCallbacks(object : BaseProducerContextCallbacks() {
            override fun onCancellationRequested() = call.cancel()
        })
        val start = SystemClock.elapsedRealtime()
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) callback.onCancellation() else callback.onFailure(e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body
                    if (!it.isSuccessful || body == null) {
                        callback.onFailure(IOException("Unexpected HTTP code ${it.code} after ${SystemClock.elapsedRealtime() - start} ms"))
                        return
                    }
                    callback.onResponse(body.byteStream(), body.contentLength().toInt().coerceAtLeast(-1))
                }
            }
        })
    }
}
