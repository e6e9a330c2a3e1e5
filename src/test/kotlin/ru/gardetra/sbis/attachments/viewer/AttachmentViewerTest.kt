/*
 * End-to-end Robolectric test that adds files to a document and opens them in the viewer slider.
 * Caller is a plugin registered beside AppStandIn whose require callbacks store the slider-intent
 * and add-attachments providers. PluginSystem.initialize runs while the test instance is built, so
 * both providers are set before the test body runs. The test adds two files, lists the document's
 * attachments as viewer arguments and starts ViewerSliderActivity on the second. It then polls
 * until the resumed viewer fragment holds a file preview fragment.
 */
package ru.gardetra.sbis.attachments.viewer

import android.os.Looper
import android.os.Parcelable
import androidx.fragment.app.Fragment
import io.reactivex.Completable
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.FilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.FilePreviewerFragment
import ru.gardetra.sbis.design.startFresco
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity

@RunWith(RobolectricTestRunner::class)
class AttachmentViewerTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Экран документа: добавляет файлы и открывает их в слайдере. */
    class Caller : BasePlugin<Unit>() {
        // Set by the require callback during plugin registration; reading it before then throws.
        lateinit var slider: FeatureProvider<ViewerSliderIntentFactory>
        lateinit var adding: FeatureProvider<AddAttachmentsUseCase>
        // The plugin offers no features and only consumes the two it requires.
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency: Dependency = Dependency.Builder()
            .require(ViewerSliderIntentFactory::class.java) { slider = it }
            .require(AddAttachmentsUseCase::class.java) { adding = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance per test, so each test initializes the plugin system with a
     * fresh Caller.
     */
    private val host = Caller().also {
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }

    /**
     * Subscribes a TestObserver, then up to 500 times idles the main looper and waits 10 ms for a
     * terminal event, about 5 s in all. On a terminal event assertComplete fails on an error. If
     * none arrives, error() throws.
     */
    private fun Completable.await() {
        val observer = test()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The empty let turns the assertion's return value into Unit so the extension can
            // return it.
            if (observer.awaitTerminalEvent(10, TimeUnit.MILLISECONDS)) return observer.assertComplete().let { }
        }
        error("not completed")
    }

    /**
     * Writes a small text file under the app's files directory and returns its path for
     * addAttachments.
     */
    private fun file(name: String) = File(app.filesDir, name).apply { writeText("содержимое $name") }.path

    @Test
    fun `a file added to a document opens in the viewer slider as its preview`() {
        startFresco()
        // The random document id also serves as the catalog filter when listing attachments below.
        val document = DocumentParams("Документ", UUID.randomUUID(), null)
        host.adding.get().addAttachments(document, listOf(file("акт.pdf"), file("счёт.xlsx")), emptyList()).await()
        // Each listed attachment becomes viewer args carrying the document's object name, its
        // attachment id and the document, titled with its file name.
        val argsList = Attachment.instance().list(AttachmentFilter(catalogIds = arrayListOf(document.id))).result.map {
            RegularAttachmentViewerArgs(RegularAttachmentParams(document.blObjectName, it.attachmentId, document), it.fileName)
        }

        // Opens the slider at index 1. The title check below expects that index to be счёт.xlsx,
        // the second file added.
        val intent = host.slider.get().createViewerSliderIntent(app, ViewerSliderArgs(argsList, 1))
        val slider = Robolectric.buildActivity(ViewerSliderActivity::class.java, intent).setup().get()

        // Вложение читается из контроллера в фоне: ждём превью не дольше 5 секунд.
        val viewer = slider.supportFragmentManager.fragments.filterIsInstance<AttachmentViewerFragment>().single { it.isResumed }
        // Polls for up to 5 s of wall time. Each round idles the main looper, looks for a
        // FilePreviewerFragment among the viewer's children and sleeps 20 ms. If none appears,
        // preview!! below throws.
        var preview: Fragment? = null
        val deadline = System.currentTimeMillis() + 5_000
        while (preview == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            preview = viewer.childFragmentManager.fragments.firstOrNull { it is FilePreviewerFragment<*> }
            Thread.sleep(20)
        }
        assertEquals("счёт.xlsx", viewer.viewerArgs.title)
        // The arguments bundle must hold exactly one key. Its Parcelable is cast to
        // FilePreviewerArgs, and the cast fails for any other type.
        val previewArgs = preview!!.requireArguments().let { it.getParcelable<Parcelable>(it.keySet().single()) } as FilePreviewerArgs
        assertEquals("счёт.xlsx", previewArgs.attachmentFileName)
    }
}
