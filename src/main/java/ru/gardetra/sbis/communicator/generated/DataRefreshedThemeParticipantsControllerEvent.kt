package ru.gardetra.sbis.communicator.generated

/**
 * Событие обновления данных контроллера ThemeParticipantsController.
 */
abstract class DataRefreshedThemeParticipantsControllerEvent
