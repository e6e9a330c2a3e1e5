/*
 * Handles a tap on the warehouses item by starting the warehouse single-selection activity for a
 * result. The dependency builds the intent, and the constructor's requestCode lets the returned
 * result be matched to this launch.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.command

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency.StorekeeperSettingsScreenDependency

/**
 *  Команда, вызывающаяся при нажатии на раздел складов
 *  и открывающая экран выбора текущего склада.
 *
 */
class WarehousesClickCommand(
    private val requestCode: Int,
    private val dependency: StorekeeperSettingsScreenDependency
) : (Resources, Delegate, ButtonView) -> Unit {

    override fun invoke(
        resources: Resources,
        delegate: Delegate,
        buttonView: ButtonView
    ) {
        // The dependency needs a Context to build the intent, so the launch is done inside the
        // callback that receives one.
        delegate.runCustomActionWithContext { context ->
            delegate.startActivityForResult(
                dependency.createIntentWarehouseSingleSelectionActivity(context),
                requestCode
            )
        }
    }
}
