package ru.gardetra.sbis.viewer.slider.presentation.immersive_mode

/**
 * Экран, который прячет и показывает элементы управления в полноэкранном режиме.
 */
interface ImmersiveModeView {

    /** Показать или спрятать элементы управления. */
    fun changeControlsVisibility(visible: Boolean, animate: Boolean)
}
