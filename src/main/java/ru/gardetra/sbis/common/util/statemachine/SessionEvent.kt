package ru.gardetra.sbis.common.util.statemachine

/**
 * Событие, которое получает машина состояний сессии.
 */
interface SessionEvent
