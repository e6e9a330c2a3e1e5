/*
 * Handles a tap on the devices item by working inside the context the delegate supplies. It checks
 * whether any activity can handle the Bluetooth settings intent. If one can and BLUETOOTH_ADMIN is
 * granted, it opens that screen. If one can but the permission is missing, it requests the
 * permission under the constructor's request code. If none can, it shows an error toast.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.command

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.storekeeper.R

/**
 *  Команда, вызывающаяся при нажатии на раздел устройств.
 *  Показывает настройки Bluetooth, запрашивая разрешение при его отсутствии.
 *
 */
class DevicesClickCommand(
    private val requestCode: Int
) : (Resources, Delegate, ButtonView) -> Unit {

    override fun invoke(
        resources: Resources,
        delegate: Delegate,
        view: ButtonView
    ) {
        delegate.runCustomActionWithContext { context ->
            val bluetoothIntent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
            // resolveActivity returns null when no installed activity handles the intent, so the
            // toast branch avoids starting an intent that nothing can receive.
            if (bluetoothIntent.resolveActivity(context.packageManager) != null) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_ADMIN
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    delegate.startActivityWithIntent { bluetoothIntent }
                } else {
                    // Nothing is opened on this path; requestCode lets the permission result be
                    // matched to this request.
                    delegate.requestPermissions(
                        arrayOf(Manifest.permission.BLUETOOTH_ADMIN),
                        requestCode
                    )
                }
            } else {
                delegate.showToast(
                    context.getString(R.string.settings_devices_error),
                    Toast.LENGTH_SHORT
                )
            }
        }
    }
}
