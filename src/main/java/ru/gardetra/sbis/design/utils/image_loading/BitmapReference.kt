package ru.gardetra.sbis.design.utils.image_loading

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage

/** Нагрузка успешного результата загрузки группы изображений содержащая растровые данные [bitmap] и ссылку на их источник. */
@Suppress("MemberVisibilityCanBePrivate")
class BitmapReference(
    val bitmap: Bitmap,
    /** Ссылка на источник [bitmap], которая освобождает выделенные под изображения ресурсы в [CloseableReference.close]. */
    val closeableReference: CloseableReference<CloseableImage>? = null
)
