package ru.gardetra.sbis.wrhdoc.presentation.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Поставщик границ [Outline] с настраиваемым коэффициентом непрозрачности.
 *
 * Оборачивает другой [ViewOutlineProvider] и задаёт границам коэффициент альфа-канала так,
 * чтобы с учётом коэффициентов теней из темы итоговая непрозрачность тени соответствовала [expectedAlpha].
 */
class AlphaShadowOutlineProvider @JvmOverloads constructor(
    private val wrappedProvider: ViewOutlineProvider = ViewOutlineProvider.BACKGROUND,
    private val expectedAlpha: Float = DEFAULT_EXPECTED_ALPHA_VALUE
) : ViewOutlineProvider() {

    /**
     * The wrapped provider shapes the outline first; only its alpha is replaced afterwards.
     */
    override fun getOutline(view: View, outline: Outline) {
        wrappedProvider.getOutline(view, outline)
        val shadowAlpha = getShadowAlpha(view.context)
        // The theme shadow alpha scales this value again. With the default 0.06 and a theme
        // maximum of 0.3, the outline alpha is 0.2, and 0.2 * 0.3 = 0.06.
        outline.setAlpha(expectedAlpha / shadowAlpha)
    }

    companion object {
        /** Коэффициент прозрачности тени по умолчанию. */
        const val DEFAULT_EXPECTED_ALPHA_VALUE = 0.06f

        private val shadowAttrs = intArrayOf(android.R.attr.ambientShadowAlpha, android.R.attr.spotShadowAlpha)

        @SuppressLint("ResourceType")
        private fun getShadowAlpha(context: Context): Float {
            val themeAttrs = context.theme.obtainStyledAttributes(shadowAttrs)
            // Indices 0 and 1 follow the order of shadowAttrs. The larger of ambient and spot is
            // used, and the array is recycled after both reads.
            return themeAttrs.getFloat(0, 0f).coerceAtLeast(themeAttrs.getFloat(1, 0f)).also { themeAttrs.recycle() }
        }
    }
}
