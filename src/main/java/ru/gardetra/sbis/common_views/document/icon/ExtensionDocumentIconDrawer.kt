package ru.gardetra.sbis.common_views.document.icon

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import androidx.annotation.ColorInt
import ru.gardetra.sbis.common.util.FileUiUtil

/**
 * Отрисовщик иконки документа с текстовым расширением.
 *
 * @param extension     Расширение.
 * @param sizePx        Размер иконки в пикселях.
 *
 * @property sizePx     Размер иконки в пикселях.
 *
 */
class ExtensionDocumentIconDrawer(
    extension: String,
    hasBoundingIcon: Boolean,
    truncateName: Boolean,
    private var sizePx: Int,
    @ColorInt private var color: Int
) {
    // иконка файла с неопределенным форматом как контейнер для текста
    var boundingIconParams: DefaultDocumentIconParams? = null
        private set
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        isUnderlineText = false
    }
    private val textBounds = Rect()
    private var baseline = 0.0f
    private var text: String = ""

    init {
        update(extension, hasBoundingIcon, truncateName)
    }

    private fun applyColor() {
        boundingIconParams?.color = color
        paint.color = color
    }

    /**
     * A size of zero skips measuring, so the previous baseline stays in place.
     */
    private fun updateBaseline() = with(sizePx) {
        if (this != 0) {
            paint.getTextBounds(text, 0, text.length, textBounds)
            // Centers the text vertically in a square whose top edge is at y = 0. For example,
            // size 100 and text height 30 give a baseline of 65.
            baseline = 0.5f*(this + textBounds.height())
        }
    }

    private fun updateTextSize(): Unit = with(sizePx) {
        if (this == 0) return

        if (boundingIconParams != null) {
            // Text width grows in proportion to text size, so one measurement at a large size lets
            // the fitting size be found by scaling.
            paint.textSize = 100000.0f // для дальнейшего расчета возьмем большой размер
            paint.getTextBounds(text, 0, text.length, textBounds)
            // коэффициент для отступов, чтоб текст не занимал весь бэкграунд
            paint.textSize = this*0.5775f*100000.0f / textBounds.width()
        } else paint.textSize = this.toFloat()
    }

    fun draw(canvas: Canvas, bounds: Rect) {
        canvas.drawText(
            text,
            bounds.exactCenterX(),
            baseline,
            paint
        )
    }

    fun update(extension: String, hasBoundingIcon: Boolean, truncateName: Boolean) {
        boundingIconParams = if (hasBoundingIcon) {
            // A fresh container is built on every update, so its color and size are applied again
            // below.
            DefaultDocumentIconParams(FileUiUtil.getNewUnknownFileIcon(), 0, -1)
        } else {
            null
        }
        val name = if (extension.startsWith(".")) extension.substring(1) else extension
        // если название файла, в том числе расширение, состоит более чем из 4-х символов,
        // то берем первые три и добавляем символ усечения
        text = if (truncateName && name.length > 4) name.take(3) + '\u2026' else name
        text = text.uppercase()

        applyColor()
        boundingIconParams?.sizePx = sizePx
        // The text size must be set before the baseline, because the baseline uses bounds measured
        // with the current paint size.
        updateTextSize()
        updateBaseline()
    }

    fun updateColor(@ColorInt color: Int) {
        this.color = color
        applyColor()
    }

    fun updateSize(sizePx: Int) {
        this.sizePx = sizePx
        boundingIconParams?.sizePx = sizePx
        updateTextSize()
        updateBaseline()
    }
}
