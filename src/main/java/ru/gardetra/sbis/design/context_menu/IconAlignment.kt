package ru.gardetra.sbis.design.context_menu

/**
 * Item icon directions at screen.
 * */
enum class IconAlignment {
    /**
     * Icon placed before the title; DefaultItem defaults to RIGHT.
     */
    LEFT,
    RIGHT
}
