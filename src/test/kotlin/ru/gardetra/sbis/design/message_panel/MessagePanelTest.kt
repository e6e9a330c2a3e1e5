/*
 * Drives the message panel end to end under Robolectric. Services builds the panel's Dagger
 * component around in-memory message, draft, recipient and attachment services that record what
 * reaches them. openPanel() puts a MessagePanelLayout on a FragmentActivity and installs the send
 * use case for one conversation. Each test then types, taps and polls with waitUntil until the
 * recorded state matches. Part of the panel's work finishes outside the current looper round, so
 * waitUntil drains the main looper and sleeps between checks instead of asserting at once.
 * startApp() runs before each test, so the plugin system is initialized before any panel exists.
 */
package ru.gardetra.sbis.design.message_panel

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ru.gardetra.sbis.common.files_selection_pane.presentation.FilesSelectionPane
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import android.os.Looper
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.impl.AttachmentPreview
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.message_panel.decl.attachments.AttachmentsService
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftService
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftServiceHelper
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironment
import ru.gardetra.sbis.design.message_panel.decl.message.MessageService
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientService
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientServiceHelper
import ru.gardetra.sbis.design.message_panel.di.DaggerMessagePanelComponent
import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelLayout
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelApi
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.persons.IContactVM
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.R as AppR

