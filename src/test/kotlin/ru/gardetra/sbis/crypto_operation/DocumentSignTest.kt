/*
 * Opens DocumentSignActivity with the intent from DocumentSignFeatureImpl and checks the toast and
 * finishing state for three cases: an operation the server requested, an unknown operation, and an
 * operation whose screen is recreated midway. sign runs an optional step on the activity
 * controller, drains the main looper fifty times with short sleeps, then runs the check and
 * destroys the screen.
 */
package ru.gardetra.sbis.crypto_operation

import android.app.Activity
import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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

    private val app = (RuntimeEnvironment.getApplication()).also { PluginSystem.initialize(it, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) }) }

    /**
     * Экран, который открывает уведомление о запросе подписи через фичу модуля; закрывается после [check].
     * [change] идёт с экраном сразу после его запуска.
     */
    private fun sign(operationId: UUID, change: (ActivityController<*>) -> Unit = {}, check: (Activity) -> Unit) {
        val intent = DocumentSignFeatureImpl().getDocumentSignIntent(app, false, operationId)
        val screen = Robolectric.buildActivity(DocumentSignActivity::class.java, intent).setup()
        change(screen)
        // About one second of real time in 20 ms steps, draining the main looper at each step.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        check(screen.get())
        // Destroyed only after the check, so the assertions see the activity before teardown.
        screen.destroy()
    }

    @Test
    fun `remote signing requested by the server fails without a licensed provider`() {
        val operationId = UUID.randomUUID()
        CryptoMobileRemoteStore.request(operationId.toString())

        sign(operationId) { activity ->
            assertEquals("Не удалось выполнить операцию подписи", ShadowToast.getTextOfLatestToast())
            assertTrue(activity.isFinishing)
            // A failed operation closes the screen with RESULT_CANCELED.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        }
    }

    @Test
    fun `an operation the server did not request is not found`() {
        sign(UUID.randomUUID()) {
            assertEquals("Операция подписи не найдена", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun `a sign screen recreated by a configuration change still gets the result and closes`() {
        val operationId = UUID.randomUUID()
        CryptoMobileRemoteStore.request(operationId.toString())
        // Контроллер начинает операцию и отвечает, когда экран уже пересоздан.
        val controller = TestScheduler()
        // Every request for the io scheduler now gets this TestScheduler, so the operation's work
        // waits until triggerActions.
        RxJavaPlugins.setIoSchedulerHandler { controller }
        try {
            // recreate runs before triggerActions, so the result arrives after the first activity
            // is gone; check receives the recreated activity from screen.get().
            sign(operationId, { it.recreate(); controller.triggerActions() }) { activity ->
                assertEquals("Не удалось выполнить операцию подписи", ShadowToast.getTextOfLatestToast())
                assertTrue(activity.isFinishing)
            }
        } finally {
            // Restores the default handler even when the check fails, so later tests get a normal
            // io scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
    }
}
