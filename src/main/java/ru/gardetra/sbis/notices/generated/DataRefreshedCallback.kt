package ru.gardetra.sbis.notices.generated

/**
 * Обработчик обновления данных оповещений.
 */
abstract class DataRefreshedCallback {

    abstract fun onEvent(params: HashMap<String, String>)
}
