/*
 * Bridges a Fresco image DataSource to a suspended coroutine by resuming the continuation with a
 * BitmapReference on success or an exception on failure. Ownership of the image's
 * CloseableReference moves into the BitmapReference. When no bitmap can be taken, the reference is
 * closed here.
 */
package unnamed

import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import kotlinx.coroutines.CancellableContinuation
import ru.gardetra.sbis.design.utils.image_loading.BitmapReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Подписчик загрузки изображения Fresco, который завершает [continuation] загруженным растром
 * (вместе со ссылкой, освобождающей его) или ошибкой.
 */
class BitmapFetchSubscriber(
    private val continuation: CancellableContinuation<BitmapReference>
) : BaseDataSubscriber<CloseableReference<CloseableImage>>() {

    override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
        // Intermediate results arrive before the source finishes and are skipped; a continuation
        // that is no longer active, cancelled or already resumed, is left alone.
        if (!dataSource.isFinished || !continuation.isActive) return
        val reference = dataSource.result
        // Only a CloseableBitmap yields a bitmap; any other image type or a null result goes to
        // the error branch.
        val bitmap = (reference?.get() as? CloseableBitmap)?.underlyingBitmap
        if (bitmap != null) {
            continuation.resume(BitmapReference(bitmap, reference))
        } else {
            // closeSafely accepts null, so the reference is released here whether or not one
            // exists.
            CloseableReference.closeSafely(reference)
            continuation.resumeWithException(IllegalStateException("Image is not a bitmap"))
        }
    }

    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
        if (continuation.isActive) {
            // failureCause can be null, hence the fallback exception.
            continuation.resumeWithException(dataSource.failureCause ?: IllegalStateException("Image loading failed"))
        }
    }
}
