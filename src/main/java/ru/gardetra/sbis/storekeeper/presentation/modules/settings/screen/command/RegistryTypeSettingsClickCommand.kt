/*
 * Handles a tap on the registry type item by asking the delegate to show a fragment built by the
 * screen dependency; resources and the view are unused.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.command

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency.StorekeeperSettingsScreenDependency

/**
 *  Команда, вызывающаяся при нажатии на раздел настроек типа реестра.
 *  Показывает экран настроек типа реестра.
 *
 */
class RegistryTypeSettingsClickCommand(
    private val dependency: StorekeeperSettingsScreenDependency
) : (Resources, Delegate, ButtonView) -> Unit {

    override fun invoke(
        resources: Resources,
        delegate: Delegate,
        view: ButtonView
    ) {
        // The fragment is created inside the lambda, so the dependency builds it only at the point
        // where the delegate calls that lambda.
        delegate.showFragment { dependency.createRegistryTypeSettingsFragment() }
    }
}
