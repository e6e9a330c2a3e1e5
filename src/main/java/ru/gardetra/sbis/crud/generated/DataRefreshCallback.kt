package ru.gardetra.sbis.crud.generated

import java.util.HashMap

/**
 * Обратный вызов обновления данных: [execute] получает параметры события (например, "ChangeType").
 */
abstract class DataRefreshCallback {

    abstract fun execute(params: HashMap<String, String>)
}
