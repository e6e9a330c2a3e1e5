package ru.gardetra.sbis.design.toolbar.util

import androidx.arch.core.util.Function

import ru.gardetra.sbis.design.utils.FormatUtils

/**
 * Реализации функции форматирования текста для тулбара.
 */
object ToolbarTabFormat {

    /**
     * Форматирование числа вкладки для тулбара.
     */
    @JvmField
    val DEFAULT_TAB_FORMAT: Function<Int, String> = Function { FormatUtils.formatCount(it) }

    /**
     * Упрощённое форматирование числа вкладки для тулбара.
     */
    @JvmField
    val SIMPLE_TAB_FORMAT: Function<Int, String> = Function { FormatUtils.formatCountSimple(it) }
}
