package ru.gardetra.sbis.design.buttons.base.utils.style

import android.content.res.TypedArray
import androidx.annotation.StyleableRes

/**
 * Значение перечисления из атрибута [index] (порядковый номер в [values]) или [default], если атрибут не задан.
 */
fun <E : Enum<E>> TypedArray.loadEnum(@StyleableRes index: Int, default: E, vararg values: E): E =
    values.getOrNull(getInt(index, default.ordinal)) ?: default
