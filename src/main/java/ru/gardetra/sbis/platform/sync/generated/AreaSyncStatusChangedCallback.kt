package ru.gardetra.sbis.platform.sync.generated

/**
 * Изменён статус синхронизации области.
 */
abstract class AreaSyncStatusChangedCallback constructor(name: String = "") {
    /**
     * Имя подписки.
     */
    val name: String = name

    /**
     * @param status - новый статус синхронизации.
     */
    abstract fun onEvent(status: AreaStatus)

    /**
     * Возвращает имя подписки.
     */
    fun name(): String {
        return name
    }

    companion object {}
}
