/*
 * Initializes a switcher item from SharedPreferences. When invoked, it asks the delegate for a
 * context and sets the switcher checked from the boolean stored under key, falling back to
 * defaultValue.
 */
package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * Инициализатор свитчера из `SharedPreferences`.
 * @param key ключ получения значения.
 * @param defaultValue дефолтное значение.
 */
class InitializePreference(private val key: String, private val defaultValue: Boolean = false):
    Initialize<SwitcherView>
{
    /**
     * The switcher is changed only inside the callback given to runCustomActionWithContext, never
     * directly in this method.
     */
    override fun invoke(
        lifecycleOwner: LifecycleOwner,
        resources: Resources,
        delegate: Delegate,
        view: SwitcherView
    ) = delegate.runCustomActionWithContext { context ->
        view.setChecked(SharedPreferencesUtils.getBooleanValue(context, key, defaultValue))
    }
}
