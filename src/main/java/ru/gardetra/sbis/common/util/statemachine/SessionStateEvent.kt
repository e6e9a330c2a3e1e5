package ru.gardetra.sbis.common.util.statemachine

/**
 * Событие, которое состояние машины сессии отправляет наружу.
 */
interface SessionStateEvent
