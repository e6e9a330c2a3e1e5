package ru.gardetra.sbis.warehouse.docs.search.generated

/**
 * Callback события обновления данных.
 */
abstract class DataRefreshedCallback constructor(name: String = "") {

    /**
     * Set once at construction and never reassigned, so name() always returns the constructor
     * argument.
     */
    val name: String

    init {
        this.name = name
    }
    
    /**
     * Идентификатор callback'а
     */
    fun name(): String {
        return name
    }
    
    /**
     * Callback события, который будет вызван после завершения отработки
     */
    abstract fun onEvent(data: EventMetadataModel)


    companion object {
    }

}
