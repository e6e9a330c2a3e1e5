/*
 * Drives the files selection pane obtained through the AttachmentMenuFeatureFactory feature, as a
 * message panel would. The test shows the pane in a FragmentActivity, reads the option rows,
 * clicks the device-storage row and then feeds the pane a simulated picker result. It finally
 * checks that the picked URIs reach the feature's selectedFilesLiveData. The main looper is idled
 * after each step, so queued fragment and LiveData work runs before anything is asserted.
 */
package ru.gardetra.sbis.common.files_selection_pane

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.common.files_selection_pane.presentation.FilesSelectionPane
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class FilesSelectionPaneTest {

    /**
     * Runs after each test so screens opened through AppStandIn do not carry over to the next one.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который выбирает файлы через меню вложений, как панель сообщений. */
    class HostPlugin : BasePlugin<Unit>() {
        lateinit var menu: FeatureProvider<AttachmentMenuFeatureFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(AttachmentMenuFeatureFactory::class.java) { menu = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Property initializers run in order for each test instance, so the plugin system is set up
     * and the menu provider is assigned before the activity is built and the test body runs.
     */
    private val host = HostPlugin().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }
    /**
     * setup moves the activity through create, start and resume, so fragments can be shown in it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Runs every task queued on the main looper, such as fragment transactions and LiveData posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Flattens the fragment tree depth first, so the pane is found even when it sits in a child
     * fragment manager.
     */
    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    /**
     * Writes the name as the file's content so the URI points at an existing file; calling it
     * again with the same name rewrites the file and yields an equal Uri.
     */
    private fun uri(name: String) = Uri.fromFile(File(app.filesDir, name).apply { writeText(name) })

    @Test
    fun `the pane lists the sources, and files picked from the device storage reach the feature`() {
        val feature = host.menu.get().createFilesSelectionPaneFeature(activity)
        var selected: List<String>? = null
        // Each selected file is cast to LocalFile and reduced to its uri string for comparison.
        feature.selectedFilesLiveData.observeForever { files -> selected = files.map { (it as LocalFile).uri } }
        // Gallery images are excluded, so only three sources should be listed.
        feature.show(activity.supportFragmentManager, excludedSources = java.util.EnumSet.of(FilesSelectionSource.GALLERY_IMAGE))
        idle()

        // single fails if no pane or more than one pane was added.
        val pane = activity.supportFragmentManager.allFragments().filterIsInstance<FilesSelectionPane>().single()
        val rows = pane.requireView().findViewById<android.view.ViewGroup>(R.id.options_list)
        // Rows without a menu_item_text view yield null and are dropped by mapNotNull, so only
        // option titles remain.
        val titles = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView?>(R.id.menu_item_text)?.text?.toString() }
        // The three remaining sources in the order the pane lists them.
        assertEquals(listOf("Видео из галереи", "Снимок камерой", "Файл из памяти устройства"), titles)

        // Clicking the device-storage row starts the pick request, and idling lets it run.
        rows.getChildAt(titles.indexOf("Файл из памяти устройства")).performClick()
        idle()
        // The result carries two URIs in its ClipData, as a picker that allows several files
        // returns them: the first via newRawUri, the second added as an extra item.
        val picked = Intent().apply {
            clipData = ClipData.newRawUri("", uri("акт.pdf")).apply { addItem(ClipData.Item(uri("счёт.xlsx"))) }
        }
        // The request code is FilesSelectionSource.FILES.ordinal, matching the source whose row
        // was clicked.
        pane.onActivityResult(FilesSelectionSource.FILES.ordinal, Activity.RESULT_OK, picked)
        idle()
        // Both files arrive in the order they were picked, compared as URI strings rebuilt by uri.
        assertEquals(listOf(uri("акт.pdf").toString(), uri("счёт.xlsx").toString()), selected)
    }
}
