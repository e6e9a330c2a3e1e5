package ru.gardetra.sbis.design.utils.theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Высота строчных элементов из дизайн системы, по возрастанию.
 */
enum class InlineHeight(@AttrRes private val attrRes: Int) {
    X7S(R.attr.inlineHeight_7xs),
    X6S(R.attr.inlineHeight_6xs),
    X5S(R.attr.inlineHeight_5xs),
    X4S(R.attr.inlineHeight_4xs),
    X3S(R.attr.inlineHeight_3xs),
    X2S(R.attr.inlineHeight_2xs),
    XS(R.attr.inlineHeight_xs),
    S(R.attr.inlineHeight_s),
    M(R.attr.inlineHeight_m),
    L(R.attr.inlineHeight_l),
    XL(R.attr.inlineHeight_xl),
    X2L(R.attr.inlineHeight_2xl),
    X3L(R.attr.inlineHeight_3xl);

    /** Высота в пикселях. */
    @Dimension
    fun getDimenPx(context: Context): Int = ThemeUtil.getDimenPx(context, attrRes, TypedValue())
}

/** Модель размера, которой соответствует высота [inlineSize]. */
interface InlineHeightModel {
    val inlineSize: InlineHeight
}

/**
 * View, чью высоту можно выровнять с соседними: текущий размер [inlineHeight], новая высота - [setInlineHeight].
 */
interface InlineHeightCompatibleView<SIZE : InlineHeightModel> {
    val inlineHeight: SIZE
    fun setInlineHeight(height: InlineHeight)
}

/**
 * Размер иконки из дизайн системы.
 */
enum class IconSize(@AttrRes private val attrRes: Int) {
    X2S(R.attr.iconSize_2xs),
    XS(R.attr.iconSize_xs),
    S(R.attr.iconSize_s),
    M(R.attr.iconSize_m),
    L(R.attr.iconSize_l),
    XL(R.attr.iconSize_xl),
    X2L(R.attr.iconSize_2xl),
    X3L(R.attr.iconSize_3xl),
    X4L(R.attr.iconSize_4xl),
    X5L(R.attr.iconSize_5xl),
    X6L(R.attr.iconSize_6xl),
    X7L(R.attr.iconSize_7xl);

    /** Размер в пикселях. */
    @Dimension
    fun getDimenPx(context: Context): Int = ThemeUtil.getDimenPx(context, attrRes, TypedValue())
}
