package ru.gardetra.sbis.communicator.generated

/**
 * Событие обновления данных контроллера ThemeController.
 */
abstract class DataRefreshedThemeControllerEvent
