package ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature
import ru.gardetra.sbis.mobile.documents.generated.DocumentViewType
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.documents.DocumentsStore

@RunWith(RobolectricTestRunner::class)
class InOutDocumentsHostTest {

    @After
    fun clear() = DocumentsStore.clear()

    /** Приложение, которое берёт реестры документов. */
    class CallerPlugin : BasePlugin<Unit>() {
        lateinit var feature: FeatureProvider<InOutDocumentsFeature>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(InOutDocumentsFeature::class.java) { feature = it }
            .build()
        override val customizationOptions = Unit
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `the incoming registry opened through the plugin shows the incoming documents only`() {
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Накладная 12", "ООО Ромашка", Date(1_000))
        DocumentsStore.putDocument(DocumentViewType.INCOMING, "Счёт 7", "ИП Петров", Date(2_000))
        DocumentsStore.putDocument(DocumentViewType.OUTGOING, "Акт 3", "ООО Склад", Date(3_000))
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication() as Application, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        AppStandIn.signIn()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, caller.feature.get().getHostFragmentFactory().createInDocumentsFragment())
            .commitNow()
        var titles = emptyList<String>()
        for (attempt in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            val views = all(activity.window.decorView)
            views.filterIsInstance<RecyclerView>().forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            titles = views.filter { it.id == ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.inout_subtitile }
                .map { (it as TextView).text.toString() }
            if (titles.size == 2) break
            Thread.sleep(20)
        }

        assertEquals(listOf("Счёт 7", "Накладная 12"), titles)
    }
}
