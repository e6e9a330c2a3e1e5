package ru.gardetra.sbis.communicator.generated

/**
 * Событие обновления данных контроллера DialogFolderController.
 */
abstract class DataRefreshedDialogFolderControllerEvent
