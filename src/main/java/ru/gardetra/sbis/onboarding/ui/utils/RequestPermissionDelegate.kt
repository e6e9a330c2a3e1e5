package ru.gardetra.sbis.onboarding.ui.utils

/**
 * Запрос системных разрешений у пользователя от имени экрана.
 */
fun interface RequestPermissionDelegate {

    /** Запросить [permissions]; [onResult] вызывается после ответа пользователя. */
    fun requestPermissions(permissions: Array<String>, onResult: () -> Unit)
}
