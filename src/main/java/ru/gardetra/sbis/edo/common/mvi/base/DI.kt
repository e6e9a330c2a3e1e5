package ru.gardetra.sbis.edo.common.mvi.base

import androidx.lifecycle.ViewModel

/**
 * Обертка над DI для MVI компонентов.
 * Нужна для сохранения компонента
 * @param component мви-компонент [DIC]
 * @param DIC мви-компонент экрана.
 */
internal class DI<DIC : MviDiComponent<*, *, *, *, *, *>>(val component: DIC) : ViewModel() {

    /**
     * Called once the owner is finished for good, not on a configuration change.
     */
    override fun onCleared() {
        super.onCleared()
        component.binder.release()
    }
}
