/*
 * Decides the next step of the document-creation wizard from the step results collected so far.
 * The most recent result picks the branch. A chosen regulation leads either to picking contractors
 * as executors or straight to opening the new document. A contractor choice leads to opening the
 * document with that client. Both branches take the document type from the regulation's docType
 * and pass the stored registryType along. Any other last result falls back to the inherited
 * WizardSteps behaviour.
 */
package ru.gardetra.sbis.wrhdoc.domain.createDocument

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionStepResult
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wizard.decl.WizardSteps
import ru.gardetra.sbis.wizard.decl.result.StepsResult
import ru.gardetra.sbis.wizard.decl.step.Step
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDialogType
import ru.gardetra.sbis.wrhdoc.presentation.host.isNeedClientToCreateDocument

/**
 * Шаги визарда, определяющие порядок следования и инструкции.
 */
@Parcelize
internal class WrhdocCreateWizardSteps(
    private val registryType: RegistryType?
) : WizardSteps, Parcelable {

    /**
     * Последовательность шагов:
     * 0. Пользователь выбирает регламент.
     * 1. Если для типа документа нужен клиент, выбираются контрагенты в роли исполнителей.
     * 2. Открытие нового документа.
     */
    override fun step(
        result: StepsResult,
        container: Any?
    ): Step? = when (val stepResult: Parcelable? = result.stepResults.lastOrNull()) {
        // Выбран регламент: переход к выбору контрагентов либо сразу к новому документу
        is RegulationSelectionStepResult -> stepResult.selectedRegulation.run {
            val documentType = resolveDocumentType(stepResult.selectedRegulation)
            // The dialog type comes from the regulation's visualRepresentation; when that is null,
            // null is passed to isNeedClientToCreateDocument.
            if (documentType.isNeedClientToCreateDocument(visualRepresentation?.let { RegulationDialogType.getDialogType(it) })) {
                WrhdocCreateStep.ContractorsAsExecutorsSelection(documentType)
            } else {
                WrhdocCreateStep.OpenNewDocument(
                    this,
                    documentType,
                    null,
                    registryType = registryType
                )
            }
        }
        // Контрагент выбран: переход к новому документу
        is WrhdocCreateStepResult.ContractorsAsExecutorsSelection -> {
            // The regulation is read back from the earlier step results; single() throws unless
            // exactly one regulation result is present.
            val selectedRegulation =
                result.stepResults.filterIsInstance<RegulationSelectionStepResult>().single().selectedRegulation
            val documentType = resolveDocumentType(selectedRegulation)
            WrhdocCreateStep.OpenNewDocument(
                selectedRegulation,
                documentType,
                stepResult.client,
                registryType = registryType
            )
        }
        else -> super.step(result, container)
    }

    /**
     * When valueOfDocumentTypeName returns null, error() throws IllegalStateException, so neither
     * branch goes on without a document type.
     */
    private fun resolveDocumentType(regulation: Regulation): DocumentType =
        DocumentType.valueOfDocumentTypeName(regulation.docType) ?: error(
            "у выбраного Regulation docType == null, невозможно использовать WizardSteps"
        )
}
