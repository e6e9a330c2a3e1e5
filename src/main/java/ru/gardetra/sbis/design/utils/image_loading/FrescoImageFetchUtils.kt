package ru.gardetra.sbis.design.utils.image_loading

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber
import unnamed.BitmapFetchSubscriber

/**
 * Попытаться получить изображение из кеша по [imageRequest].
 */
fun getBitmapFromMemoryCache(imageRequest: ImageRequest): BitmapReference? {
    val imagePipeline = Fresco.getImagePipeline()
    val cacheKey = imagePipeline.getCacheKeyFactory().getBitmapCacheKey(imageRequest, null)
    val ref = imagePipeline.bitmapMemoryCache[cacheKey]
    // Recycled bitmaps count as a cache miss. The cache reference is kept next to the bitmap in
    // BitmapReference.
    val bitmap = (ref?.get() as? CloseableBitmap)?.underlyingBitmap?.takeIf { !it.isRecycled }
    // On a miss, debug builds throw and other builds log the error and return null.
    return bitmap?.let { BitmapReference(it, ref) } ?: run {
        ref?.close()
        val e = IllegalStateException("Cannot get bitmap from cache by request $imageRequest")
        if (isDebug()) throw e else Timber.e(e)
        null
    }
}

/**
 * Попытаться получить изображение из кеша по [imageUrl].
 */
fun getBitmapFromMemoryCacheByUrl(imageUrl: String): BitmapReference? {
    val imageRequest = createImageRequest(imageUrl)
    val isInCache = Fresco.getImagePipeline().isInBitmapMemoryCache(imageRequest)
    // The cache is checked first, so a plain miss returns null without the debug throw or error
    // log in getBitmapFromMemoryCache.
    return if (isInCache) getBitmapFromMemoryCache(imageRequest) else null
}

/**
 * Создать запрос на загрузку изображения, используя библиотеку Fresco.
 */
private fun createImageRequest(imageUrl: String): ImageRequest {
    val uri = Uri.parse(imageUrl)
    val decodeOptions = ImageDecodeOptions.newBuilder()
        .setDecodePreviewFrame(true)
        .build()
    // Both cache lookup and fetch use this builder, so their requests share decode options and map
    // to the same cache key.
    return ImageRequestBuilder.newBuilderWithSource(uri)
        .setImageDecodeOptions(decodeOptions)
        .build()
}

/**
 * Корутин, скачивающий изображение, используя библиотеку Fresco, по [imageUrl].
 */
private suspend fun fetchBitmap(imageUrl: String): BitmapReference = suspendCancellableCoroutine { cont ->
    val imageRequest = createImageRequest(imageUrl)
    val imagePipeline = Fresco.getImagePipeline()
    val dataSource = imagePipeline.fetchDecodedImage(imageRequest, null)

    dataSource.subscribe(
        // Подписчик завершает корутину результатом загрузки.
        BitmapFetchSubscriber(cont),
        imagePipeline.config.executorSupplier.forBackgroundTasks()
    )
    // Closing the data source on cancellation stops the fetch and releases its result.
    cont.invokeOnCancellation {
        dataSource.close()
    }
}

/**
 * Загрузить изображения из [images] и возвращать их по мере загрузки в том же порядке, но без пропусков.
 */
fun getBitmaps(images: List<BitmapSource>): Flow<ImageLoadingResult> = flow {
    // Each URL is awaited before the next starts, so results arrive one at a time in input order.
    for ((index, imageWrapper) in images.withIndex()) {
        when (imageWrapper) {
            is RawBitmap -> emit(BitmapResult(BitmapReference(imageWrapper.bitmap), index))
            is ImageUrl -> emit(loadBitmap(imageWrapper.imageUrl, index))
        }
    }
}

/**
 * Быстро загрузить изображения из [images], используя только уже загруженные в кеш.
 *
 * @return закешированные изображения или null для незакешированных
 */
fun getBitmapsFromCache(images: List<BitmapSource>): List<BitmapResult?> = images.mapIndexed { index, imageWrapper ->
    when (imageWrapper) {
        is RawBitmap -> BitmapResult(BitmapReference(imageWrapper.bitmap), index)
        is ImageUrl -> getBitmapFromMemoryCacheByUrl(imageWrapper.imageUrl)?.let { BitmapResult(it, index) }
    }
}

/**
 * Загрузить изображение по [url].
 *
 * Вернет результат как [ImageLoadingResult] (см. [Failure] и [BitmapResult]),
 * или выбросит исключение (на это стоит ориентироваться).
 */
suspend fun loadBitmap(
    url: String,
    index: Int,
    context: CoroutineContext = Dispatchers.IO
): ImageLoadingResult = withContext(context) {
    return@withContext try {
        // An empty URL gives NotRequested without any fetch.
        if (url.isEmpty()) return@withContext NotRequested(index)
        BitmapResult(fetchBitmap(url), index)
    } catch (e: Exception) {
        // Cancellation is rethrown so it stops the caller instead of being reported as a Failure.
        if (e is CancellationException) throw e
        Timber.w(e)
        // Only an IOException as the cause counts as a network error, not one thrown directly.
        Failure(isCausedByIoException = e.cause is IOException, index, e)
    }
}
