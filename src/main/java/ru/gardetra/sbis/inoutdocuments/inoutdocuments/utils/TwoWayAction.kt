package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

/**
 * Событие-команда, передаваемое через [TwoWayActionBus].
 */
open class TwoWayAction
