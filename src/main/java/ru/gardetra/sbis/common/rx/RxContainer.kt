package ru.gardetra.sbis.common.rx

/**
 * Контейнер для значения [value] с признаком [fromView].
 *
 * @param fromView флаг использования View для получения данных для бизнес-логики
 */
open class RxContainer<A>(
    val value: A?,
    val fromView: Boolean = false
)
