/*
 * Extension that builds the keyboard delegate for a KeyboardAware fragment and the given container
 * id; JvmName sets the class name Java callers see.
 */
@file:JvmName("StateDispatcherToNestedFragmentKt")

package ru.gardetra.sbis.wrhdoc.presentation.host

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector

internal fun <T> T.createStateDispatcherToNestedFragment(@IdRes containerId: Int): KeyboardDetector.Delegate
        where T : Fragment, T : KeyboardAware {
    return StateDispatcherToNestedFragment(containerId, this)
}
