/*
 * Shows a document thumbnail clipped to a rounded rectangle. setParams decodes the image from
 * params.uri through the content resolver on the calling thread. If that yields nothing, it shows
 * the placeholder of DocumentThumbnailParams. A positive sizePx forces a square measure.
 */
package ru.gardetra.sbis.common_views.document.thumbnail

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import ru.gardetra.sbis.viewer.decl.thumbnail.ThumbnailParams

/**
 * Квадратное превью документа со скруглёнными углами: картинка документа, пока её нет - заглушка.
 */
open class DocumentThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Сторона превью. */
    @Px
    var sizePx: Int = 0
        set(value) {
            field = value
            // Needed because onMeasure reads sizePx.
            requestLayout()
        }

    /** Радиус углов. */
    @Px
    var cornerRadiusPx: Int = 0
        set(value) {
            field = value
            // The outline provider reads cornerRadiusPx on each query, and this call makes it
            // query again.
            invalidateOutline()
        }

    init {
        scaleType = ScaleType.CENTER_CROP
        // Without clipping, the rounded outline would not trim the image.
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadiusPx.toFloat())
        }
    }

    /** Показать превью: картинку документа, а если её нет - заглушку. */
    fun setParams(params: ThumbnailParams) {
        val preview = params.uri?.let { uri ->
            runCatching { context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }.getOrNull()
        }
        // A missing uri, an unreadable stream or a failed decode leads to the placeholder. Other
        // ThumbnailParams types have no placeholder, so the image is cleared.
        if (preview != null) setImageBitmap(preview) else setImageDrawable((params as? DocumentThumbnailParams)?.placeholder)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Parent specs are ignored when sizePx is positive; for example, 64 gives 64x64.
        if (sizePx > 0) setMeasuredDimension(sizePx, sizePx) else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
