package ru.gardetra.sbis.business_card.generated

/**
 * Обработчик события при обновлении данных
 */
abstract class DataRefreshedCallback
constructor(
    val name: String = ""
) {
    // Returns the same value as the name property.
    fun name(): String {
        return this.name
    }

    /**
     * Обработчик события
     */
    abstract fun onEvent()

    companion object
}
