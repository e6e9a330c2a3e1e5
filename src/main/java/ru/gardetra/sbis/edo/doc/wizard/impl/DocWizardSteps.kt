/*
 * Runs the scenario of the document wizard. On an empty result list it queries active regulations
 * for the key's document types and config: if exactly one matches, it is picked automatically;
 * otherwise a regulation-selection step is returned. Once the first result is a regulation
 * selection, the factory for that regulation's document type creates the real steps, which are
 * cached in steps and handle every later call. The auto-picked regulation is kept in autoPicked
 * and prepended to results that lack a selection. autoPicked is a constructor property and so
 * survives parcelling, while steps is not and is rebuilt from the results when it is null.
 */
package ru.gardetra.sbis.edo.doc.wizard.impl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.doc.wizard.EdoDocWizardPlugin
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardRegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.RegulationExternalDocflowDirection
import ru.gardetra.sbis.edo.regulations.decl.RegulationPassageCreationMode
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionStepResult
import ru.gardetra.sbis.regulation.generated.DocflowDirection
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.regulation.generated.PassCreationMode
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.regulation.generated.RegulationFilter
import ru.gardetra.sbis.wizard.decl.WizardSteps
import ru.gardetra.sbis.wizard.decl.result.StepsResult
import ru.gardetra.sbis.wizard.decl.result.StepsResultImpl
import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Сценарий работы мастера при создании документа.
 *
 * Если доступен только один регламент, то он автоматически выбирается, иначе показывается экран выбора регламента.
 * Далее используется выбранный регламент для определения последующих шагов.
 *
 * @param key ключ с возможными типами создаваемого документа
 * @param parcelable переданные на создание мастера данные, используются фабриками шагов
 * @param config параметры для настройки выбора регламента
 */
@Parcelize
internal class DocWizardSteps(
    val key: DocWizardKey,
    val parcelable: Parcelable?,
    val config: DocWizardRegulationSelectionConfig?,
    /** Регламент, выбранный автоматически: в результаты мастера он не попадает. */
    private var autoPicked: RegulationSelectionStepResult? = null
) : WizardSteps {

    /**
     * Шаги, созданные фабрикой для типа документа выбранного регламента.
     * Остаётся null, пока фабрика не найдена.
     */
    private var steps: WizardSteps? = null

    /**
     * Finds the factory by document type, creates steps with the wizard payload and caches them;
     * with no factory it reports through safeThrow and yields null, leaving steps null.
     */
    private fun loadSteps(type: String) =
        EdoDocWizardPlugin.factoryRegistry.findFactory(type)?.createSteps(parcelable)?.also { newSteps ->
            steps = newSteps
        } ?: run {
            safeThrow(IllegalStateException("DocWizardStepsFactory not found for type $type"))
            null
        }

    /**
     * Always limits the query to the key's document types and to active regulations; each config
     * filter is copied only when it is non-null, so absent ones keep the filter's defaults.
     */
    private fun buildFilter() = RegulationFilter().apply {
        docTypes = ArrayList(key.docTypes)
        withoutInactive = true

        config?.visualRepresentations?.let {
            visualRepresentations = ArrayList(it)
        }

        config?.excludedVisualRepresentations?.let {
            notVisualRepresentations = ArrayList(it)
        }

        // Each when is exhaustive, so a new declaration enum value won't compile until it is
        // mapped; for example {OUTGOING, BOTH} becomes {OUTCOMING, BOTH}.
        config?.externalDocflowDirections?.let {
            externalDocflowDirection = it.map { direction ->
                when (direction) {
                    RegulationExternalDocflowDirection.NONE -> DocflowDirection.NONE
                    RegulationExternalDocflowDirection.OUTGOING -> DocflowDirection.OUTCOMING
                    RegulationExternalDocflowDirection.INCOMING -> DocflowDirection.INCOMING
                    RegulationExternalDocflowDirection.BOTH -> DocflowDirection.BOTH
                }
            }.toHashSet()
        }

        config?.passageCreationModes?.let {
            creationMode = it.map { mode ->
                when (mode) {
                    RegulationPassageCreationMode.MANUAL -> PassCreationMode.MANUAL
                    RegulationPassageCreationMode.ELECTRONIC -> PassCreationMode.ELECTRO
                    RegulationPassageCreationMode.BOTH -> PassCreationMode.BOTH
                }
            }.toHashSet()
        }
    }

    /**
     * Without a config only the document types reach the selection step; with one, every filter
     * and the icon provider pass through unconverted, unlike buildFilter.
     */
    private fun buildSelectionConfig() =
        config?.let {
            RegulationSelectionConfig(
                key.docTypes,
                it.visualRepresentations,
                it.excludedVisualRepresentations,
                it.externalDocflowDirections,
                it.passageCreationModes,
                it.regulationIconProvider
            )
        } ?: RegulationSelectionConfig(key.docTypes)

    private fun stepFromResults(given: StepsResult, arg: Any?): Step? {
        // Example: after an auto-pick the recorded results [X] hold no selection, so result
        // becomes [autoPicked, X]; if the user chose on the selection screen, given already holds
        // one and autoPicked is ignored.
        val result = autoPicked?.takeIf { given.stepResults.none { it is RegulationSelectionStepResult } }
            ?.let { StepsResultImpl(listOf(it) + given.stepResults) } ?: given
        // Steps load lazily from the first result, which must be a regulation selection; any other
        // first result is reported and steps stays null.
        if (steps == null) {
            val firstStepResult = result.stepResults.first()

            if (firstStepResult is RegulationSelectionStepResult) {
                loadSteps(firstStepResult.selectedRegulation.docType)
            } else {
                safeThrow(IllegalStateException("Unexpected first step result: $firstStepResult"))
            }
        }

        // Null when no steps could be loaded.
        return steps?.step(result, arg)
    }

    private fun stepForRegulation(regulation: Regulation, arg: Any?): Step? {
        // Stored so that later calls can prepend it to the wizard's results.
        autoPicked = RegulationSelectionStepResult(regulation)
        return stepFromResults(StepsResultImpl(mutableListOf<Parcelable>(autoPicked!!)), arg)
    }

    /**
     * Первый шаг сценария.
     * Если доступен лишь один регламент, то возвращается шаг для выбранного регламента,
     * иначе - шаг выбора регламента.
     *
     * @param arg переданный параметр
     */
    private fun firstStep(arg: Any?): Step? {
        if (key.docTypes.isEmpty()) {
            reportEmptyDocTypes()
            return null
        }

        val regulationsResponse = IRegulation.instance().refresh(buildFilter())

        // Exactly one match skips the selection screen; zero or several matches show it.
        return if (regulationsResponse.result.size == 1) {
            stepForRegulation(regulationsResponse.result.first(), arg)
        } else {
            regulationSelectionStep()
        }
    }

    private fun regulationSelectionStep() =
        EdoDocWizardPlugin.regulationSelectionStepProvider.get().getRegulationSelectionStep(buildSelectionConfig())

    private fun reportEmptyDocTypes() {
        val error = IllegalStateException("Doc type list was empty")
        safeThrow(error)
    }

    /**
     * An empty result list means the wizard is starting; any recorded result goes to
     * stepFromResults.
     */
    override fun step(result: StepsResult, arg: Any?): Step? =
        if (result.stepResults.isEmpty()) firstStep(arg) else stepFromResults(result, arg)
}
