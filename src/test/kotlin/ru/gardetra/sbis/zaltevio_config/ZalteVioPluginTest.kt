/*
 * Starts the plugin system with the app's plugin manager and AppStandIn, then polls the crypto
 * controller until its licence status leaves UNKNOWN or 10 seconds pass. It then checks that the
 * controller reports an invalid, absent licence and no installed provider, that setting a serial
 * is refused and leaves the provider needing a restart, and that container access throws
 * CryptoException.
 */
package ru.gardetra.sbis.zaltevio_config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.crypto.generated.CryptoException
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.LicenseStatus
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.zaltevio.CryptoProvider

@RunWith(RobolectricTestRunner::class)
class ZalteVioPluginTest {

    @Test
    fun `provider start stops at the licence answer and the controller shows it`() {
        // Контроллер живёт весь процесс: сведения прошлого запуска сбрасываются, чтобы ждать именно этот.
        CryptoMobileApi.instance().SetProviderLicenseInfo("", "", LicenseStatus.UNKNOWN, 0)
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        val api = CryptoMobileApi.instance()
        // Инициализация идёт на io-потоке: ждём, пока контроллер получит сведения о лицензии.
        val deadline = System.currentTimeMillis() + 10_000
        // On timeout the loop simply ends, and the assertions below fail with the status still
        // UNKNOWN. Unlike waitUntil, this loop does not idle the main looper.
        while (api.GetLicenseStatus().status == LicenseStatus.UNKNOWN && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        // Status code, message and licence status must all agree on the invalid or absent licence.
        assertEquals(CryptoProvider.ERROR_INVALID_LICENSE, api.getCryptoStatus())
        assertEquals("Некорректная лицензия", api.getCryptoStatusMsg())
        assertEquals(LicenseStatus.ABSENT, api.GetLicenseStatus().status)
        assertFalse(api.isAnyProviderInstalled())
        // Серийный номер пользователя провайдер не принимает, а сохранение требует перезапуска.
        assertFalse(api.SetLicense("0000-0000-0000-0000"))
        assertEquals(CryptoProvider.NEED_RESTART, CryptoProvider.InitState())
        // Without a working licence, listing containers raises CryptoException instead of
        // returning an empty list.
        assertThrows(CryptoException::class.java) { api.GetContainerNames() }
    }
}
