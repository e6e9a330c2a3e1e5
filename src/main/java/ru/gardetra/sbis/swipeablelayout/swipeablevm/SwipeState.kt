package ru.gardetra.sbis.swipeablelayout.swipeablevm

/**
 * Состояние строки со свайпом.
 *
 * @property state состояние [ru.gardetra.sbis.swipeablelayout.SwipeableLayout].
 * @property isAnimated переходить ли в состояние с анимацией.
 */
data class SwipeState(val state: Int, val isAnimated: Boolean = false)
