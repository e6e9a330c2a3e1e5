package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.res.Resources
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * Команда обновления состояния свитчера.
 * @param key ключ записи значения включения/выключения свитчера в `SharedPreferences`.
 * @param onChanged дополнительное действие при изменении состояния
 * (если необходимо дополнительно что-то сделать при изменении состояния свитчера).
 */
class PreferenceClickCommand(
    private val key: String,
    private val onChanged: ((Boolean) -> Unit)? = null
): (Boolean, Resources, Delegate, SwitcherView) -> Unit {
    override fun invoke(checked: Boolean, resources: Resources, delegate: Delegate, view: SwitcherView) {
        // Set at once so the switch follows the tap even before the delegate runs the action.
        view.setChecked(checked)
        delegate.runCustomActionWithContext { context ->
            SharedPreferencesUtils.setBooleanValue(context, key, checked)
            // Set again after the value is stored, then onChanged receives the same value that was
            // just written.
            view.setChecked(checked)
            onChanged?.invoke(checked)
        }
    }
}
