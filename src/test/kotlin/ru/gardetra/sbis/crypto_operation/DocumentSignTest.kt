package ru.gardetra.sbis.crypto_operation

import android.app.Activity
import android.app.Application
import android.os.Looper
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.crypto_operation.contract.DocumentSignFeatureImpl
import ru.gardetra.sbis.crypto_operation.ui.DocumentSignActivity
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.crypto.CryptoMobileRemoteStore

@RunWith(RobolectricTestRunner::class)
class DocumentSignTest {

    private val app = (RuntimeEnvironment.getApplication() as Application).also { PluginSystem.initialize(it, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) }) }

    /** Экран, который открывает уведомление о запросе подписи через фичу модуля; закрывается после [check]. */
    private fun sign(operationId: UUID, check: (Activity) -> Unit) {
        val intent = DocumentSignFeatureImpl().getDocumentSignIntent(app, false, operationId)
        val screen = Robolectric.buildActivity(DocumentSignActivity::class.java, intent).setup()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        check(screen.get())
        screen.destroy()
    }

    @Test
    fun `remote signing requested by the server fails without a licensed provider`() {
        val operationId = UUID.randomUUID()
        CryptoMobileRemoteStore.request(operationId.toString())

        sign(operationId) { activity ->
            assertEquals("Не удалось выполнить операцию подписи", ShadowToast.getTextOfLatestToast())
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        }
    }

    @Test
    fun `an operation the server did not request is not found`() {
        sign(UUID.randomUUID()) {
            assertEquals("Операция подписи не найдена", ShadowToast.getTextOfLatestToast())
        }
    }
}
