package ru.gardetra.sbis.viewer.slider.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Класс, жизненный цикл которого связан с исчезновением контейнера владеющего основным [Content].
 * Используется для того, чтобы при исчезновении контейнера можно было
 * осуществлять правильное управение жизненным циклом использументов [ViewerFragment].
 */
internal interface LifecycleHolder : LifecycleOwner {

    /**
     * Implementations own the registry. Observers receive whatever states the implementation sets,
     * including DESTROYED from onCleared.
     */
    val lifecycleRegistry: LifecycleRegistry

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * Метод, который нужно вызвать перед тем, как контейнер владеющий [Content] сам себя уничтожит
     * (позовет [Content.onClose()][ru.gardetra.sbis.design_dialogs.dialogs.content.Content.onClose]).
     */
    fun onCleared()

}
