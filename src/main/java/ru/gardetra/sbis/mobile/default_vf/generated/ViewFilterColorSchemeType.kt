/*
 * Names the color schemes carried by titles and counters.
 */
package ru.gardetra.sbis.mobile.default_vf.generated

/**
 * Тип цветовой схемы
 *
 */
enum class ViewFilterColorSchemeType {
    BLACK,
    RED,
    GREEN,
    BLUE,
    BLUE_LIGHT,
    GREY
}
