package ru.gardetra.sbis.powerevents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import ru.gardetra.sbis.platform.generated.LifecycleEventsObserver

/**
 * Реализация LifecycleEventsObserver, которая следит за переходами в хождение самих жизненных циклов
 */
class AppLifecycleEventsObserver : LifecycleEventsObserver() {
    /**
     * Флаг хождения окружения в состоянии фореграунта.
     */
    override fun isForeground(): Boolean = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * Обработчик состояния приложения для позиций регистрации и удаления из наблюдателей
     */
    @JvmField
    val lifecycleObserver = AppLifecycleObserver()

    /**
     * Начать наблюдение за состоянием жизненного цикла
     */
    override fun run() {
        // Registers the same instance that stop() removes. An androidx Lifecycle replays events up
        // to the current state to a newly added observer, so it catches up at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Остановить наблюдение за состоянием жизненного цикла
     */
    override fun stop() {
        // Removal needs the identical instance added in run(). Calling stop() without a prior
        // run() has nothing to remove.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }
}
