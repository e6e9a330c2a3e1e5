package ru.gardetra.sbis.tasks.generated

/**
 * Абстрактный класс обратного вызова, который вызовется при обновлении данных
 */
abstract class DataRefreshedTaskGroupsCallback(val name: String = "") {

    /**
     * Returns the name given at construction; an empty string when none was passed.
     */
    fun name() : String {
        return name
    }

    /**
     * Метод, который вызовется при обновлении данных
     * @param data - обновлённые данные
     */
    abstract fun onEvent(data : TaskGroupsCallbackData)

    companion object {


    }
}
