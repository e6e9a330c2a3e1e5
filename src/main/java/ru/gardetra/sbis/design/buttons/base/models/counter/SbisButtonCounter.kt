package ru.gardetra.sbis.design.buttons.base.models.counter

import ru.gardetra.sbis.design.counters.sbiscounter.PrimarySbisCounterStyle
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterStyle

/** Счётчик на кнопке: число [counter] в стиле [style]. */
data class SbisButtonCounter(
    val counter: Int,
    val style: SbisCounterStyle = PrimarySbisCounterStyle
)
