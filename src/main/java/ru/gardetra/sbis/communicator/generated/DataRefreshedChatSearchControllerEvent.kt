package ru.gardetra.sbis.communicator.generated

/**
 * Событие обновления данных контроллера ChatSearchController.
 */
abstract class DataRefreshedChatSearchControllerEvent
