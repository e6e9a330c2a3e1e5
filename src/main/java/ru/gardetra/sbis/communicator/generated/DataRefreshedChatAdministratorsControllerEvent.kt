package ru.gardetra.sbis.communicator.generated

/**
 * Событие обновления данных контроллера ChatAdministratorsController.
 */
abstract class DataRefreshedChatAdministratorsControllerEvent
