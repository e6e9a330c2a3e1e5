package ru.gardetra.sbis.tags.generated

/**
 * Обработчик события обновления тэгов.
 */
abstract class DataRefreshedCallback {

    abstract fun onEvent(param: HashMap<String, String>)

    companion object
}
