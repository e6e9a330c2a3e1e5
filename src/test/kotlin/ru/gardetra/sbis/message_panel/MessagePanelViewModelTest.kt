/*
 * Tests MessagePanelViewModelImpl built by hand over the communicator's message service. The
 * message and draft interactors run on MessageController.instance(). Attachments are recorded in
 * memory, and a profiles wrapper knows two people. The recipients interactor comes from
 * MessagePanelRecipientsModule. Each panel is set to a document conversation and handed over only
 * once its draft exists. Tests fire state machine events or set text, call sendMessage and poll
 * until the result shows. They then compare the messages kept in MessageControllerStore, and the
 * streams they subscribed to, with the expected text, recipients, edits, quote visibility and
 * audio attachment.
 */
package ru.gardetra.sbis.message_panel

import android.Manifest
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.message_panel.di.recipients.MessagePanelRecipientsModule
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfileModel
import ru.gardetra.sbis.profile_service.models.person.PersonModel
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.draft.MessagePanelDraftInteractorImpl
import ru.gardetra.sbis.message_panel.interactor.message.MessagePanelMessageInteractorImpl
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.model.EditContent
import ru.gardetra.sbis.message_panel.model.QuoteContent
import ru.gardetra.sbis.message_panel.recorder.util.RecordPermissionMediatorImpl
import ru.gardetra.sbis.message_panel.recorder.viewmodel.RecorderIconState
import ru.gardetra.sbis.message_panel.recorder.viewmodel.RecorderViewModelImpl
import ru.gardetra.sbis.message_panel.recorder.viewmodel.listener.RecordViewModelListener
import ru.gardetra.sbis.message_panel.view.recipient.RecorderRecipientMediatorImpl
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModelImpl
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventAudio
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventEdit
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventQuote
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventRecipients
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.recorder.decl.RecorderService
import ru.gardetra.sbis.stubs.communicator.MessageControllerStore

/**
 * Комментарий к документу через вью-модель панели сообщений: сервис сообщений коммуникатора над
 * контроллером сообщений (заглушка в памяти), как его подключают документ и задачи.
 */
@RunWith(RobolectricTestRunner::class)
class MessagePanelViewModelTest {

    /**
     * Robolectric application, used as the context for the recorder, the permission mediator,
     * FileUriUtil, ResourceProvider and the contact mapper.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Файлы, прикреплённые к черновикам (интерактор вложений документа - в памяти теста). */
    private val attached = mutableListOf<Pair<UUID, String>>()

    /**
     * Nothing is uploaded. addAttachments appends one (message id, uri) pair per uri to attached,
     * but only when its Completable is subscribed. Deleting completes at once, loading yields an
     * empty list, and the refresh subscription emits nothing.
     */
    private val noAttachments = object : MessagePanelAttachmentsInteractor {
        override fun addAttachments(messageUuid: UUID, uriList: List<String>, diskDocumentParamsList: List<DiskDocumentParams>) =
            Completable.fromAction { uriList.forEach { attached += messageUuid to it } }
        override fun deleteAttachment(attachment: FileInfo) = Completable.complete()
        override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> = Single.just(emptyList())
        override fun setAttachmentListRefreshCallback(refreshCallback: DataRefreshedAttachmentCallback): Observable<Subscription> =
            Observable.empty()
    }

    /** Профили сотрудников, которые отдаёт сервис профилей (его контроллер - часть профилей). */
    private val people = mapOf(
        UUID.randomUUID() to PersonName("Анна", "Смирнова", ""),
        UUID.randomUUID() to PersonName("Олег", "Кузнецов", "")
    )

