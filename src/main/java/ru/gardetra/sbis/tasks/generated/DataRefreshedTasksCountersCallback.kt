package ru.gardetra.sbis.tasks.generated

import java.util.HashMap

/**
 * onEvent receives counters as a map from filter code to counter text.
 */
abstract class DataRefreshedTasksCountersCallback(val name: String = "") {

    fun name() : String {
        return name
    }

    /**
     * Обработчик изменения счётчиков
     * @param menuCounters - Ключ - код(или группа кодов) фильтра, значение - текст счётчика.
     */
    abstract fun onEvent(menuCounters : HashMap<String, String>)

    companion object {


    }
}
