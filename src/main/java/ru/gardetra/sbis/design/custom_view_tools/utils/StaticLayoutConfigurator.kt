package ru.gardetra.sbis.design.custom_view_tools.utils

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

/**
 * Настройка и создание [StaticLayout]: параметры меняются в блоке настройки [createStaticLayout].
 */
class StaticLayoutConfigurator private constructor(
    var text: CharSequence,
    var paint: TextPaint
) {
    /** Ширина разметки; по умолчанию - ширина текста в одну строку. */
    var width: Int? = null
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    var ellipsize: TextUtils.TruncateAt? = TextUtils.TruncateAt.END
    var includeFontPad: Boolean = true
    var maxLines: Int = Int.MAX_VALUE
    var spacingAdd: Float = 0f
    var spacingMulti: Float = 1f

    private fun build(): StaticLayout {
        val layoutWidth = (width ?: paint.getTextWidth(text)).coerceAtLeast(0)
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, layoutWidth)
            .setAlignment(alignment)
            .setIncludePad(includeFontPad)
            .setMaxLines(maxLines)
            .setLineSpacing(spacingAdd, spacingMulti)
            .apply { if (maxLines != Int.MAX_VALUE) setEllipsize(ellipsize) }
            .setEllipsizedWidth(layoutWidth)
            .build()
    }

    companion object {
        /** Создаёт [StaticLayout] текста [text] с краской [paint] и настройками из [config]. */
        fun createStaticLayout(
            text: CharSequence,
            paint: TextPaint,
            config: StaticLayoutConfigurator.() -> Unit = {}
        ): StaticLayout = StaticLayoutConfigurator(text, paint).apply(config).build()
    }
}
