package ru.gardetra.sbis.communicator.generated

/**
 * Событие обновления данных контроллера ContactFoldersController.
 */
abstract class DataRefreshedContactFoldersControllerEvent
