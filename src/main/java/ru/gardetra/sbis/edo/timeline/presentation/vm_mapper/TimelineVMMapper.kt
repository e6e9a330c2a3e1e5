/*
 * Turns a service DocPhases result into a TimelineVM of timeline events. Phases are grouped into
 * events, and each group is summarised by createRawData. Its passages come from
 * TimelinePassageVMMapper, which also gets that event's passages from the previous list, and its
 * header comes from EventHeaderItemVMFactory. The current person id is read once per mapper and
 * shared by every map call.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.design.cloud_view.listener.AuthorClickListener
import ru.gardetra.sbis.edo.timeline.presentation.clicks.PassageClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineVM
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.isInProgress
import ru.gardetra.sbis.mobile.docflow.generated.DocMessage
import ru.gardetra.sbis.mobile.docflow.generated.DocPhase
import ru.gardetra.sbis.mobile.docflow.generated.DocPhases
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class TimelineVMMapper @Inject constructor(
    private val headerItemVMFactory: EventHeaderItemVMFactory,
    private val passageVMMapper: TimelinePassageVMMapper,
    private val loginInterface: LoginInterface,
) {

    /**
     * Kotlin lazy keeps the first value read, null included, for the life of this mapper.
     */
    private val currentPersonId: String? by lazy { loginInterface.getCurrentAccount()?.personId }

    /**
     * Expects a non-empty list, since first() throws on an empty one. Most fields come from the
     * first phase and the icon from the last, while each flag is true if any phase qualifies.
     */
    fun createRawData(eventId: String, phases: List<DocPhase>): TimelineEvent.RawData {
        val firstPhase = phases.first()
        val lastPhase = phases.last()
        return TimelineEvent.RawData(
            id = eventId,
            title = firstPhase.phaseInfo.title,
            state = firstPhase.event?.event?.state,
            firstPhaseType = firstPhase.phaseInfo.type,
            icon = lastPhase.icon,
            isInProgress = phases.any { it.isInProgress },
            hasNonEmptyActions = phases.any { it.passageName.isNotEmpty() },
            startDatetime = firstPhase.event?.event?.begin,
            endDatetime = firstPhase.event?.event?.end,
            approvalAuthor = firstPhase.approvalAuthor,
            approvalComment = firstPhase.approvalComment,
            approvalAttachments = firstPhase.approvalFiles,
        )
    }

    /**
     * Listeners pass through to the passage mapper, and the passage click is wrapped so the
     * handler also receives the event's raw data.
     */
    fun map(
        serviceResult: DocPhases,
        isExpanded: Boolean,
        messageAuthorClickListener: AuthorClickListener,
        onMessageClick: (DocMessage) -> Unit,
        personClickListener: (UUID) -> Unit,
        attachmentClickHandler: TimelineAttachmentClickHandler,
        passageCH: PassageClickHandler,
        onItemsChanged: (items: List<TimelineEvent>) -> Unit,
        oldEvents: List<TimelineEvent>,
    ): TimelineVM {
        // Without a current account the result keeps the document type but has no events.
        val currentPersonId = currentPersonId ?: return TimelineVM(serviceResult.docType, emptyList())
        // The prefix increment makes the first ungrouped key end in 1 and the second in 2.
        var c = 0
        // Phases without a group id each get their own unique group key
        val groupedPhases: Map<String, List<DocPhase>> = serviceResult.values.groupBy { it.phaseGroupId?.toLong()?.toString() ?: "unique_group_prefix_" + ++c }
        val events: MutableList<TimelineEvent> = mutableListOf()
        // groupBy keeps first-appearance order, so events follow the order in which their groups
        // first occur in the service values.
        events.addAll(
            groupedPhases.mapNotNull { (eventId, phases) ->
                val rawData = createRawData(eventId, phases)
                // Groups whose first phase has neither a start nor an end time are left out.
                if (rawData.startDatetime == null && rawData.endDatetime == null) return@mapNotNull null
                val oldEventPassages = oldEvents
                    .firstOrNull { it.id == eventId }
                    ?.passages ?: emptyList()
                // The change callback captures the events list itself, which is filled only after
                // mapping finishes, so a later call reports every event kept here.
                val passagesVM = passageVMMapper.map(
                    groupId = eventId,
                    passages = phases,
                    messageAuthorClickListener = messageAuthorClickListener,
                    onMessageClick = onMessageClick,
                    personClickListener = personClickListener,
                    attachmentClickHandler = attachmentClickHandler,
                    passageClickHandler = { passageCH.onPassageClick(rawData, it) },
                    onItemsChanged = { onItemsChanged(events) },
                    oldPassages = oldEventPassages,
                )
                // An event is expected to have at least one passage
                passagesVM.first().rawData
                TimelineEvent(
                    eventId,
                    rawData,
                    passagesVM,
                    headerItemVMFactory.createEventHeaderItem(rawData, null),
                    null,
                    currentPersonId,
                    isExpanded,
                )
            }
        )
        return TimelineVM(serviceResult.docType, events)
    }

}
