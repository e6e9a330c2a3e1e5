/*
 * Obtains AttachmentViewHelperFactory from a plugin and uses it as a screen fragment would,
 * creating the helper in onCreate with a presenter that does nothing. The first test shows the
 * bottom menu, lays out the pane's RecyclerView, clicks the second option and checks that its
 * value reaches the screen through AttachmentMenuActionListener. The second test opens a picture
 * from a list of files and runs the started ViewerSliderActivity to check which page is shown.
 * Each screen must receive its factory before it is committed, since onCreate uses it at once.
 */
package ru.gardetra.sbis.common.media_selection_pane

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy
import ru.gardetra.sbis.attachments_helper.AttachmentPresenter
import ru.gardetra.sbis.attachments_helper.helper.AttachmentViewHelper
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.disk.decl.attach.helper.MediaParams
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity

@RunWith(RobolectricTestRunner::class)
class MediaSelectionPaneTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль экрана, который добавляет вложения через помощник модуля вложений; буфер документов приложения пуст. */
    class HostPlugin : BasePlugin<Unit>() {
        lateinit var helpers: FeatureProvider<AttachmentViewHelperFactory>
        // The plugin offers no features and only consumes the factory.
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency: Dependency = Dependency.Builder()
            .require(AttachmentViewHelperFactory::class.java) { helpers = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Экран, который при создании берёт помощник добавления вложений (как список вложений) и получает выбор панели. */
    class Screen : Fragment(), AttachmentMenuActionListener {
        /**
         * Set by the test before the fragment is added, because onCreate reads it and lateinit
         * would throw otherwise.
         */
        lateinit var helpers: AttachmentViewHelperFactory
        /**
         * Created in onCreate, so it exists only once the fragment has been committed.
         */
        lateinit var helper: AttachmentViewHelper
        /**
         * Item ids the pane reports, in click order.
         */
        val chosen = mutableListOf<Int>()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A dynamic proxy implementing AttachmentPresenter whose every call returns null, so
            // the helper can be built without a real presenter.
            val presenter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttachmentPresenter::class.java)) { _, _, _ -> null } as AttachmentPresenter
            // The helper is bound to this fragment, which therefore hosts the pane it shows.
            helper = helpers.createAttachmentViewHelper(this, presenter)
        }
        /**
         * Records each id the pane passes back through the listener.
         */
        override fun onAttachmentMenuItemClick(itemId: Int) {
            chosen += itemId
        }
        /**
         * File and document selections are ignored; the tests only check menu clicks.
         */
        override fun onFilesInAttachmentMenuSelected(files: List<String>) = Unit
        override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs for each test instance, so the helpers provider is assigned before the test body runs.
     */
    private val host = HostPlugin().also {
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }

    @Test
    fun `adding an attachment opens the media pane with the sources, and the chosen source reaches the screen`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val factory = host.helpers.get()
        val screen = Screen().apply { helpers = factory }
        // commitNow runs onCreate synchronously, so the helper exists on the following lines.
        activity.supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()
        val options = listOf(MediaOption.PHOTO_FROM_GALERY, MediaOption.MAKE_SNAPSHOT, MediaOption.FILE_FROM_STORE)

        // Only the three listed options are passed, so the pane should show exactly these three
        // rows.
        screen.helper.showBottomMenu(MediaParams(options, null))
        // Idling lets the pane fragment be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // The pane is added to the screen's child fragment manager; single fails if there is not
        // exactly one fragment there.
        val pane = screen.childFragmentManager.fragments.single() as MediaSelectionPane
        val list = pane.requireView().findViewById<RecyclerView>(R.id.media_selection_pane_options_list)
        // RecyclerView creates item views only on layout; measure(0, 0) passes unspecified specs
        // and the 1000 by 2000 layout leaves room for all three rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val items = (0 until list.childCount).map { list.getChildAt(it) }
        // Row labels follow the order of the options passed in.
        assertEquals(
            listOf("Фото из галереи", "Сделать снимок", "Файл"),
            items.map { it.findViewById<TextView>(R.id.media_selection_pane_menu_item_text).text.toString() }
        )
        // The second row is MAKE_SNAPSHOT, so its value should be the only id the screen receives.
        items[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(MediaOption.MAKE_SNAPSHOT.value), screen.chosen)
    }

    @Test
    fun `a picture opened among the screen's files opens the viewer slider on that picture`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val factory = host.helpers.get()
        val screen = Screen().apply { helpers = factory }
        activity.supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()
        // Three existing files, a document followed by two pictures, each containing its own name.
        val uris = listOf("акт.pdf", "фото1.png", "фото2.png").map { Uri.fromFile(File(app.filesDir, it).apply { writeText(it) }).toString() }

        // Opens the second URI with the whole list passed along as well.
        screen.helper.openFile(uris[1], uris)
        // Robolectric records the started intent instead of launching it; the slider is then built
        // and run with that intent.
        val slider = Robolectric.buildActivity(ViewerSliderActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Only resumed Viewer fragments are kept, so any others the slider holds in its manager
        // are not counted.
        val shown = slider.supportFragmentManager.fragments.filter { it.isResumed }.filterIsInstance<Viewer>()
        // The single shown viewer carries the clicked picture's file name as its title.
        assertEquals(listOf("фото1.png"), shown.map { it.viewerArgs.title })
    }
}
