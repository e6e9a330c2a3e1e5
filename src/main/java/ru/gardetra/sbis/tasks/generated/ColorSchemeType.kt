/*
 * Six color constants; ordinals run from 0 (BLACK) to 5 (BLUE_LIGHT).
 */
package ru.gardetra.sbis.tasks.generated

enum class ColorSchemeType {
    BLACK,
    GREY,
    RED,
    GREEN,
    BLUE,
    BLUE_LIGHT;
}
