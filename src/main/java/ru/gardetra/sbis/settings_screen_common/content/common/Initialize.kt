package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Инициализатор view элемента настроек: вызывается, когда элемент показан с жизненным циклом.
 */
interface Initialize<VIEW> {

    operator fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: VIEW)

    /** Освободить подписки инициализатора; экран настроек закрыт. */
    fun dispose() = Unit
}
