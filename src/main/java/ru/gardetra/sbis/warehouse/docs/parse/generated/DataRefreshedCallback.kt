package ru.gardetra.sbis.warehouse.docs.parse.generated

/** Интерфейс подписки на изменения по контроллеру  */
abstract class DataRefreshedCallback @JvmOverloads constructor(val name: String = "") {
    /**
     * Returns the name passed to the constructor, which is an empty string by default.
     */
    fun name(): String = name

    abstract fun onEvent(event: EventMetadataModel)

    companion object
}
