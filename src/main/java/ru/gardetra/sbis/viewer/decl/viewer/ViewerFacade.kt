package ru.gardetra.sbis.viewer.decl.viewer

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Вьюер модуля, который регистрируется в слайдере.
 */
interface ViewerFacade : Feature {

    /** Контракт вьюера для [args]; null - вьюер эти аргументы не показывает. */
    fun evaluateArgs(args: ViewerArgs): ViewerContract?
}
