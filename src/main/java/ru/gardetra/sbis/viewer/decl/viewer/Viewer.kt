package ru.gardetra.sbis.viewer.decl.viewer

/**
 * Вьюер (фрагмент) в слайдере.
 */
interface Viewer {

    /** Аргументы, которыми вьюер открыт. */
    val viewerArgs: ViewerArgs
}
