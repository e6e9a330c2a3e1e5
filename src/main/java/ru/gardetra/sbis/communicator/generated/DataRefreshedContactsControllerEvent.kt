package ru.gardetra.sbis.communicator.generated

/**
 * Событие обновления данных контроллера ContactsController.
 */
abstract class DataRefreshedContactsControllerEvent
