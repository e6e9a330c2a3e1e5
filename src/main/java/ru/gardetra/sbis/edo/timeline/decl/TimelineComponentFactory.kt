package ru.gardetra.sbis.edo.timeline.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика компонента таймлайна
 *
 */
interface TimelineComponentFactory : Feature {

    /**
     * Получить или создать (если еще не создан) компонент сообщений таймлайна
     *
     * @param storeOwner - владелец ViewModelStore.
     * @param di - DI таймлайна.
     *
     * @return компонент
     */
    fun getOrCreateComponent(storeOwner: ViewModelStoreOwner, di: TimelineDI): TimelineComponent

    /**
     * Получить или создать (если еще не создан) компонент сообщений таймлайна для адаптера view model
     *
     * @param storeOwner - владелец ViewModelStore.
     * @param di - DI таймлайна.
     *
     * @return компонент для адаптера view model
     */
    fun getOrCreateComponentForVMAdapter(
        storeOwner: ViewModelStoreOwner,
        di: TimelineDI
    ): TimelineComponentForVMAdapter
}
