/*
 * Заглушка: стоит вместо идентификации устройства (desktop.device_identification.generated.DeviceIdentification)
 * нативной библиотеки libsbis-app-controller: идентификатор устройства создаётся один раз на процесс.
 */
package ru.gardetra.sbis.stubs.login

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.desktop.device_identification.generated.DeviceIdentification

/** Идентификатор этого устройства. */
object DeviceIdentificationStore : DeviceIdentification() {

    private val id = UUID.randomUUID().toString()

    override fun deviceId(): String = id
}

@Implements(DeviceIdentification::class)
class ShadowDeviceIdentification {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): DeviceIdentification = DeviceIdentificationStore
    }
}
