/*
 * Runs the task creation wizard through the plugin system. Caller is registered as a plugin that
 * requires TasksCreateFeature, and a regulation with the test's unique docType is put into the
 * stores. The wizard is opened in a bare FragmentActivity, and the first regulation in its list is
 * clicked. If the regulation names a document executor, exactly one task authored by me appears
 * with that executor and regulation. If it names none, a toast shows the server's message and no
 * task is stored.
 */
package ru.gardetra.sbis.tasks.create

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.regulation.generated.ExecutorRecord
import ru.gardetra.sbis.regulation.generated.ExecutorType
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.tasks.TaskRegulationsStore
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore

@RunWith(RobolectricTestRunner::class)
class TasksCreateTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который открывает мастер создания задачи, как реестр задач. */
    object Caller : BasePlugin<Unit>() {
        // Filled by the dependency callback when PluginSystem.initialize resolves
        // TasksCreateFeature; reading it before that throws.
        lateinit var feature: FeatureProvider<TasksCreateFeature>
        // Caller only consumes a feature and provides none of its own.
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder().require(TasksCreateFeature::class.java) { feature = it }.build()
        override val customizationOptions = Unit
    }

    private val me = UUID.randomUUID()
    private val storekeeper = UUID.randomUUID()

    @After
    fun clear() {
        // Both stores outlive the test instance, so tasks and registered docTypes are removed
        // after each test.
        TasksStore.clear()
        TaskRegulationsStore.docTypes.clear()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `the wizard opened through the plugin creates a task of the chosen regulation for its executor`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        AppStandIn.signIn()
        val docType = "СлужЗадача-" + UUID.randomUUID()
        // The docType is registered in TaskRegulationsStore in addition to the regulation stored
        // in RegulationStore; its random suffix keeps it apart from other tests.
        TaskRegulationsStore.docTypes += docType
        val regulation = Regulation(0, 0, UUID.randomUUID(), "Приёмка товара", docType, null, false, false, null, false).apply {
            // The storekeeper named as document executor is the face the created task is expected
            // to carry as its executor.
            documentExecutors = arrayListOf(DocFace().apply { uuid = storekeeper })
            phases = arrayListOf(Phase().apply { executorsRs = arrayListOf(ExecutorRecord(7L, ExecutorType.OPERATOR)) })
        }
        RegulationStore.put(regulation)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        // Set only if the wizard calls its exit callback; the test expects it to stay null.
        var exit: TasksCreateFeature.ExitResult? = null
        Caller.feature.get().createTasksCreateMasterFragmentTransaction(
            TasksCreateFeature.CreateMasterArgs.InFolder(null, me, TasksCreateFeature.CreateMasterPreset(), null, false),
            TasksCreateFeature.FragmentTransactionArgs(activity.supportFragmentManager, android.R.id.content, "create")
        ) { exit = it }.commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.tasks_create_regulations_list)
        // The wizard loads regulations asynchronously. After they arrive, an explicit measure and
        // layout gives the list a child to click.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.measure(exactly(1000), exactly(2000))
        list.layout(0, 0, 1000, 2000)
        // Clicking the only regulation is enough to create the task; no further wizard step is
        // driven.
        list.getChildAt(0).performClick()
        idleUntil { TasksStore.tasks.list { it.author == me }.isNotEmpty() }

        // single() also asserts that exactly one task was created.
        val task = TasksStore.tasks.list { it.author == me }.single()
        assertEquals(listOf(storekeeper, regulation.uuid), listOf(task.executor, task.regulation))
        // After idling the full 300 rounds, the wizard still has not reported an exit result.
        idleUntil { false }
        assertNull(exit)
    }

    @Test
    fun `a draft of a regulation that names no executor is refused with the server's message and no task appears`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        AppStandIn.signIn()
        val docType = "СлужЗадача-" + UUID.randomUUID()
        TaskRegulationsStore.docTypes += docType
        // This regulation has a phase but no documentExecutors, which leads to the refusal checked
        // below.
        val regulation = Regulation(0, 0, UUID.randomUUID(), "Поручение", docType, null, false, false, null, false).apply {
            phases = arrayListOf(Phase().apply { executorsRs = arrayListOf(ExecutorRecord(7L, ExecutorType.OPERATOR)) })
        }
        RegulationStore.put(regulation)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        // The exit callback is ignored in this test.
        Caller.feature.get().createTasksCreateMasterFragmentTransaction(
            TasksCreateFeature.CreateMasterArgs.InFolder(null, me, TasksCreateFeature.CreateMasterPreset(), null, false),
            TasksCreateFeature.FragmentTransactionArgs(activity.supportFragmentManager, android.R.id.content, "create")
        ) { }.commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.tasks_create_regulations_list)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.measure(exactly(1000), exactly(2000))
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        // The wait ends on any toast, and the next line checks its text.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Не указан исполнитель задачи", ShadowToast.getTextOfLatestToast())
        // After the refusal, no task authored by me exists in the store.
        assertTrue(TasksStore.tasks.list { it.author == me }.isEmpty())
    }
}
