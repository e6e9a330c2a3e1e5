package ru.gardetra.sbis.desktop.device_identification.generated

import kotlin.jvm.JvmStatic

/**
 * Идентификация устройства в нативном контроллере.
 */
abstract class DeviceIdentification {

    /** Идентификатор устройства. */
    abstract fun deviceId(): String

    companion object {
        @JvmStatic
        external fun instance(): DeviceIdentification
    }
}
