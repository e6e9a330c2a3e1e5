/*
 * Picks the next wizard step from the latest step result. Regulation selection leads to contractor
 * selection. Contractor selection leads to the draft step, which combines the registry type, the
 * chosen regulation and the contractor's UUID. Any other result goes to the default WizardSteps
 * behaviour.
 */
package ru.gardetra.sbis.inout.create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionStepResult
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.wizard.decl.WizardSteps
import ru.gardetra.sbis.wizard.decl.result.StepsResult
import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Шаги Мастера создания инаута.
 */
@Parcelize
internal class InoutCreateWizardSteps(
    /** @SelfDocumented */
    val registryType: RegistryType
) : WizardSteps, Parcelable {

    override fun step(result: StepsResult, initData: Any?): Step? {
        // An empty result list gives null here, which falls through to the default branch.
        val lastStepResult = result.stepResults.lastOrNull()

        return when (lastStepResult) {
            is RegulationSelectionStepResult -> InoutCreateStep.ContractorsAsExecutorsSelection()
            is InoutCreateStepResult.ContractorsAsExecutorsSelection -> {
                // На данном этапе в результате хранится 2 результата - список регламентов и идентификатор получателя.
                // Нам нужно достать результат с выбором регламента. Это единственное значение в списке.
                val regulationSelectionStepResult = result
                    .stepResults
                    .filterIsInstance<RegulationSelectionStepResult>()
                    .single()
                // single() throws if the history holds no regulation selection result or more than
                // one.
                InoutCreateStep.Draft(
                    registryType = registryType,
                    regulation = regulationSelectionStepResult.selectedRegulation,
                    contractorUuid = lastStepResult.uuid
                )
            }
            else -> super.step(result, initData)
        }
    }
}
