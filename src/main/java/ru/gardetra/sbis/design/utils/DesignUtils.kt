package ru.gardetra.sbis.design.utils

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.AttrRes
import androidx.annotation.StyleableRes
import timber.log.Timber

/**
 * Отладочная ли сборка: в ней [errorSafe] бросает ошибку, в остальных пишет её в журнал.
 */
fun isDebug(): Boolean = false

/**
 * Сообщает о непредвиденной ситуации [message]: в отладочной сборке бросает [IllegalStateException],
 * иначе пишет её в журнал и возвращает null.
 */
fun errorSafe(message: String): Nothing? {
    val error = IllegalStateException(message)
    if (isDebug()) throw error else Timber.e(error)
    return null
}

/**
 * Размер атрибута [attr] темы в целых пикселях.
 */
fun Context.getDimenPx(@AttrRes attr: Int): Int = ThemeUtil.getDimenPx(this, attr)

/**
 * Размер атрибута [attr] темы в пикселях.
 */
fun Context.getDimen(@AttrRes attr: Int): Float = ThemeUtil.getDimen(this, attr)

/**
 * Значение перечисления из атрибута [index] (порядковый номер в [values]) или [default], если атрибут не задан.
 */
fun <E : Enum<E>> loadEnum(array: TypedArray, @StyleableRes index: Int, default: E, vararg values: E): E =
    values.getOrNull(array.getInt(index, default.ordinal)) ?: default
