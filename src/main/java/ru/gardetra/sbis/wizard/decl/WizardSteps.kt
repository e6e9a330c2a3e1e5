package ru.gardetra.sbis.wizard.decl

import android.os.Parcelable
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.wizard.decl.result.FinalStepResultData
import ru.gardetra.sbis.wizard.decl.result.StepsResult
import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Определяет шаги и цепочку их следования.
 */
interface WizardSteps : Parcelable {

    /**
     * Возвращает следующий [Step] на основе сохраненных данных шагов.
     * В случае если, результаты шагов пусты, то вернётся начальный шаг.
     * В случае если, данные последнего шага являются конечными [FinalStepResultData],
     * то вернётся null.
     *
     * @param allStepsResults результаты всех шагов.
     * @param context дополнительный контекст, может отсутствовать.
     */
    fun step(allStepsResults: StepsResult, context: Any?): Step?
        = if (allStepsResults.stepResults.lastOrNull() is FinalStepResultData) {
            // The last recorded result alone decides the end: a FinalStepResultData there finishes
            // the wizard whatever came before.
            null
        } else {
            // Any other list, including an empty one, is reported via safeThrow, so
            // implementations override this to return real steps.
            safeThrow(IllegalStateException("Step not found. Results - " +
                    allStepsResults.stepResults
            ))
            // If safeThrow returns, the caller still gets null.
            null
        }
}
