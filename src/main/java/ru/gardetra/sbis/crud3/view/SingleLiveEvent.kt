package ru.gardetra.sbis.crud3.view

/** Одноразовое событие (см. [ru.gardetra.sbis.common.util.SingleLiveEvent]). */
typealias SingleLiveEvent<T> = ru.gardetra.sbis.common.util.SingleLiveEvent<T>
