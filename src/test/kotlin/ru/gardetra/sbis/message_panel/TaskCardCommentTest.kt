package ru.gardetra.sbis.message_panel

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.document.decl.TasksSourceSetKey
import ru.gardetra.sbis.document.decl.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.document.decl.doc_opener.DocumentOpenModel
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.stubs.communicator.MessageControllerStore
import ru.gardetra.sbis.stubs.tasks.TasksStore

/** Комментарий к задаче из панели сообщений её карточки, открытой так, как её открывает реестр задач. */
@RunWith(RobolectricTestRunner::class)
class TaskCardCommentTest {

    @After
    fun clear() = TasksStore.clear()

    /** Реестр задач: открывает карточку через открытие документов edo. */
    class Caller : BasePlugin<Unit>() {
        lateinit var opener: FeatureProvider<DocOpener>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(DocOpener::class.java) { opener = it }
            .build()
        override val customizationOptions = Unit
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "no $what" }
            Thread.sleep(20)
        }
    }

    private fun View.panel(): MessagePanel? = this as? MessagePanel
        ?: (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).panel() } }

    @Test
    fun `a comment typed in the task card's panel is sent to the task's conversation`() {
        val caller = Caller()
        PluginSystem.initialize(RuntimeEnvironment.getApplication() as Application, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })
        AppStandIn.signIn()
        val me = UUID.fromString(AppStandIn.loginInterface.currentAccount!!.personId)
        val task = UUID.randomUUID()
        TasksStore.putTask(TasksStore.ServerTask(task, "Принять поставку", me, UUID.randomUUID()))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val args = WithUuidAndEventUuidArgs(task, null, DocumentOpenModel.DEFAULT_DOC_TYPE)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, caller.opener.get().createOpenerFragment(
                OpenDocByModelRequest(DocumentOpenModel(task, args.docType, args = args), TasksSourceSetKey.moduleKey)
            ))
            .commitNow()
        val before = MessageControllerStore.messages().size

        var panel: MessagePanel? = null
        waitFor("the card's panel") { panel = activity.window.decorView.panel(); panel != null }
        val send = panel!!.findViewById<View>(R.id.message_panel_send_button_view)
        panel!!.findViewById<EditText>(R.id.message_panel_edit_text_view).setText("Поставка принята, расхождений нет")
        waitFor("send button") { send.isActivated && send.isClickable }
        send.performClick()
        waitFor("sent comment") { MessageControllerStore.messages().size > before }

        assertEquals("Поставка принята, расхождений нет", MessageControllerStore.messages().last().text)
    }
}
