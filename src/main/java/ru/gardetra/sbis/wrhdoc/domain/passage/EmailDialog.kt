package ru.gardetra.sbis.wrhdoc.domain.passage

/**
 * Событие о том, что следующим шагом необходимо отправить документ по email
 */
object EmailDialog : DocumentPassageEvent()
