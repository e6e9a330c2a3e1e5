package ru.gardetra.sbis.toolbox_decl.counters

import io.reactivex.Observable

/**
 * Поставщик значений счётчика.
 */
interface CounterProvider<COUNTER> {

    /** Значения счётчика по мере изменения. */
    val counterEventObservable: Observable<COUNTER>

    /** Текущее значение счётчика. */
    val counter: COUNTER
}
