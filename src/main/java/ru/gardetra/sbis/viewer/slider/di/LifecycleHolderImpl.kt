/*
 * A lifecycle owner that is STARTED as soon as it is constructed and moves straight to DESTROYED
 * when onCleared is called.
 */
package ru.gardetra.sbis.viewer.slider.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

import dagger.Reusable

import javax.inject.Inject

/**
 * Реализация [LifecycleHolder].
 * Не имеет контексных зависимостей, поэтому разделяемое.
 */
@Reusable
internal class LifecycleHolderImpl @Inject constructor(): LifecycleHolder {

    override val lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.STARTED
    }

    override fun onCleared() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

}
