package ru.gardetra.sbis.tasks.generated

/**
 * Абстрактный класс обратного вызова, который вызовется при обновлении данных
 */
abstract class DataRefreshedTaskMilestonesCallback(val name: String = "") {

    fun name() : String {
        return name
    }

    /**
     * Takes no arguments; only the fact of a refresh is delivered.
     */
    abstract fun onEvent()

    companion object {


    }
}
