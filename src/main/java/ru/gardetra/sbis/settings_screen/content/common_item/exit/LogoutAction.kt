/*
 * Logs the user out by passing the Context supplied by the delegate to the dependency's logout;
 * the resources, intent and button arguments are ignored.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.exit

import android.content.Intent
import android.content.res.Resources
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Действие при выходе пользователя из приложения.
 */
internal class LogoutAction(private val dependency: SettingsScreenDependency) :
    (Resources, Delegate, Intent?, ButtonView) -> Unit {
    override fun invoke(resources: Resources, delegate: Delegate, data: Intent?, view: ButtonView) {
        // The class holds no Context of its own, so it borrows one through the delegate for the
        // logout call.
        delegate.runCustomActionWithContext {
            dependency.logout(it)
        }
    }
}
