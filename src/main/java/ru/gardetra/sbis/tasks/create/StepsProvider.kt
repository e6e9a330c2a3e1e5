/*
 * Picks the next step of the task-creation wizard from the results gathered so far, in the list
 * `result.stepResults`. With no results it opens regulation selection. After the regulation is
 * chosen, it either goes straight to the card draft or asks for executors first. After executors
 * are chosen, it opens the draft with them, or asks again if none were picked. Each branch after
 * the first looks up the regulation result with `single()`, so exactly one such result must be in
 * the list. For that reason the going-back path removes it from the list before regulation
 * selection is shown again.
 */
package ru.gardetra.sbis.tasks.create

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.TasksCreateFeature.CreateMasterArgs
import ru.gardetra.sbis.document.decl.data.Regulation
import ru.gardetra.sbis.tasks.create.draft.CardDraftFragmentArgs
import ru.gardetra.sbis.tasks.decl.regulations.VisualRepresentationType
import ru.gardetra.sbis.wizard.decl.WizardSteps
import ru.gardetra.sbis.wizard.decl.result.StepsResult
import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Провайдер шагов для мастера создания задачи.
 *
 * @param uniqueMasterKey уникальный ключ мастера.
 * @param args способ создания задачи.
 */
@Parcelize
internal class StepsProvider(
    private val uniqueMasterKey: String,
    private val args: TasksCreateFeature.CreateMasterArgs
) : WizardSteps {

    private companion object {
        /**
         * Only the first phase is checked; an empty `phases` list makes `first()` throw
         * NoSuchElementException.
         */
        private fun Regulation.hasPhaseExecutorIds(): Boolean =
            phases.first().phaseExecutors.any {
                it.id != null
            }

        private val RegulationSelectionStepResult.isContractorSelection: Boolean
            get() = VisualRepresentationType.CONTRACTOR_SELECTION in visualRepresentationType

        private val RegulationSelectionStepResult.isExecutorSelection: Boolean
            get() = VisualRepresentationType.EXECUTOR_SELECTION in visualRepresentationType

        /**
         * Turns the master arguments into draft-card arguments. For InFolder with contractor
         * selection only the first chosen UUID becomes the contractor, and `first()` throws on an
         * empty list. Otherwise the regulation's document executors (each UUID must be non-null or
         * `!!` throws) come first, followed by the chosen ones. For example, document executors
         * [A] and chosen [B, C] give [A, B, C].
         */
        private fun CreateMasterArgs.createDraftArgs(
            regulation: Regulation,
            executorsUuids: List<UUID>,
            isContractorSelection: Boolean
        ) = when (this) {
            is CreateMasterArgs.InFolder -> CardDraftFragmentArgs.Create.InFolder(
                folderUuid = folderUuid,
                authorFaceUuid = authorFaceUuid,
                regulationUuid = regulation.uuid,
                executors = if (isContractorSelection) {
                    CardDraftFragmentArgs.Executors.Contractor(uuid = executorsUuids.first())
                } else {
                    CardDraftFragmentArgs.Executors.NonContractor(
                        uuids = regulation.documentExecutors.map { it.uuid!! } + executorsUuids
                    )
                },
                attachmentsFromUris = presets.attachmentsFromUris,
                attachmentsFromDisk = presets.attachmentsFromDisk,
                description = presets.description,
                dialogData = dialogData,
                isCreateImmediately = isCreateImmediately
            )
            is CreateMasterArgs.AsSubTask -> CardDraftFragmentArgs.Create.AsSubtask(
                baseDocUuid = baseDocUuid,
                authorFaceUuid = authorFaceUuid,
                regulationUuid = regulation.uuid,
                executors = CardDraftFragmentArgs.Executors.NonContractor(
                    uuids = if (isContractorSelection) {
                        // A subtask never gets a Contractor; with contractor selection only the
                        // chosen executors are passed, without the regulation's own.
                        executorsUuids
                    } else {
                        regulation.documentExecutors.map { it.uuid!! } + executorsUuids
                    }
                )
            )
        }
    }

    @Suppress("ComplexMethod")
    override fun step(result: StepsResult, stepData: Any?): Step? {
        // Only the type of the latest result picks the branch; earlier results are read back from
        // the list by type.
        val lastStepResult = result.stepResults.lastOrNull()
        return if (lastStepResult == null) {
            RegulationSelectionStep(uniqueMasterKey = uniqueMasterKey)
        } else if (lastStepResult is RegulationSelectionStepResult) {
            val regulationResult = result.stepResults.filterIsInstance<RegulationSelectionStepResult>().single()
            val regulation = regulationResult.regulation
            val isContractorSelection = regulationResult.isContractorSelection
            // Skips executor selection when the regulation is not contractor-type and either its
            // first phase already names an executor with an id or it does not ask for executor
            // selection. For example, an EXECUTOR_SELECTION regulation whose first-phase executors
            // all have null ids still goes to executor selection.
            if (!isContractorSelection && (regulation.hasPhaseExecutorIds() || !regulationResult.isExecutorSelection)) {
                CardDraftStep(uniqueMasterKey, args.createDraftArgs(regulation, emptyList(), false))
            } else {
                val executorsUuids: List<UUID>
                val hasDialogData: Boolean
                // The presets and the dialog flag come from the folder arguments; a subtask has no
                // presets and always reports dialog data as present.
                if (args is CreateMasterArgs.InFolder) {
                    executorsUuids = args.presets.executorsUuids
                    hasDialogData = args.dialogData != null
                } else if (args is CreateMasterArgs.AsSubTask) {
                    executorsUuids = emptyList()
                    hasDialogData = true
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // Preset executors together with executors data in `stepData` lead back to
                // regulation selection instead of showing the executor step again. If the list is
                // not a MutableList, nothing is removed.
                if (stepData is ExecutorsSelectionStepResult && executorsUuids.isNotEmpty()) {
                    // Возврат к выбору регламента: убираем его прежний результат
                    (result.stepResults as? MutableList)?.remove(regulationResult)
                    RegulationSelectionStep(uniqueMasterKey = uniqueMasterKey)
                } else {
                    // `firstOption` carries the contractor flag and `secondOption` carries whether
                    // dialog data is available.
                    ExecutorsSelectionStep(
                        uniqueMasterKey = uniqueMasterKey,
                        presetExecutors = executorsUuids,
                        firstOption = isContractorSelection,
                        secondOption = hasDialogData
                    )
                }
            }
        } else if (lastStepResult is ExecutorsSelectionStepResult) {
            val regulationResult = result.stepResults.filterIsInstance<RegulationSelectionStepResult>().single()
            val regulation = regulationResult.regulation
            val isContractorSelection = regulationResult.isContractorSelection
            // The same shortcut as after regulation selection, so a regulation that needs no
            // executors opens the draft and ignores the executor result.
            if (!isContractorSelection && (regulation.hasPhaseExecutorIds() || !regulationResult.isExecutorSelection)) {
                CardDraftStep(uniqueMasterKey, args.createDraftArgs(regulation, emptyList(), false))
            } else {
                val draftStepResults = result.stepResults.filterIsInstance<ExecutorsSelectionStepResult>().single()
                val executorsUuids = draftStepResults.facesUuids
                // An empty selection reopens executor selection with the same presets and options
                // as the first time, computed here without the explicit type branches.
                if (executorsUuids.isEmpty()) {
                    ExecutorsSelectionStep(
                        uniqueMasterKey = uniqueMasterKey,
                        presetExecutors = (args as? CreateMasterArgs.InFolder)
                            ?.presets
                            ?.executorsUuids
                            .orEmpty(),
                        firstOption = isContractorSelection,
                        secondOption = args is CreateMasterArgs.AsSubTask ||
                            (args as? CreateMasterArgs.InFolder)?.dialogData != null
                    )
                } else {
                    // The chosen executors go into the draft together with the contractor flag,
                    // which decides between Contractor and NonContractor.
                    CardDraftStep(
                        uniqueMasterKey = uniqueMasterKey,
                        args = args.createDraftArgs(regulation, executorsUuids, isContractorSelection)
                    )
                }
            }
        } else {
            // Any other result type is left to the default behaviour of WizardSteps.
            super.step(result, stepData)
        }
    }
}
