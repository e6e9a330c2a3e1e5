/*
 * Passes barcodes that arrive as broadcasts with a test-only action to a callback, and listens
 * only while the observed lifecycle is between resume and pause. Registration happens in onResume
 * and unregistration in onPause, so each pause must follow a matching resume. needToUse lets
 * callers turn the helper on only on devices that look like emulators.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Вспомогательный класс с логикой "слушателя" broadcast-событий сканирования для тестирования,
 * диспатчащий их в "outer world" (Можно назвать этот класс окном для шпионов **wink).
 */
internal class ScannerBroadcastReceiverHelperForTest(
    private val context: Context,
    lifecycle: Lifecycle,
    onBarcodeEvent: (barcode: String) -> Unit
) : DefaultLifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Other actions are ignored, and an intent without the EXTRA_STRING_BARCODE string
            // extra produces no callback.
            if (scannerAction == intent.action) {
                intent.getStringExtra("EXTRA_STRING_BARCODE")?.let(onBarcodeEvent)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Отписываемся при уходе экрана на паузу.
        context.unregisterReceiver(broadcastReceiver)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Подписываемся на широковещательные сообщения при возобновлении экрана.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From TIRAMISU the overload with an export flag is used; RECEIVER_EXPORTED lets
            // broadcasts sent from outside the app be delivered.
            context.registerReceiver(
                broadcastReceiver,
                IntentFilter(scannerAction),
                Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(
                broadcastReceiver,
                IntentFilter(scannerAction)
            )
        }
    }

    companion object {

        /** Intent-action сканирования штрихкода, используемый в тестах. */
        private const val scannerAction = "test.scanner.action.BARCODE_BROADCAST"

        /**
         * @return Флаг, установлено ли приложение на эмуляторе.
         */
        fun needToUse(): Boolean {
            // && binds tighter than ||, so the brand and the device must both start with generic,
            // while any single one of the other checks is enough. For example, a PRODUCT of
            // sdk_gphone_x86 matches through contains sdk.
            return (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("generic")
                    || Build.HARDWARE.contains("goldfish")
                    || Build.HARDWARE.contains("ranchu")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.PRODUCT.contains("sdk_google")
                    || Build.PRODUCT.contains("google_sdk")
                    || Build.PRODUCT.contains("sdk")
                    || Build.PRODUCT.contains("sdk_x86"))
        }
    }
}
