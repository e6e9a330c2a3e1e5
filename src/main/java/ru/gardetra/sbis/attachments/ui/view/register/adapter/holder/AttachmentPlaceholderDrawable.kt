/*
 * Transparent color drawable that paints a document icon centered in its bounds. setIconParams
 * stores the icon parameters and invalidates. Each draw skips the icon while the parameters are
 * null, and otherwise sizes the icon to params.sizePx and draws it offset to the center.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.design.R

/**
 * Реализация [Drawable] плейсхолдера, на который можно установить [DocumentIconParams].
 *
 * @param context Контекст.
 *
 * @property iconDrawable Drawable иконки.
 */
@Deprecated("https://docs.example/opendoc.html?guid=0209c3dc-4a9c-4f2f-819b-0955fb1b43f7")
internal class AttachmentPlaceholderDrawable(
    context: Context
) : ColorDrawable(
    ContextCompat.getColor(context, R.color.palette_color_transparent)
) {

    private val iconDrawable = DocumentIconDrawable(context).apply {
        respectFontBounds(true)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // With no params set yet, only the transparent fill is drawn.
        val params = iconDrawable.params ?: return
        iconDrawable.setDrawerSize(params.sizePx)

        canvas.save()
        // Shifts the origin so the square icon is centered: with bounds 0–100 wide and sizePx 24,
        // the icon starts at x 38.
        canvas.translate(
            bounds.exactCenterX() - params.sizePx / 2,
            bounds.exactCenterY() - params.sizePx / 2
        )
        iconDrawable.draw(canvas)
        canvas.restore()
    }

    /**
     * Установить параметры отображаемой иконки.
     *
     * @param iconParams Параметры иконки.
     */
    fun setIconParams(iconParams: DocumentIconParams?) {
        iconDrawable.params = iconParams
        invalidateSelf()
    }
}
