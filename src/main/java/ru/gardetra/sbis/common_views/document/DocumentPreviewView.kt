package ru.gardetra.sbis.common_views.document

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import ru.gardetra.sbis.common_views.OnSingleTapListener

/**
 * Полноэкранный просмотр картинки документа: вписана в экран или растянута до краёв.
 */
class DocumentPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** Слушатель касания картинки. */
    fun setOnSingleTapListener(listener: OnSingleTapListener?) {
        setOnClickListener(listener?.let { l -> { view -> l.onSingleTap(view) } })
    }

    /** Растянуть картинку до краёв экрана (обрезав лишнее). */
    fun setZoomToBorders(zoomToBorders: Boolean) {
        scaleType = if (zoomToBorders) ScaleType.CENTER_CROP else ScaleType.FIT_CENTER
    }

    /** Показать картинку по адресу (файл или content uri). */
    fun loadPreview(uri: String) {
        val bitmap = runCatching { context.contentResolver.openInputStream(Uri.parse(uri))?.use(BitmapFactory::decodeStream) }.getOrNull()
        setImageBitmap(bitmap)
    }

    /** Показать картинку. */
    fun loadPreview(bitmap: Bitmap) = setImageBitmap(bitmap)
}
