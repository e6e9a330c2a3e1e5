package ru.gardetra.sbis.inout.create.common

/**
 * Базовый тип действий представления объекта.
 *
 * @see TwoWayActionBus
 */
internal open class TwoWayAction
