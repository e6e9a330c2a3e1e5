package ru.gardetra.sbis.generated

/**
 * Поставщик событий статуса сборки.
 */
abstract class Controller {
    /**
     * Начата сборка.
     * Событие приходит перед началом сборки.
     */
    abstract fun assemblyStarted(): AssemblyStartedEvent

    /**
     * Изменён прогресс выполнения задачи.
     */
    abstract fun progressChanged(): ProgressChangedEvent

    /**
     * Жалоба на отсутствие артефакта.
     */
    abstract fun artifactNotAdded(): ArtifactNotAddedEvent

    /**
     * Начата доставка.
     * Событие приходит перед началом выгрузки.
     */
    abstract fun deliveryStarted(): DeliveryStartedEvent

    companion object {
        /**
         * Получить экземпляр контроллера событий.
         */
        @JvmStatic
        external fun instance(): Controller
    }
}
