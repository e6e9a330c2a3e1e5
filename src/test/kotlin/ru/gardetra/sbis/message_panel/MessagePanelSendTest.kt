/*
 * Sends a document comment through a real MessagePanel hosted in a fragment. The fragment creates
 * the panel view, then gets the panel component from its context and initializes the panel for a
 * document conversation through MessagePanelInitializerDelegate. The test waits for a draft to
 * exist, types text, and waits for the send button to become activated and clickable. It then
 * presses the button and expects one more message in the controller's stub store, with the typed
 * text. Every asynchronous step is awaited by polling with the main looper idled.
 */
package ru.gardetra.sbis.message_panel

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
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
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.di.MessagePanelComponentProvider
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.communicator.MessageControllerStore

/** Комментарий к документу из панели сообщений на экране, как её подключают документ и прохождение. */
@RunWith(RobolectricTestRunner::class)
class MessagePanelSendTest {

    /**
     * Runs after every test so screens left open do not carry over into the next one.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Host fragment: panel is set in onCreateView and controller in onViewCreated, so both are set
     * only once the fragment has been added.
     */
    class Screen : Fragment() {
        // A fresh random document id per fragment keeps this test's conversation apart from any
        // other.
        val document: UUID = UUID.randomUUID()
        lateinit var panel: MessagePanel
        lateinit var controller: MessagePanelController<*, *, *>

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            MessagePanel(inflater.context).also { panel = it }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // requireContext throws unless the fragment is attached, so the component is fetched
            // here and not in the constructor.
            val component = MessagePanelComponentProvider.get(requireContext())
            // The delegate gets a message service built on the component's message controller and
            // an attachments interactor from the component's factory. It returns the controller
            // whose view model the test watches.
            controller = MessagePanelInitializerDelegate(
                requireContext(), this, false,
                CommunicatorMessageServiceDependency(component.messageController),
                component.attachmentsComponentFactory.create().getInteractor()
            ).initMessagePanel(
                panel,
                CoreConversationInfo(conversationType = ConversationType.DOCUMENT_CONVERSATION, isDocument = true, docUuid = document)
            )
        }
    }

    /**
     * Checks the condition, sleeps 10 ms and idles the main looper between checks so posted
     * results are delivered. After 5 seconds it fails through check with an IllegalStateException
     * saying "timeout".
     */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timeout" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun `typed comment is sent from the panel to the document's conversation`() {
        // The plugin system is initialized before the activity and fragment exist, so the
        // component lookup in onViewCreated can run.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        // The theme is set on the activity before setup, so the panel's views are inflated under
        // it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        val screen = Screen()
        // commitNow runs onCreateView and onViewCreated synchronously, so panel and controller are
        // set when the next lines read them.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Messages already in the shared store are counted first, so the wait below looks only for
        // a new one.
        val before = MessageControllerStore.messages().size
        // Typing starts only after the panel has a draft.
        await { screen.controller.viewModel.liveData.draftUuid != null }

        screen.panel.findViewById<EditText>(R.id.message_panel_edit_text_view).setText("Товар принят без замечаний")
        val send = screen.panel.findViewById<View>(R.id.message_panel_send_button_view)
        // Waits until the panel has switched the send button on for the typed text.
        await { send.isActivated && send.isClickable }
        send.performClick()
        await { MessageControllerStore.messages().size > before }

        assertEquals("Товар принят без замечаний", MessageControllerStore.messages().last().text)
        // The panel clears its text after the send completes, so this is polled rather than
        // asserted at once.
        await { screen.panel.currentText.isNullOrEmpty() }
    }
}
