package ru.gardetra.sbis.platform.generated

/**
 * Наблюдатель жизненного цикла приложения, который реализует приложение и вызывает ядро.
 */
abstract class LifecycleEventsObserver {

    /** Находится ли приложение на переднем плане. */
    abstract fun isForeground(): Boolean

    /** Начать наблюдение. */
    abstract fun run()

    /** Остановить наблюдение. */
    abstract fun stop()

    companion object
}
