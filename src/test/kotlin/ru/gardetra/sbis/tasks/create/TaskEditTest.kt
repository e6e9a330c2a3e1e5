/*
 * Runs the task edit screen end to end. A task with a regulation and additional fields is stored,
 * and the edit fragment is opened through the TasksCreateFeature that TasksCreateTest.Caller
 * receives. The test waits until the loaded task is shown, changes the description and presses
 * send. One test expects the stored title to change. The other leaves the required invoice field
 * empty and expects the additional-fields popup, with the title unchanged.
 */
package ru.gardetra.sbis.tasks.create

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.design_notification.popup.SbisInfoView
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldSettings
import ru.gardetra.sbis.regulation.generated.AddFieldType
import ru.gardetra.sbis.regulation.generated.AdditionalFieldValue
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.tasks.TasksStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore

@RunWith(RobolectricTestRunner::class)
class TaskEditTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Ids are random for each test instance. The docType gets a random suffix so it matches only
     * the regulation this test stores.
     */
    private val me = UUID.randomUUID()
    private val chief = UUID.randomUUID()
    private val folder = UUID.randomUUID()
    private val group = UUID.randomUUID()
    private val docType = "СлужЗадача-" + UUID.randomUUID()

    /** Всплывашка приложения одна на процесс: показанная тестом скрывается по своему сроку, иначе такая же следующего теста не покажется. */
    @After
    fun clear() {
        TasksStore.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    }

    /**
     * Alternates running the main looper with 10 ms sleeps for up to 300 rounds. On timeout it
     * returns quietly, and the assertion that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Builds a TEXT field in the shared folder and group, with the title passed in two places. A
     * null value leaves the field empty; otherwise the value is wrapped as stringValue.
     */
    private fun field(title: String, required: Boolean, value: String?) = AddFieldItem(
        UUID.randomUUID(), folder, title, AddFieldType.TEXT, null, value?.let { AdditionalFieldValue().apply { stringValue = it } },
        null, "", title, required, arrayListOf(), null, group, false, null, null
    )

    /** Задача на мне по регламенту с доп. полями: номер накладной обязателен, комментарий - нет. */
    private fun putTask(invoice: String?): TasksStore.ServerTask {
        val regulation = Regulation(0, 0, UUID.randomUUID(), "Приёмка товара", docType, null, false, false, null, false)
        RegulationStore.put(regulation)
        // All three fields sit under the one folder key, with settings for that folder. The first
        // field becomes the group itself by taking the group id and the unit flag.
        val fields = AdditionalFields(
            hashMapOf(
                folder to arrayListOf(
                    field("Реквизиты", false, null).apply { id = group; unit = true; unitUuid = null },
                    field("Номер накладной", true, invoice),
                    field("Комментарий", false, null)
                )
            ),
            arrayListOf(AddFieldSettings(folder))
        )
        // The task is on me, authored by the chief and in processing, and it links to the
        // regulation whose fields are attached.
        val task = TasksStore.ServerTask(
            UUID.randomUUID(), "Принять товар", me, chief, regulation = regulation.uuid, additionalFields = fields,
            state = DocState.IN_PROCESSING
        )
        TasksStore.putTask(task)
        return task
    }

    /** Открывает редактирование задачи, как реестр (TasksListFragment), меняет описание и жмёт «Отправить». */
    private fun editAndSend(task: TasksStore.ServerTask, description: String): FragmentActivity {
        // Registering Caller alongside AppStandIn is what fills Caller.feature, which the fragment
        // is taken from below.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, TasksCreateTest.Caller) })
        AppStandIn.signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set on the activity before the fragment is added, so the fragment's views
        // inflate with it.
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val args = TasksCreateFeature.EditArgs.Registry(task.uuid, null, docType, me, RegistryType.ON_ME, null)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TasksCreateTest.Caller.feature.get().createTaskEditFragment(args), "edit")
            .commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.tasks_create_draft_content)
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        var input: MultilineInputView? = null
        // Each round lays the list out again at 1000 by 2000 so its items get views. The wait ends
        // once the description input shows the stored title and the list has more than one item.
        idleUntil {
            list.measure(exactly(1000), exactly(2000))
            list.layout(0, 0, 1000, 2000)
            input = list.findViewById(R.id.tasks_create_item_draft_main_description)
            input?.value == task.title && (list.adapter?.itemCount ?: 0) > 1
        }
        input!!.value = description
        // The toolbar's progress view is what triggers sending here.
        activity.findViewById<View>(R.id.tasks_create_toolbar_progress).performClick()
        return activity
    }

    @Test
    fun `a task changed on the edit screen is saved with its new description`() {
        val task = putTask(invoice = "ТН-15")
        // A second task with the same title but no invoice stays untouched. After the save,
        // exactly one task still has the old title.
        putTask(invoice = null)

        editAndSend(task, "Принять товар и пересчитать")
        // The save runs asynchronously, so the test waits until the stored title differs before
        // asserting it.
        idleUntil { TasksStore.tasks.read(task.uuid)!!.title != task.title }

        assertEquals("Принять товар и пересчитать", TasksStore.tasks.read(task.uuid)!!.title)
        assertEquals(1, TasksStore.tasks.list { it.title == "Принять товар" }.size)
    }

    @Test
    fun `a required additional field left empty is refused with the app's message and the task stays as it was`() {
        val task = putTask(invoice = null)

        val activity = editAndSend(task, "Принять товар и пересчитать")
        val decor = activity.window.decorView as ViewGroup
        // The popup is looked for among the direct children of the decor view, which is where it
        // is attached.
        val popup = { (0 until decor.childCount).map(decor::getChildAt).filterIsInstance<SbisInfoView>().firstOrNull() }
        idleUntil { popup() != null }

        // The expected text is the required-fields message from the additional fields module's
        // resources.
        val message = activity.getString(ru.gardetra.sbis.edo.additional_fields.R.string.edoaddfields_required_fields_was_empty_notification)
        assertEquals(message, popup()!!.messageView.text.toString())
        // Idling all 300 rounds gives any pending save time to run before the test checks that the
        // title stayed the same.
        idleUntil { false }
        assertTrue(TasksStore.tasks.read(task.uuid)!!.title == "Принять товар")
    }
}
