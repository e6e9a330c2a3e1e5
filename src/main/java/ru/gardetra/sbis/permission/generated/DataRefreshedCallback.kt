package ru.gardetra.sbis.permission.generated

/**
 * Обновлены данные о правах.
 */
abstract class DataRefreshedCallback constructor(name: String = "") {
    /**
     * Имя подписки.
     */
    val name: String = name

    abstract fun onEvent()

    /**
     * Возвращает имя подписки.
     */
    fun name(): String {
        return name
    }

    companion object {}
}