    /**
     * Only getEmployeeProfilesFromCache answers from the people map: it keeps the input order and
     * yields null for ids it does not know. Every other lookup returns null or an empty list, and
     * the sync methods do nothing.
     */
    private val profiles = object : EmployeeProfileControllerWrapper {
        override fun getEmployeeProfilesFromCache(personIds: List<UUID>): List<EmployeeProfile?> =
            personIds.map { id -> people[id]?.let { EmployeeProfileModel(PersonModel(id, it)) } }
        override fun getPersonInitialsStubData(personSurname: String): InitialsStubData? = null
        override fun getPersonInitialsStubData(personName: String, personSurname: String): InitialsStubData? = null
        override fun getCurrentEmployeeProfile(): EmployeeProfile? = null
        override fun sync(parenIds: List<UUID>) = Unit
        // Throws UnsupportedOperationException, so any path that registers a refresh callback here
        // makes the test fail.
        override fun setDataRefreshCallback(dataRefreshCallback: EmployeeProfileControllerWrapper.DataRefreshCallback) =
            throw UnsupportedOperationException()
        override fun getProfilesByGroupUuid(groupUuid: UUID): List<EmployeeProfile?> = emptyList()
        override fun getEmployeeProfileFromCache(profileUuid: UUID): EmployeeProfile? = null
        override fun syncOldProfilesAsync(profileUuids: List<UUID>) = Unit
    }

    /** Получатели, как их даёт компонент панели: профили и контроллер получателей. */
    private val recipients = MessagePanelRecipientsModule().let { module ->
        module.provideRecipientsInteractor(
            DependencyProvider.create { profiles },
            DependencyProvider.create { RecipientsController.instance() },
            module.provideContactVmMapper(app)
        )
    }

    /**
     * Each call builds a fresh message service on MessageController.instance() and a new view
     * model over it. conversation is null for a new conversation, or the dialog id of an existing
     * one to write into it.
     */
    private fun panel(document: UUID, conversation: UUID? = null) = CommunicatorMessageServiceDependency(
        DependencyProvider.create { MessageController.instance() }
    ).let { service ->
        MessagePanelViewModelImpl(
            recipients,
            noAttachments,
            MessagePanelMessageInteractorImpl(service.serviceWrapper),
            service.messageResultHelper,
            MessagePanelDraftInteractorImpl(service.serviceWrapper),
            service.draftResultHelper,
            FileUriUtil(app),
            ResourceProvider(app),
            object : AttachmentRegisterModelMapper {
                // Throws IllegalStateException if ever called; the attachments interactor above
                // loads no files to map.
                override fun map(fileInfo: FileInfo, position: Int) = error("no attachments")
            }
        ).apply {
            // A document conversation for the given document, with recipient choice on and
            // recipients cleared after each send.
            setConversationInfo(
                CoreConversationInfo(
                    conversationUuid = conversation,
                    conversationType = ConversationType.DOCUMENT_CONVERSATION,
                    isDocument = true,
                    recipientSelectionEnabled = true,
                    clearRecipientsOnSend = true,
                    docUuid = document
                )
            )
            // Blocks inside apply, so panel() returns only once the draft id is known, or throws
            // "timeout" after 5 seconds.
            await { liveData.draftUuid != null }
        }
    }

