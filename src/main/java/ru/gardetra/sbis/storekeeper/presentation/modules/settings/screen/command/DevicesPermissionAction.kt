/*
 * Reacts to a permission result by opening the system Bluetooth settings when the first grant
 * result is granted, and does nothing otherwise.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.command

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.provider.Settings
import ru.gardetra.sbis.settings_screen_common.content.common.PermissionAction
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 *  Действие, вызывающееся при получении разрешений для настройки устройств.
 *
 */
object DevicesPermissionAction : PermissionAction<ButtonView> {

    override fun invoke(
        resources: Resources,
        delegate: Delegate,
        permissions: Array<String>,
        grantResults: IntArray,
        view: ButtonView
    ) {
        // getOrNull avoids an index error on an empty grantResults, as from a cancelled request,
        // which opens nothing; only the first entry is checked and permissions is ignored.
        if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
            delegate.startActivityWithIntent {
                Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            }
        }
    }
}
