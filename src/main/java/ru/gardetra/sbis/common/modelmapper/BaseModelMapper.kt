package ru.gardetra.sbis.common.modelmapper

import io.reactivex.functions.Function

/**
 * Преобразование модели [F] в модель [T]; годится и как функция для map в Rx.
 */
abstract class BaseModelMapper<F, T> : Function<F, T> {

    abstract override fun apply(from: F): T
}
