package ru.gardetra.sbis.wrhdoc.domain.passage

/**
 * Событие в процессе отправки документа контрагенту.
 */
sealed class DocumentPassageEvent
