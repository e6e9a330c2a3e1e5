/*
 * Takes the result intent of a QR scan, reads its "BARCODE_KEY" string extra and passes it to the
 * dependency's connectQrToSession. The request is subscribed on the IO scheduler and observed on
 * the main thread. A failure is shown as a short toast through the delegate, and success does
 * nothing visible.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.barcode

import android.content.Intent
import android.content.res.Resources
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Обработчик получения результата сканирования qr-кода.
 */
internal class LoginByQrAction(
    private val dependency: SettingsScreenDependency
) : (Resources, Delegate, Intent?, ButtonView) -> Unit {
    override fun invoke(resources: Resources, delegate: Delegate, data: Intent?, buttonView: ButtonView) {
        // A null intent or a missing extra skips the request entirely. The empty error consumer in
        // subscribe keeps RxJava from treating the error as unhandled after doOnError has shown
        // it.
        data?.getStringExtra("BARCODE_KEY")
            ?.let { qrCode ->
                dependency.connectQrToSession(qrCode).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError { error ->
                        showErrorToast(delegate, error)
                    }
                    .subscribe({}, {})
            }
    }

    /**
     * Uses localizedMessage first, then message. If both are absent or blank, no toast is shown.
     */
    private fun showErrorToast(delegate: Delegate, error: Throwable) {
        (error.localizedMessage ?: error.message ?: "")
            .takeIf { it.isNotBlank() }
            ?.let { message ->
                delegate.showToast(message, Toast.LENGTH_SHORT)
            }
    }
}
