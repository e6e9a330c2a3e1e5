package ru.gardetra.sbis.tasks.generated

/**
 * Абстрактный класс обратного вызова, который вызовется при обновлении данных
 */
abstract class DataRefreshedTaskTabletSidePanelCallback(val name: String = "") {

    /**
     * Returns the name passed to the constructor, or an empty string by default.
     */
    fun name() : String {
        return name
    }

    /**
     * Метод, который вызовется при обновлении данных
     * @param data - обновлённые данные
     */
    abstract fun onEvent(data : TaskTabletSidePanelCallbackData)

    companion object {


    }
}
