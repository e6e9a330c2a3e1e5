package ru.gardetra.sbis.viewer.slider.presentation

/**
 * Аргументы презентера слайдера.
 *
 * @property isSwipeBackEnabled закрывать слайдер свайпом
 * @property isTrackingEnabled учитывать показ в статистике
 * @property isAuthCheckingEnabled требовать вход пользователя
 */
internal data class PresenterArgs(
    val isSwipeBackEnabled: Boolean,
    val isTrackingEnabled: Boolean,
    val isAuthCheckingEnabled: Boolean
)
