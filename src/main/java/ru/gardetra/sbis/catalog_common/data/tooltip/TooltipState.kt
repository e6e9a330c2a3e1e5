package ru.gardetra.sbis.catalog_common.data.tooltip

/** Вид подсказки. */
enum class TooltipState {
    /** Подсказка об ошибке. */
    ERROR
}
