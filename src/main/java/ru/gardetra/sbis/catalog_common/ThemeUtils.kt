package ru.gardetra.sbis.catalog_common

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Контекст в теме каталога: тема из атрибута catalogNomColorStyle текущей темы, без него - CatalogNomDefaultLight.
 */
fun Context.cloneInThemeWrapper(): Context =
    ContextThemeWrapper(this, ThemeUtil.getDataFromAttrOrNull(this, R.attr.catalogNomColorStyle, false) ?: R.style.CatalogNomDefaultLight)

/** Копия разметчика в теме каталога (см. [cloneInThemeWrapper]). */
fun LayoutInflater.cloneInThemeWrapper(context: Context): LayoutInflater = cloneInContext(context.cloneInThemeWrapper())

/** Тема приложения - розничная (атрибут catalogNomIsRetailTheme). */
fun Context.isThemeRetail(): Boolean {
    val value = TypedValue()
    return theme.resolveAttribute(R.attr.catalogNomIsRetailTheme, value, true) && value.data != 0
}

/** Убрать пробелы по краям и повторы пробелов внутри. */
fun String.trimSpaces(): String = trim().replace(Regex("\\s+"), " ")
