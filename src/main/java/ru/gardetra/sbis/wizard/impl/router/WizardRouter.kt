package ru.gardetra.sbis.wizard.impl.router

import ru.gardetra.sbis.wizard.decl.result.StepsResult
import ru.gardetra.sbis.wizard.decl.result.WizardResult
import ru.gardetra.sbis.wizard.impl.state.StepMetadata

/**
 * Навигация визарда.
 */
interface WizardRouter {

    /** Показать фрагмент шага. */
    fun showStep(metadata: StepMetadata)

    /** Завершить визард с результатом. */
    fun finish(result: WizardResult, stepsResult: StepsResult)
}
