package ru.gardetra.sbis.design.utils

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment

/**
 * Строит контекст с темой компонента: тема берётся из атрибута `theme` разметки [attrs],
 * иначе из атрибута темы [defStyleAttr], иначе [defaultStyle]. Если темы нет, возвращается [context].
 */
class ThemeContextBuilder @JvmOverloads constructor(
    private val context: Context,
    private val attrs: AttributeSet?,
    @AttrRes private val defStyleAttr: Int = 0,
    @StyleRes private val defaultStyle: Int = 0
) {

    constructor(context: Context, @AttrRes defStyleAttr: Int, @StyleRes defaultStyle: Int = 0) :
        this(context, null, defStyleAttr, defaultStyle)

    constructor(context: Context, @StyleRes theme: Int) : this(context, null, 0, theme)

    /** Тема, заданная в аргументах [fragment] ([setThemeRes]), важнее атрибута [defStyleAttr] и стиля [defaultStyle]. */
    constructor(context: Context, fragment: Fragment, @AttrRes defStyleAttr: Int, @StyleRes defaultStyle: Int = 0) : this(
        context,
        null,
        if (fragment.arguments.themeRes != 0) 0 else defStyleAttr,
        fragment.arguments.themeRes.takeIf { it != 0 } ?: defaultStyle
    )

    fun build(): Context {
        val fromLayout = attrs?.let {
            val array = context.obtainStyledAttributes(it, intArrayOf(androidx.appcompat.R.attr.theme))
            array.getResourceId(0, 0).also { array.recycle() }
        } ?: 0
        val theme = fromLayout.takeIf { it != 0 }
            ?: defStyleAttr.takeIf { it != 0 }?.let { ThemeUtil.getDataFromAttrOrNull(context, it, false) }?.takeIf { it != 0 }
            ?: defaultStyle
        return if (theme == 0) context else ContextThemeWrapper(context, theme)
    }
}

private const val THEME_RES = "ThemeContextBuilder.THEME_RES"

private val Bundle?.themeRes: Int
    get() = this?.getInt(THEME_RES) ?: 0

/** Задать тему компонента, который строит контекст по аргументам своего фрагмента ([ThemeContextBuilder]). */
fun Bundle.setThemeRes(@StyleRes themeRes: Int) = putInt(THEME_RES, themeRes)