@RunWith(RobolectricTestRunner::class)
class MessagePanelTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Сообщение, дошедшее до сервиса сообщений. */
    private data class Sent(val conversation: UUID, val text: String, val attachments: List<UUID>)

    /** Сервисы приложения, которые получает панель: сообщения, черновики, вложения - в памяти. */
    private inner class Services {
        // The service callbacks can write from coroutine threads while the test thread polls these
        // collections, hence the synchronized wrappers.
        val sent: MutableList<Sent> = Collections.synchronizedList(mutableListOf())
        // Stores one draft per conversation as a (draft id, text) pair: loadDraft reads it,
        // saveDraft overwrites it and deleteDraft removes it.
        val drafts: MutableMap<UUID, Pair<UUID, String>> = Collections.synchronizedMap(mutableMapOf())
        val attached: MutableList<SbisFile> = Collections.synchronizedList(mutableListOf())
        // Incremented as soon as loadDraft is entered, before the gate is awaited. A count above
        // zero therefore means a load has started, not that it has returned.
        val draftLoads = AtomicInteger()
        /** Загрузка черновика ждёт его: пока он не завершён, настройка кейса не кончается. */
        var draftGate = CompletableDeferred(Unit)
        // While this is empty, send records the message and returns "". Otherwise nothing is
        // recorded and this text comes back as the result.
        var sendError = ""

        val component = DaggerMessagePanelComponent.builder()
            .bindAppContext(RuntimeEnvironment.getApplication())
            .messageService(object : MessageService<String, String> {
                override suspend fun send(environment: MessagePanelEnvironment, text: String, recipients: List<UUID>, attachments: List<UUID>): String {
                    if (sendError.isEmpty()) sent += Sent(environment.conversationUuid, text, attachments)
                    return sendError
                }

                override suspend fun edit(environment: MessagePanelEnvironment, messageUuid: UUID, text: String) = ""
            })
            .messageServiceHelper(object : MessageServiceHelper<Any, Any> {
                // Both helpers turn an empty result into null (no error) and any other text into
                // the error. The failed-send test expects that text in a toast.
                override fun getResultError(result: Any) = (result as String).ifEmpty { null }
                override fun getSentResultError(sentResult: Any) = (sentResult as String).ifEmpty { null }
            })
            .recipientService(object : RecipientService<IContactVM> {
                override suspend fun loadRecipients(uuids: List<UUID>) = emptyList<IContactVM>()
            })
            .recipientServiceHelper(object : RecipientServiceHelper<IContactVM> {
                override fun getName(contact: IContactVM) = contact.toString()
            })
            .draftService(object : MessageDraftService<Pair<UUID, String>> {
                override suspend fun loadDraft(environment: MessagePanelEnvironment): Pair<UUID, String>? {
                    draftLoads.incrementAndGet()
                    // Suspends the draft load, and with it the use case set-up, until the current
                    // gate completes.
                    draftGate.await()
                    return drafts[environment.conversationUuid]
                }
                override suspend fun saveDraft(environment: MessagePanelEnvironment, draftUuid: UUID, text: String) {
                    drafts[environment.conversationUuid] = draftUuid to text
                }
                override suspend fun deleteDraft(environment: MessagePanelEnvironment, draftUuid: UUID) {
                    drafts.remove(environment.conversationUuid)
                }
            })
            .draftServiceHelper(object : MessageDraftServiceHelper<Any> {
                // Casts back to the (id, text) pair that loadDraft returns.
                @Suppress("UNCHECKED_CAST")
                override fun getId(draft: Any) = (draft as Pair<UUID, String>).first
                @Suppress("UNCHECKED_CAST")
                override fun getText(draft: Any) = (draft as Pair<UUID, String>).second
            })
            .attachmentsService(object : AttachmentsService {
                // Records the files and answers with a fresh random id per file, so a sent message
                // carries one attachment id per added file.
                override suspend fun addAttachments(draftUuid: UUID, files: List<SbisFile>): List<UUID> {
                    attached += files
                    return files.map { UUID.randomUUID() }
                }
                // Listing and refresh callbacks throw if called, so the tests pass only while the
                // send path leaves them alone.
                override suspend fun loadAttachments(draftUuid: UUID): List<FileInfo> = error("not on this path")
                override fun setAttachmentListRefreshCallback(callback: DataRefreshedAttachmentCallback): Subscription =
                    error("not on this path")
            })
            .attachmentsMappingService(object : AttachmentRegisterModelMapper {
                // Each file info maps to a preview whose id is its position.
                override fun map(fileInfo: FileInfo, position: Int): AttachmentRegisterModel = AttachmentPreview(
                    AttachmentId(position.toLong()), FileUtil.FileType.UNKNOWN, emptySet(), null, UploadState.InProcessing(100), ""
                )
            })
            .accountService { null }
            .build()
    }

    /** Экран, на котором стоит панель: в нём показывается панель выбора файлов. */
    class HostFragment : Fragment() {
        /**
         * An empty FrameLayout gives the fragment a view, so it can host the file selection pane
         * in its child fragment manager.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = FrameLayout(inflater.context)
    }

    /**
     * JUnit creates a new test instance per test, so every test gets its own conversation id and
     * its own services.
     */
    private val conversation = UUID.randomUUID()
    private val services = Services()
    private lateinit var activity: FragmentActivity
    private lateinit var panel: MessagePanelLayout

    @Before
    fun startApp() {
        // The plugin system is initialized with AppStandIn's plugins before the activity is built.
        // setup() drives that activity through create, start and resume.
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Экран с панелью сообщений диалога [conversation]. Кейс отправки настраивается вне главного потока
     * (очищает панель, затем загружает черновик); до конца настройки отправка не готова, а набранный текст
     * может быть стёрт, поэтому панель возвращается после загрузки черновика.
     */
    private fun openPanel(): MessagePanelApi {
        // The panel is inflated with the app theme wrapped around the activity, and each call
        // replaces the activity's content with a new panel.
        panel = MessagePanelLayout(ContextThemeWrapper(activity, AppR.style.StorekeeperTheme))
        activity.setContentView(panel)
        return panel.setup(services.component).apply {
            updateUseCase { buildSendMessageUseCase(conversation) }
            // Returns once a draft load has started. With draftGate left completed, that load then
            // finishes without waiting.
            waitUntil { services.draftLoads.get() > 0 }
        }
    }

    /**
     * Polls the condition for up to 30 s. Each round first runs everything queued on the paused
     * main looper, so posted UI updates happen before the check, then sleeps 10 ms so background
     * work can advance. On timeout, check throws IllegalStateException.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "condition not met in time" }
            Thread.sleep(10)
        }
    }

    /**
     * Send counts as ready only when the button is both activated and enabled; either flag alone
     * is not enough.
     */
    private val sendActive get() = panel.sendButton.isActivated && panel.sendButton.isEnabled

    @Test
    fun `panel shows the saved draft, takes text and sends it to the message service, then clears the input`() {
        // A draft saved before the panel opens must appear in the input once it loads.
        services.drafts[conversation] = UUID.randomUUID() to "Черновик"
        openPanel()
        waitUntil { panel.editText.text.toString() == "Черновик" }
        assertTrue(panel.isShown && panel.editText.isEnabled)

        panel.editText.setText("Приход на склад оформлен")
        waitUntil { sendActive }
        panel.sendButton.performClick()

        // Polls for both at once, so the assertions below run only after the send is recorded and
        // the input is emptied.
        waitUntil { services.sent.isNotEmpty() && panel.editText.text.isNullOrEmpty() }
        assertEquals(listOf(Sent(conversation, "Приход на склад оформлен", emptyList())), services.sent)
        // черновик отправленного сообщения удалён
        assertFalse(services.drafts.containsKey(conversation))
        // The test ends only when the send button turns inactive again after the input is cleared.
        waitUntil { !sendActive }
    }

    @Test
    fun `send button is active only with content - text that is not blank, or an attachment`() {
        val api = openPanel()
        assertEquals("Сообщение", panel.editText.hint.toString())
        assertFalse(sendActive)

        panel.editText.setText("   ")
        // Waiting until the view model's messageText holds the three spaces ensures the inactive
        // button is checked after the text was processed, not before.
        waitUntil { api.messageText.value == "   " }
        assertFalse(sendActive)
        panel.editText.setText("Остатки")
        waitUntil { sendActive }
        panel.editText.setText("")
        waitUntil { !sendActive }

        // A local path alone is enough for the in-memory attachment service, which only records
        // the file.
        val file = LocalFile("/storage/emulated/0/Download/nakladnaya.pdf")
        api.addAttachments(listOf(file))
        waitUntil { sendActive }
        assertEquals(listOf<SbisFile>(file), services.attached)
        panel.sendButton.performClick()
        waitUntil { services.sent.isNotEmpty() }
        // A message with an attachment and no text is sent with empty text and exactly one
        // attachment id.
        assertEquals("", services.sent.single().text)
        assertEquals(1, services.sent.single().attachments.size)
    }

    @Test
    fun `a failed send shows the service's error, and files picked in the app's file selection pane are attached`() {
        // Every send now fails with this text. The panel must show it as a toast, and nothing is
        // recorded as sent.
        services.sendError = "Диалог закрыт"
        val api = openPanel()
        panel.editText.setText("Отгрузка")
        waitUntil { sendActive }
        panel.sendButton.performClick()
        waitUntil { ShadowToast.showedToast("Диалог закрыт") }
        assertTrue(services.sent.isEmpty())

        // доступ к галерее дан: превью галереи в панели выбора файлов загружаются без запроса
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val host = HostFragment()
        // commitNow attaches the host fragment synchronously, so enableAttachments receives a
        // fragment that is already added.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        api.enableAttachments(host)
        api.onAttachButtonClicked(panel)
        waitUntil { host.childFragmentManager.fragments.isNotEmpty() }
        // The pane sits one level below the host's child fragments, in a child fragment's own
        // manager, so the lookup flattens both levels and demands exactly one pane.
        val pane = host.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FilesSelectionPane>().single()
        val rows = pane.requireView().findViewById<ViewGroup>(ru.gardetra.sbis.common.files_selection_pane.R.id.options_list)
        (0 until rows.childCount).map { rows.getChildAt(it) }.single {
            it.findViewById<TextView?>(ru.gardetra.sbis.common.files_selection_pane.R.id.menu_item_text)?.text == "Файл из памяти устройства"
        }.performClick()
        // A condition that is always true just drains the main looper once, so the click is
        // processed.
        waitUntil { true }
        val files = listOf("/storage/emulated/0/Download/akt.pdf", "/storage/emulated/0/Download/schet.xlsx").map { Uri.fromFile(java.io.File(it)) }
        // Both files are returned in one ClipData, the multi-select form of a picker result.
        val picked = Intent().apply { clipData = ClipData.newRawUri("", files[0]).apply { addItem(ClipData.Item(files[1])) } }
        // The result is delivered straight to the pane with the FILES source ordinal as request
        // code, so no picker activity runs.
        pane.onActivityResult(FilesSelectionSource.FILES.ordinal, Activity.RESULT_OK, picked)
        waitUntil { services.attached.size == 2 }
        // Both files reach the attachment service as LocalFile items in picking order, compared by
        // their uri strings.
        assertEquals(files.map { it.toString() }, services.attached.map { (it as LocalFile).uri })
    }

    @Test
    fun `a send tapped while the conversation's use case is still being set up throws nothing, and the panel then sends`() {
        // Uncaught errors from any thread are collected here instead of going to the previous
        // handler, which is restored in finally.
        val errors = Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> errors += error }
        try {
            panel = MessagePanelLayout(ContextThemeWrapper(activity, AppR.style.StorekeeperTheme))
            activity.setContentView(panel)
            val api = panel.setup(services.component)
            panel.editText.setText("Отгрузка")
            waitUntil { sendActive }

            // Экран только что открыт: кейс отправки создан, его настройка (загрузка черновика) кончается после нажатия.
            services.draftGate = CompletableDeferred()
            api.updateUseCase { buildSendMessageUseCase(conversation) }
            panel.sendButton.performClick()
            // Releasing the gate lets the held load finish.
            services.draftGate.complete(Unit)
            // После нажатия вью-модель заменяет кейс новым: панель готова, когда настроены оба.
            waitUntil { services.draftLoads.get() >= 2 }
            // Text is typed again because set-up of the new use case can clear the input, as
            // openPanel's note says.
            panel.editText.setText("Отгрузка")
            waitUntil { sendActive }
            // второе нажатие - позже паузы от двойного нажатия (часы Robolectric сами не идут)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            panel.sendButton.performClick()
            waitUntil { services.sent.isNotEmpty() }

            // No uncaught error was thrown on any thread, and exactly one message was sent: the
            // one made after set-up.
            assertEquals(emptyList<Throwable>(), errors.toList())
            assertEquals(listOf(Sent(conversation, "Отгрузка", emptyList())), services.sent)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
