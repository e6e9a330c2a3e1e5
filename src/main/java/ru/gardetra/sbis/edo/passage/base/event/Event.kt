package ru.gardetra.sbis.edo.passage.base.event

/**
 * Разовое событие хранилища прохождения для UI.
 */
interface Event
