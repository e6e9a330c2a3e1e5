/*
 * Robolectric test that gets the download dialog factory through the plugin system and downloads
 * files stored in DiskStore into a folder under the app's files directory. Each download shows the
 * dialog over a bare activity, then polls the main looper until the dialog has removed itself. The
 * test then checks that every file landed in the folder with its content.
 */
package ru.gardetra.sbis.attachments.loading

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.design.startFresco
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.stubs.attachments.DiskStore
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class DownloadDialogTest {

    /**
     * Closes screens opened by the test, so a dialog that failed to close does not leak into
     * another test.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который показывает диалог скачивания из фичи загрузки вложений. */
    class HostPlugin : BasePlugin<Unit>() {
        lateinit var downloads: FeatureProvider<DownloadFragmentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(DownloadFragmentFactory::class.java) { downloads = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    private val host = HostPlugin().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }
    /**
     * One activity per test instance hosts every download dialog of that test.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Both downloads go to this folder, whose contents are compared at the end.
     */
    private val destination = File(app.filesDir, "Загрузки")

    /** Скачивает файл диска в диалоге и ждёт, пока диалог закроется сам. */
    private fun download(fileName: String, content: String) {
        // Stores the bytes and uses the id returned as the disk id of the attachment to download.
        val versionId = DiskStore.store(fileName, content.toByteArray())
        val model = AttachmentDownloadModel(AttachmentId(localId = 1, diskId = versionId), fileName, fileName)
        // Shows the dialog under the tag "download"; the loop below waits for that tag to
        // disappear.
        host.downloads.get().createDownloadDialogFragment(DownloadOriginalRequest(model, null, destination = destination))
            .show(activity.supportFragmentManager, "download")
        // Up to 500 rounds of draining the looper with 10 ms pauses; the method returns as soon as
        // the dialog is no longer in the fragment manager, and fails otherwise.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.supportFragmentManager.findFragmentByTag("download") == null) return
            Thread.sleep(10)
        }
        error("the download dialog of $fileName did not close")
    }

    @Test
    fun `each file downloaded in the dialog lands in the destination and the dialog closes`() {
        startFresco()
        download("акт.pdf", "акт сверки")
        download("счёт.xlsx", "счёт на оплату")
        // listFiles returns null when the folder does not exist, which makes !! fail; otherwise
        // each file's name is paired with its text and must match exactly the two downloads.
        assertEquals(
            mapOf("акт.pdf" to "акт сверки", "счёт.xlsx" to "счёт на оплату"),
            destination.listFiles()!!.associate { it.name to it.readText() }
        )
    }
}
