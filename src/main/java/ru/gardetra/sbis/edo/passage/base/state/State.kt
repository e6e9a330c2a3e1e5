package ru.gardetra.sbis.edo.passage.base.state

/**
 * Состояние хранилища прохождения.
 */
interface State
