package ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar

/** Интерполяция значений анимаций сворачиваемой шапки. */
internal object AnimationUtils {

    /** Значение между [startValue] (доля 0) и [endValue] (доля 1) на доле [fraction]. */
    fun lerp(startValue: Float, endValue: Float, fraction: Float): Float =
        startValue + fraction * (endValue - startValue)
}
