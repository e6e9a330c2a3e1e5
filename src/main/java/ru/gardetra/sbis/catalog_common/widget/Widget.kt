package ru.gardetra.sbis.catalog_common.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Интерфейс легковесных контроллеров. Предусмотрено привязываение к [LifecycleOwner] через [Widget.manageByLifecycle].
 * Подобный интерфейс может применяться для экранов, которые предназначены для использования только в контексте своих
 * [LifecycleOwner].
 */
interface Widget {

    /**
     * Вызывается при создании виджета
     */
    fun initialize() {}

    /**
     * Вызывается перед началом потребления контента виджета пользователем
     */
    fun activate() {}

    /**
     * Вызывается при прекращении потребления контента виджета пользователем
     */
    fun deactivate() {}

    /**
     * Вызывается при уничтожении виджета
     */
    fun deinitialize() {}

    companion object {

        /**
         * Maps create/start/stop/destroy to initialize/activate/deactivate/deinitialize. An
         * observer added late is replayed the missed events. activate and deactivate repeat on
         * every start/stop cycle.
         */
        fun Widget.manageByLifecycle(lifecycleOwner: LifecycleOwner) {
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    initialize()
                }

                override fun onStart(owner: LifecycleOwner) {
                    activate()
                }

                override fun onStop(owner: LifecycleOwner) {
                    deactivate()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    deinitialize()
                    // Unregistering here stops the lifecycle from holding this widget after
                    // destroy.
                    owner.lifecycle.removeObserver(this)
                }
            })
        }

    }
}
