package ru.gardetra.sbis.verification_decl.auth.auth_device

import io.reactivex.Observable

/**
 * Зависимости экрана устройств от родительского фрагмента настроек.
 */
interface SettingsAuthDeviceDependency {

    fun getDeviceListHostRouter(): DeviceListHostRouter

    /** Ресурс строки текущего способа входа. */
    fun getAuthTypeResourceSource(): Observable<Int>
}
