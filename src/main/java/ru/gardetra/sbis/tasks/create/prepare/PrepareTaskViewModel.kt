/*
 * Builds the starting state for the task card draft, either by creating a new task or by reading
 * an existing one, depending on the PrepareTaskFragmentArgs variant passed in. createPrepareSingle
 * runs the repository calls as one Single and pairs the task with the milestone availability flag.
 * For a new task it may also upload attachments before it emits. Both paths end in
 * buildInitialState, where a PrepareTaskScenario decides how executors are chosen. The constructor
 * arguments are the only input, and the class keeps no state of its own besides them.
 */
package ru.gardetra.sbis.tasks.create.prepare

import io.reactivex.Single
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.data.DocFlowState
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.tasks.create.draft.CardDraftInitialState
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftExecutors
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftState
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.decl.regulations.VisualRepresentationType
import ru.gardetra.sbis.tasks.shared.impl.prepare.PrepareViewModel

class PrepareTaskViewModel(
    private val tasksRepository: TasksRepository,
    private val milestonesRepository: MilestonesRepository,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val args: PrepareTaskFragmentArgs
) : PrepareViewModel<CardDraftInitialState>() {

    init {
        // Kotlin assigns the constructor properties before this init block runs, so args and the
        // repositories that createPrepareSingle reads are already set here.
        resubscribe()
    }

    /**
     * Emits one CardDraftInitialState, or an error if reading or creating the task, uploading
     * attachments or resolving the visual representation fails.
     */
    override fun createPrepareSingle(): Single<CardDraftInitialState> {
        return when (args) {
            is PrepareTaskFragmentArgs.Create -> {
                // Maps the fragment-level executor choice onto the repository type. The same value
                // is passed on as PrepareTaskScenario.Create, so buildInitialState picks the
                // matching draft executors.
                val repositoryExecutors = when (val executors = args.executors) {
                    is PrepareTaskFragmentArgs.Executors.Contractor -> {
                        DocumentRepository.Executors.Contractor(executors.uuid)
                    }
                    is PrepareTaskFragmentArgs.Executors.NonContractor -> {
                        DocumentRepository.Executors.NonContractor(executors.uuids)
                    }
                }

                // Creating the task and checking milestone availability run as one zip. A failed
                // availability check counts as false rather than failing the whole Single, but a
                // failed creation does fail it.
                Single.zip(
                    tasksRepository.create(
                        TasksRepository.CreateArgs(
                            args.selectedRegulationUuid,
                            args.authorFaceUuid,
                            repositoryExecutors,
                            args.folderUuid,
                            args.description
                        )
                    ),
                    milestonesRepository.checkMilestonesAvailabilityForCurrentUser()
                        .onErrorReturn { false },
                    ::Pair
                ).flatMap { (task, areMilestonesAvailableForCurrentUser) ->
                    val prepareInfo = buildInitialState(
                        task,
                        areMilestonesAvailableForCurrentUser,
                        PrepareTaskScenario.Create(repositoryExecutors)
                    )
                    // Attachments are uploaded only when at least one list, from URIs or from
                    // disk, is non-empty.
                    if (args.attachmentsFromUris.isEmpty() && args.attachmentsFromDisk.isEmpty()) {
                        //Нечего добавлять в таск
                        Single.just(prepareInfo)
                    } else {
                        // The upload targets the newly created document by its type and uuid.
                        // toSingleDefault emits the already built state once the upload completes,
                        // and an upload error fails the Single instead.
                        addAttachmentsUseCase.addAttachments(
                            DocumentParams(
                                blObjectName = task.document.document.type,
                                id = task.document.document.uuid,
                                cloudDataSource = if (task.document.document.cloudId > 0) {
                                    CloudObject(task.document.document.cloudId.toString())
                                } else {
                                    null
                                }
                            ),
                            paths = args.attachmentsFromUris,
                            diskParams = args.attachmentsFromDisk
                        ).toSingleDefault(prepareInfo)
                    }
                }
            }
            is PrepareTaskFragmentArgs.Edit -> {
                // Each EditArgs variant is copied into the ReadArgs variant of the same name.
                // Registry also carries registryType and folderUuid, SubDoc carries
                // linkedDocumentUuid, and Uuids carries only the document, event and type.
                Single.zip(
                    tasksRepository.read(
                        when (args.outer) {
                            is TasksCreateFeature.EditArgs.Registry ->
                                DocumentRepository.ReadArgs.Registry(
                                    documentUuid = args.outer.documentUuid,
                                    eventUuid = args.outer.eventUuid,
                                    docType = args.outer.docType,
                                    ownerFaceUuid = args.outer.ownerFaceUuid,
                                    registryType = args.outer.registryType,
                                    folderUuid = args.outer.folderUuid,
                                )
                            is TasksCreateFeature.EditArgs.SubDoc ->
                                DocumentRepository.ReadArgs.SubDoc(
                                    documentUuid = args.outer.documentUuid,
                                    eventUuid = args.outer.eventUuid,
                                    docType = args.outer.docType,
                                    linkedDocumentUuid = args.outer.linkedDocumentUuid,
                                    ownerFaceUuid = args.outer.ownerFaceUuid
                                )
                            is TasksCreateFeature.EditArgs.Uuids ->
                                DocumentRepository.ReadArgs.Uuids(
                                    documentUuid = args.outer.documentUuid,
                                    eventUuid = args.outer.eventUuid,
                                    docType = args.outer.docType
                                )
                        }
                    ),
                    milestonesRepository.checkMilestonesAvailabilityForCurrentUser()
                        .onErrorReturn { false },
                    ::Pair
                ).flatMap { (task, areMilestonesAvailableForCurrentUser) ->
                    tasksRepository.getVisualRepresentationType(
                        task.document.regulation?.visualRepresentation
                    ).map { visualRepresentationType ->
                        buildInitialState(
                            task,
                            areMilestonesAvailableForCurrentUser,
                            PrepareTaskScenario.Read(visualRepresentationType)
                        )
                    }
                }
            }
        }
    }

    /**
     * Combines the fetched task with the availability flag into the screen's base info plus the
     * editable draft state. Calling it from map or flatMap means any exception it throws becomes
     * an error of the Single.
     */
    private fun buildInitialState(
        task: Task,
        areMilestonesAvailableForCurrentUser: Boolean,
        scenario: PrepareTaskScenario
    ): CardDraftInitialState {
        val taskInfo = task.document
        val doc = taskInfo.document
        // The task must carry a regulation. A null one throws NullPointerException here, even
        // though the Edit path passes a nullable visual representation when it fetches the types.
        val regulation = taskInfo.regulation!!

        // activePhaseUuid comes from the first active event only and is null when there is none.
        // Absent additional fields become an empty map and list.
        val prepareTaskInfo = CardDraftInitialState.Base(
            documentUuid = doc.uuid,
            documentCloudId = doc.cloudId,
            documentType = doc.type,
            creationDate = doc.creationDate,
            regulationUuid = regulation.uuid,
            regulationTitle = regulation.title,
            isAnyFieldConditional = regulation.isAnyFieldConditional,
            areMilestonesAvailableForCurrentUser = areMilestonesAvailableForCurrentUser,
            activePhaseUuid = taskInfo.activeEvents.firstOrNull()?.phase?.uuid,
            isDraft = doc.state == DocFlowState.DRAFT,
            hasAttachmentsOnDraft = task.hasAttachmentsOnDraft,
            additionalFields = taskInfo.additionalFields ?: AdditionalFields(HashMap(), emptyList())
        )

        // When creating, the executor kind requested by the caller decides. When reading, the
        // regulation's types decide: a list holding CONTRACTOR_SELECTION gives Contractor built
        // from face1, and any other list, including an empty one, gives NonContractor built from
        // linksFaces.
        val executors = when (scenario) {
            is PrepareTaskScenario.Create -> {
                when (scenario.executors) {
                    is DocumentRepository.Executors.Contractor -> {
                        CardDraftExecutors.Contractor(taskInfo.face1)
                    }
                    is DocumentRepository.Executors.NonContractor -> {
                        CardDraftExecutors.NonContractor(taskInfo.linksFaces)
                    }
                }
            }
            is PrepareTaskScenario.Read -> {
                if (scenario.visualRepresentationType.contains(VisualRepresentationType.CONTRACTOR_SELECTION)) {
                    CardDraftExecutors.Contractor(taskInfo.face1)
                } else {
                    CardDraftExecutors.NonContractor(taskInfo.linksFaces)
                }
            }
        }

        // The draft state keeps only the fields the user can edit: executors, term, description,
        // and each milestone reduced to its uuid, title and term, in their original order.
        val taskDraftState = CardDraftState(
            executors = executors,
            term = doc.term,
            milestones = task.milestones.map { milestone ->
                MilestoneShort(
                    uuid = milestone.uuid,
                    title = milestone.title,
                    term = milestone.term
                )
            },
            description = task.taskDescription
        )

        return CardDraftInitialState(prepareTaskInfo, taskDraftState)
    }
}
