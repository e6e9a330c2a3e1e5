package ru.gardetra.sbis.design.utils.image_loading

import android.graphics.Bitmap

/** Успешный результат загрузки группы изображений, содержащий растровые данные. */
@Suppress("MemberVisibilityCanBePrivate")
class BitmapResult internal constructor(
    private val bitmapReference: BitmapReference,
    index: Int = -1
): ImageLoadingResult(index) {

    /**
     * Освобождает выделенные под изображения ресурсы.
     * После вызова этого метода использование [BitmapReference.bitmap] или других изображений из этой группы приведёт к исключению.
     */
    fun closeReference() = bitmapReference.closeableReference?.close()

    /** Загруженное и масштабированное изображение. */
    val bitmap: Bitmap get() = bitmapReference.bitmap

    /**
     * Includes isRecycled so a log shows whether the bitmap was already freed, for example after
     * closeReference; with a null closeableReference closing does nothing.
     */
    override fun toString(): String =
        "BitmapResult(index=$index, bitmap=$bitmap, isRecycled=${bitmap.isRecycled})"
}
