package ru.gardetra.sbis.mvi_extension.router.navigator

import androidx.lifecycle.LifecycleOwner

/**
 * Исполнитель команд навигации над [ENTITY].
 */
public interface Navigator<ENTITY : LifecycleOwner> {

    /** Выполнить команду над [ENTITY]. */
    public fun execute(command: ENTITY.() -> Unit)
}
