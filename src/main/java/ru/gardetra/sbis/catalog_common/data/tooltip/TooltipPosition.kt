package ru.gardetra.sbis.catalog_common.data.tooltip

/** Положение подсказки относительно вида, к которому она привязана. */
enum class TooltipPosition {
    TOP,
    BOTTOM
}
