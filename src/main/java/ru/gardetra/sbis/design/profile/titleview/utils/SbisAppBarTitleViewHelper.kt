package ru.gardetra.sbis.design.profile.titleview.utils

import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/**
 * Помощник шапки (SbisAppBarLayout) для заголовка: прозрачность его частей при сворачивании и
 * положение фото.
 */
class SbisAppBarTitleViewHelper internal constructor(
    private val titleView: View,
    private val imageView: View,
    private val title: TextView,
    private val subtitle: TextView
) {

    /** Верх фото относительно родителя заголовка. */
    val imageTop: Float
        get() = (titleView.top + imageView.top).toFloat()

    /** Показывает ли заголовок фото. */
    fun hasImage(): Boolean = imageView.visibility == View.VISIBLE

    fun setTitleAlpha(alpha: Float) {
        title.alpha = alpha
    }

    fun setImageAlpha(alpha: Float) {
        imageView.alpha = alpha
    }

    fun setSubTitleAlpha(alpha: Float) {
        subtitle.alpha = alpha
    }

    /** Применить [update] к заголовку и подзаголовку (цвет их текста по цвету шапки). */
    fun updateTexts(update: (TextView) -> Unit) = listOf(title, subtitle).forEach(update)

    /**
     * Задать поставщика отступа справа у подзаголовка: отступ пересчитывается при каждой смене текста
     * подзаголовка.
     */
    fun setSubtitleEndPaddingProvider(provider: () -> Int) {
        val apply = { subtitle.setPaddingRelative(subtitle.paddingStart, subtitle.paddingTop, provider(), subtitle.paddingBottom) }
        subtitle.doAfterTextChanged { apply() }
        apply()
    }
}
