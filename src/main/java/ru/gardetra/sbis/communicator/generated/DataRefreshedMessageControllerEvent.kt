package ru.gardetra.sbis.communicator.generated

/**
 * Событие обновления данных контроллера MessageController.
 */
abstract class DataRefreshedMessageControllerEvent
