package ru.gardetra.sbis.tasks.shared.impl.vm

/**
 * Базовый тип сообщений между View и ViewModel.
 *
 * @see TwoWayActionBus
 */
abstract class TwoWayAction