    /** Дождаться [condition]: ответы контроллера приходят с io в главный поток. */
    private fun await(condition: () -> Boolean) {
        // Same polling as in the send test: 10 ms sleeps, main looper idled each round, failure
        // after 5000 ms.
        val deadline = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timeout" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Takes the first item the send-control stream gives, blocking until one arrives. The tests
     * read it as the current state of the send button.
     */
    private fun MessagePanelViewModelImpl<*, *, *>.sendControlActive() =
        liveData.sendControlActivated.blockingFirst()

    @Test
    fun `held record button records an audio message that is attached to the draft and sent`() {
        val viewModel = panel(UUID.randomUUID())
        val draft = viewModel.liveData.draftUuid
        // TestObserver subscribed before anything is sent, so the one expected send is captured.
        val sent = viewModel.messageSent.test()
        val states = mutableListOf<RecorderIconState>()
        // Collects every icon state the recorder reports, in order; time and hint updates are
        // ignored.
        val listener = object : RecordViewModelListener {
            override fun onStateChanged(state: RecorderIconState) {
                states += state
            }
            override fun onTimeChanged(time: String) = Unit
            override fun onShowHint(show: Boolean) = Unit
        }
        // The recorder sees the panel's recipients through its live data. Its result lambda fires
        // EventAudio into the panel's state machine, which then attaches the recording to the
        // draft and sends it.
        val recorder = RecorderViewModelImpl(
            RecorderService(app),
            RecordPermissionMediatorImpl(app),
            RecorderRecipientMediatorImpl(viewModel.liveData),
            listener
        ) { attachment, metaData -> viewModel.stateMachine.fire(EventAudio(attachment, metaData)) }

        // Without RECORD_AUDIO granted, the long click changes no icon state.
        recorder.onIconLongClick()
        assertEquals(emptyList<RecorderIconState>(), states)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // After granting, a long click followed by a release gives RECORD then DEFAULT, and the
        // release hands the recording to the panel.
        recorder.onIconLongClick()
        recorder.onIconReleased()
        // Sending ends on another thread; valueCount reaches 1 once the message is stored and
        // reported.
        await { sent.valueCount() == 1 }

        assertEquals(listOf(RecorderIconState.RECORD, RecorderIconState.DEFAULT), states)
        // The recording is attached under the draft id taken before recording, as an .m4a file.
        // The sent message id matches the newest message in the store.
        assertEquals(draft, attached.last().first)
        assertTrue(attached.last().second.endsWith(".m4a"))
        assertEquals(sent.values().single().messageUuid, MessageControllerStore.messages().last().uuid)
    }

    @Test
    fun `chosen recipients get the comment and all members of the conversation show as all`() {
        // mapOf keeps insertion order, so anna and oleg are the first and second entries of
        // people.
        val (anna, oleg) = people.keys.toList()
        val first = panel(UUID.randomUUID())
        val names = first.liveData.recipientsViewData.test()
        val sent = first.messageSent.test()

        // Fired as the user's own choice; the two ids become the draft's recipients once
        // recipientsUuidList holds both.
        first.stateMachine.fire(EventRecipients(listOf(anna, oleg), isUserSelected = true))
        await { first.liveData.recipientsUuidList.size == 2 }
        first.liveData.setMessageText("Прошу согласовать")
        first.sendMessage()
        await { sent.valueCount() == 1 }
        // With clearRecipientsOnSend set, the shown names empty out after the send, so this wait
        // can only end after sending.
        await { names.values().last().names.isEmpty() }

        // The sent message is found by the id reported on messageSent. Its recipients must be both
        // ids in the chosen order.
        val message = MessageControllerStore.messages().single { it.uuid == sent.values().single().messageUuid }
        assertEquals(listOf(anna, oleg), message.recipients)
        // Before clearing, the names were shown surname first, then first name, in the order
        // chosen.
        assertTrue(names.values().any { it.names == listOf("Смирнова Анна", "Кузнецов Олег") })

        // The second panel writes into the conversation the first message created, so both people
        // are already its members.
        val reply = panel(UUID.randomUUID(), message.dialogUuid)
        val replyNames = reply.liveData.recipientsViewData.test()
        // Choosing every member of the conversation shows an empty names list, meaning all. The
        // wait is for a second emission because the first one is the initial state.
        reply.stateMachine.fire(EventRecipients(listOf(anna, oleg), isUserSelected = true))
        await { replyNames.values().size > 1 }
        assertEquals(emptyList<String>(), replyNames.values().last().names)
        // Choosing a single member shows that one name.
        reply.stateMachine.fire(EventRecipients(listOf(oleg), isUserSelected = true))
        await { replyNames.values().last().names.isNotEmpty() }
        assertEquals(listOf("Кузнецов Олег"), replyNames.values().last().names)
    }

    @Test
    fun `typed comment is sent to the message controller and the panel is cleared`() {
        val viewModel = panel(UUID.randomUUID())
        val sent = viewModel.messageSent.test()
        // An empty draft keeps send inactive; setting any text turns it on at once, without
        // waiting.
        assertFalse(viewModel.sendControlActive())

        viewModel.liveData.setMessageText("Согласовано, отправляйте")
        assertTrue(viewModel.sendControlActive())
        viewModel.sendMessage()
        await { sent.valueCount() == 1 }

        val message = MessageControllerStore.messages().last()
        assertEquals("Согласовано, отправляйте", message.text)
        // messageSent reports the id of the message that landed in the store.
        assertEquals(message.uuid, sent.values().single().messageUuid)
        // After sending, the text resets to an empty string and send turns inactive again.
        assertEquals("", viewModel.liveData.messageText.value)
        assertFalse(viewModel.sendControlActive())
    }

    @Test
    fun `edit loads the sent text, refuses an emptied or unchanged text and saves the new one`() {
        val viewModel = panel(UUID.randomUUID())
        val sent = viewModel.messageSent.test()
        viewModel.liveData.setMessageText("Первый вариант")
        viewModel.sendMessage()
        // The wait also covers a draft id being present again after the send, before the edit
        // starts.
        await { sent.valueCount() == 1 && viewModel.liveData.draftUuid != null }
        val original = MessageControllerStore.messages().last { it.text == "Первый вариант" }
        val edits = viewModel.messageEdit.test()

        // EditContent with only the message id makes the panel load the sent text from the
        // controller.
        viewModel.stateMachine.fire(EventEdit("Редактирование", EditContent(original.uuid)))
        await { viewModel.liveData.messageText.value == "Первый вариант" }
        // Unchanged text keeps send inactive, and so does text of spaces only.
        assertFalse(viewModel.sendControlActive())
        viewModel.liveData.setMessageText("   ")
        assertFalse(viewModel.sendControlActive())

        viewModel.liveData.setMessageText("Второй вариант")
        assertTrue(viewModel.sendControlActive())
        viewModel.sendMessage()
        // The edit is reported on messageEdit, not on messageSent.
        await { edits.valueCount() == 1 }

        // Saving changes the text of the same message id and marks it edited, without adding a new
        // message.
        assertEquals("Второй вариант", MessageControllerStore.messages().single { it.uuid == original.uuid }.text)
        assertTrue(MessageControllerStore.messages().single { it.uuid == original.uuid }.edited)
    }

    @Test
    fun `edit of a message the controller does not hold is reported and the panel returns to a new message`() {
        val viewModel = panel(UUID.randomUUID())
        val toasts = viewModel.liveData.toast.test()
        val edits = viewModel.messageEdit.test()
        val draft = viewModel.liveData.draftUuid

        // The id is random, so the controller has no such message. The old text is passed in
        // EditContent, so the panel shows it without loading anything.
        viewModel.stateMachine.fire(EventEdit("Редактирование", EditContent(UUID.randomUUID(), "Старый", "Старый")))
        await { viewModel.liveData.messageText.value == "Старый" }
        viewModel.liveData.setMessageText("Новый")
        viewModel.sendMessage()
        // Failure shows one toast and brings a draft back; both are awaited together.
        await { toasts.valueCount() == 1 && viewModel.liveData.draftUuid != null }

        assertEquals("Не удалось изменить комментарий", toasts.values().single().toString())
        assertEquals(0, edits.valueCount())
        // The panel returns to the draft it had before the edit, with an empty text, and no edit
        // is reported.
        assertEquals(draft, viewModel.liveData.draftUuid)
        assertEquals("", viewModel.liveData.messageText.value)
    }

    @Test
    fun `quote is shown until the quoted reply is sent`() {
        val viewModel = panel(UUID.randomUUID())
        val quoteVisible = viewModel.liveData.quotePanelVisible.test()
        val sent = viewModel.messageSent.test()

        // Fired with the quoted message's id, author and text, and false. The author appears at
        // once as the quote title.
        viewModel.stateMachine.fire(EventQuote(QuoteContent(UUID.randomUUID(), "Иванов", "Когда отгрузка?"), false))
        assertEquals("Иванов", viewModel.liveData.originalMessageTitle.blockingFirst())
        viewModel.liveData.setMessageText("Завтра")
        viewModel.sendMessage()
        await { sent.valueCount() == 1 && quoteVisible.values().last() == false }

        // Quote panel visibility starts false, turns true while quoting and goes back to false
        // after the reply is sent.
        assertEquals(listOf(false, true, false), quoteVisible.values())
        assertEquals("Завтра", MessageControllerStore.messages().last().text)
    }
}
