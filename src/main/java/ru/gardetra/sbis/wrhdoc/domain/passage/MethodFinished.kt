package ru.gardetra.sbis.wrhdoc.domain.passage

/**
 * Событие о завершении метода состояния документа
 *
 * @param goToNextState признак того, что нужно перейти на следующее состояние,
 * false, если текущий метод является последним для этого состояния
 */
class MethodFinished(val goToNextState: Boolean) : DocumentPassageEvent()
