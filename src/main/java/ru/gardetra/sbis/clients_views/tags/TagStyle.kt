/*
 * Enumerates twelve tag background colours: six base ones and six LIGHT_ variants.
 */
package ru.gardetra.sbis.clients_views.tags

/**
 * Цвет фона тэга.
 */
enum class TagStyle {
    DARK_BLUE,
    GREEN,
    BLUE,
    VIOLET,
    PINK,
    ORANGE,
    LIGHT_GREY,
    LIGHT_GREEN,
    LIGHT_ORANGE,
    LIGHT_VIOLET,
    LIGHT_PINK,
    LIGHT_YELLOW
}
