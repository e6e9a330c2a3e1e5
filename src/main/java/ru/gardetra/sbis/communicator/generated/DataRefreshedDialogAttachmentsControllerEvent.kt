package ru.gardetra.sbis.communicator.generated

/**
 * Событие обновления данных контроллера DialogAttachmentsController.
 */
abstract class DataRefreshedDialogAttachmentsControllerEvent
