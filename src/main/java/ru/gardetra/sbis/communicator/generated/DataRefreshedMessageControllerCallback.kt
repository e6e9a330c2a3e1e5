package ru.gardetra.sbis.communicator.generated

/**
 * Обработчик события обновления данных контроллера MessageController; [onEvent] получает параметры события.
 */
abstract class DataRefreshedMessageControllerCallback {

    abstract fun onEvent(param: HashMap<String, String>)
}
