// Заглушка: стоит вместо com.google.android.gms.common.GoogleApiAvailability из Google Play Services
// (библиотека не публикуется в Maven Central). Проверяет, установлен ли на устройстве пакет сервисов
// и включён ли он; диалог ошибки - простое системное окно.
package com.google.android.gms.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager

class GoogleApiAvailability private constructor() {

    /** Код [ConnectionResult] для сервисов на устройстве. */
    fun isGooglePlayServicesAvailable(context: Context): Int = try {
        val info = context.packageManager.getApplicationInfo(SERVICES_PACKAGE, 0)
        if (info.enabled) ConnectionResult.SUCCESS else ConnectionResult.SERVICE_DISABLED
    } catch (e: PackageManager.NameNotFoundException) {
        ConnectionResult.SERVICE_MISSING
    }

    /** Показать окно об ошибке [errorCode]; false - если ошибки нет. */
    fun showErrorDialogFragment(activity: Activity, errorCode: Int, requestCode: Int): Boolean {
        if (errorCode == ConnectionResult.SUCCESS) return false
        AlertDialog.Builder(activity)
            .setMessage("Сервисы Google недоступны (код $errorCode)")
            .setPositiveButton(android.R.string.ok, null)
            .show()
        return true
    }

    companion object {
        private const val SERVICES_PACKAGE = "com.google.android.gms"
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}
