/*
 * Builds the document card list by merging five sources with combineLatest. Two of them, the
 * header and sub-document lists, are kept here in BehaviorSubjects, and the additional-field,
 * linked-document and timeline items come from their components. Callers drive it through post,
 * which turns each message into a new subject value or into a call on a component. The attachment
 * visibility subscription is bracketed by start and stop. The attachmentsConfigured flag, shared
 * by Refresh, TryToResetAttachmentsIsConfigured and UpdateConfigs, lets catalog params reach the
 * attachment viewer once per reset rather than on every config update.
 */
package ru.gardetra.sbis.document.impl.ui.document.items

import androidx.databinding.ObservableField
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import kotlinx.coroutines.rx2.asObservable
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.ui.document.factory.SubDocsFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.edo.timeline.decl.TimelineParticipantClickHandler
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Поставщик элементов карточки документа: собирает секции списка из шапки (по задаче или по основным
 * сведениям, фабрикой [FACTORY]), вложений, доп. полей, связанных документов, подзадач и таймлайна.
 * Состояние меняют сообщения [post].
 *
 * Секции: 0 - шапка и вложения, 1 - доп. поля, 2 - связанные документы, 3 - подзадачи, дальше - таймлайн.
 */
internal abstract class DocumentItemsProvider<FACTORY>(
    private val detailFactory: FACTORY,
    private val subDocsFactory: SubDocsFactory,
    private val timelineComponent: TimelineComponent,
    private val linkedDocsComponent: LinkedDocsComponent,
    private val additionalFieldsComponent: AdditionalFieldsComponent,
    private val attachmentViewer: AttachmentCardListViewer
) {

    /** Шапка по основным сведениям. */
    abstract fun FACTORY.create(data: DocumentMainDetails): List<Item<*, *>>

    /** Шапка по задаче. */
    abstract fun FACTORY.create(data: Task): List<Item<*, *>>

    /**
     * Seeded with an empty list so combineLatest can emit before the first Model or MainDetails
     * message arrives.
     */
    private val header = BehaviorSubject.createDefault<List<Item<*, *>>>(emptyList())
    private val subDocs = BehaviorSubject.createDefault<List<Item<*, *>>>(emptyList())
    private val attachmentsVisibility = ObservableField(false)
    /**
     * Created once, so section 0 keeps the same attachments item across every header change; its
     * visibility follows attachmentsVisibility, which start() updates.
     */
    private val attachments = DocumentItem.Attachments(attachmentViewer, attachmentsVisibility).createWrapper()
    /**
     * Becomes true once catalog params have been sent to attachmentViewer, and while it is true
     * UpdateConfigs skips attachmentsConfig.
     */
    private var attachmentsConfigured = false
    private val disposables = CompositeDisposable()

    /** Секции карточки; первая приходит сразу. */
    val items: Observable<Sections> = Observable.combineLatest(
        header,
        additionalFieldsComponent.items.asObservable().map<List<Item<*, *>>> { it }.startWith(emptyList<Item<*, *>>()),
        linkedDocsComponent.observableItems.map<List<Item<*, *>>> { it }.startWith(emptyList<Item<*, *>>()),
        subDocs,
        timelineComponent.simpleTimeline.map { it.sections }.startWith(emptyList<Section>()),
        Function5 { header: List<Item<*, *>>, fields: List<Item<*, *>>, linked: List<Item<*, *>>,
                    subDocs: List<Item<*, *>>, timeline: List<Section> ->
            Sections(
                listOf(Section(header + attachments), Section(fields), Section(linked), Section(subDocs)) + timeline
            )
        }
    )

    /** Счётчик сообщений таймлайна. */
    val messagesCounter: Observable<TimelineMessagesCounter>
        get() = timelineComponent.messagesCounter

    /** Вложения показываются, пока они есть. */
    fun start() {
        // The item is visible when anything is attached or uploading: 0 attached plus 1 uploading
        // gives 1 > 0, so true.
        disposables.add(
            attachmentViewer.attachmentListStateEvents()
                .subscribe { attachmentsVisibility.set(it.attachmentsCount + it.uploadAttachmentsCount > 0) }
        )
    }

    /**
     * clear() disposes the subscription but leaves the container usable, so start() can be called
     * again.
     */
    fun stop() = disposables.clear()

    fun post(message: DocumentItemsProviderMessage) {
        // Model and MainDetails call the FACTORY.create overload that matches the payload type and
        // replace the whole header. For SubDocs, a total of 0 empties the section. Otherwise the
        // section holds a count header, the loaded rows and a More item with the remainder, added
        // only when fewer rows than the total are loaded. For example, a total of 5 with 3 loaded
        // gives Header(5), 3 rows and More(2).
        when (message) {
            is DocumentItemsProviderMessage.Model -> header.onNext(detailFactory.create(message.document))
            is DocumentItemsProviderMessage.MainDetails -> header.onNext(detailFactory.create(message.mainDetails))
            is DocumentItemsProviderMessage.SubDocs -> subDocs.onNext(
                if (message.subtasksTotalCount == 0) emptyList()
                else listOf(DocumentItem.SubDocs.Header(message.subtasksTotalCount).createWrapper()) +
                    subDocsFactory.create(
                        message.subDocs, message.onSubDocClick, message.onPersonClick, message.onContractorClick
                    ) +
                    listOfNotNull(
                        DocumentItem.SubDocs.More(message.subtasksTotalCount - message.subDocs.size, false, message.onMoreClick)
                            .createWrapper()
                            .takeIf { message.subDocs.size < message.subtasksTotalCount }
                    )
            )
            is DocumentItemsProviderMessage.ClearSubDocs -> subDocs.onNext(emptyList())
            is DocumentItemsProviderMessage.AttachmentsToAndroidComponent ->
                attachmentViewer.attachToAndroidComponent(message.androidComponent)
            is DocumentItemsProviderMessage.TryToResetAttachmentsIsConfigured -> attachmentsConfigured = false
            is DocumentItemsProviderMessage.StartAddAttachmentProcess -> attachmentViewer.startAddAttachmentProcess()
            is DocumentItemsProviderMessage.AttachmentsAllowedActions -> attachmentViewer.setAllowedActions(message.actions)
            is DocumentItemsProviderMessage.UpdateTimelineParticipantClickHandler ->
                timelineComponent.participantClickHandler = object : TimelineParticipantClickHandler {
                    // Wraps the message lambda in the interface the timeline component expects;
                    // each such message replaces the previous handler.
                    override fun onParticipantClick(participantUuid: UUID) = message.handler(participantUuid)
                }
            is DocumentItemsProviderMessage.Refresh -> {
                // attachments is a nullable flag. null skips attachments, true also clears
                // attachmentsConfigured so the next UpdateConfigs resends catalog params, and
                // false only refreshes.
                message.attachments?.let {
                    if (it) attachmentsConfigured = false
                    attachmentViewer.refresh(it)
                }
                if (message.timeline) timelineComponent.refresh()
            }
            is DocumentItemsProviderMessage.UpdateConfigs -> {
                // Each config is optional, and a null one leaves that component's current config
                // unchanged.
                message.linkedDocsConfig?.let(linkedDocsComponent::setConfig)
                message.additionalFieldsConfig?.let { config ->
                    additionalFieldsComponent.setConfig(config.mode) { config.createUIModels() }
                }
                // Catalog params are sent only while attachmentsConfigured is false, which
                // Refresh(true) and TryToResetAttachmentsIsConfigured restore.
                message.attachmentsConfig?.takeIf { !attachmentsConfigured }?.let {
                    attachmentViewer.setCatalogParams(it.documentParams)
                    attachmentsConfigured = true
                }
                message.timelineConfig?.let(timelineComponent::setConfig)
            }
        }
    }
}
