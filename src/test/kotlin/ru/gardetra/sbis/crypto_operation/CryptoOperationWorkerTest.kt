/*
 * Runs CryptoOperationWorker through WorkManager for an operation that CryptoMobileRemoteStore has
 * marked as requested, and checks that the work ends SUCCEEDED while showing the failure toast.
 * WorkManager is initialised here with a single-thread executor, so the work runs off the main
 * thread while the test polls its state.
 */
package ru.gardetra.sbis.crypto_operation

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.crypto_operation.execution.CryptoOperationWorker
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.crypto.CryptoMobileRemoteStore

@RunWith(RobolectricTestRunner::class)
class CryptoOperationWorkerTest {

    /**
     * Plugins are set up in the field initialiser, so they exist before WorkManager creates the
     * worker.
     */
    private val app = (RuntimeEnvironment.getApplication()).also { PluginSystem.initialize(it, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) }) }

    @Test
    fun `the background signing operation runs up to the provider's missing licence`() {
        // Приложение (ещё не в сборке) запускает WorkManager; здесь - тест.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val operationId = UUID.randomUUID()
        // Marks the id as requested in the remote store so the operation can be found.
        CryptoMobileRemoteStore.request(operationId.toString())

        val request = CryptoOperationWorker.createRequest(operationId)
        WorkManager.getInstance(app).enqueue(request)
        var state: WorkInfo.State? = null
        // 1500 rounds of 20 ms sleep is about 30 s, and each round idles the main looper so posted
        // work such as the toast can run.
        for (i in 0 until 1500) { // до 30 с: под нагрузкой работа идёт дольше
            shadowOf(Looper.getMainLooper()).idle()
            state = WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state
            if (state?.isFinished == true) break
            Thread.sleep(20)
        }

        // The work counts as succeeded even though signing failed; the failure shows only through
        // the toast.
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertEquals("Не удалось выполнить операцию подписи", ShadowToast.getTextOfLatestToast())
    }
}
