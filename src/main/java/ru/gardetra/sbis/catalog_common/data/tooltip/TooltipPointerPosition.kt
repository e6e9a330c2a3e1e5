package ru.gardetra.sbis.catalog_common.data.tooltip

/** Положение указателя подсказки по ширине вида. */
enum class TooltipPointerPosition {
    START,
    END
}
