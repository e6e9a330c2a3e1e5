/*
 * Drives the wizard through its steps. passed holds the shown steps in order, and results holds
 * the success data of completed steps, from which WizardSteps chooses each next step. The
 * presenter subscribes to the current step's result: success moves forward, back pops, and cancel
 * or error ends the wizard through the router. Both lists are registered as saved state, so a
 * restored presenter re-subscribes to its last step instead of starting over.
 */
package ru.gardetra.sbis.wizard.impl

import android.os.Parcelable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.wizard.decl.WizardSteps
import ru.gardetra.sbis.wizard.decl.result.StepResult
import ru.gardetra.sbis.wizard.decl.result.StepsResultImpl
import ru.gardetra.sbis.wizard.decl.result.WizardResult
import ru.gardetra.sbis.wizard.decl.step.Step
import ru.gardetra.sbis.wizard.decl.step.StepHolder
import ru.gardetra.sbis.wizard.impl.router.WizardRouter
import ru.gardetra.sbis.wizard.impl.state.StateProviderRegistry
import ru.gardetra.sbis.wizard.impl.state.StateRestorer
import ru.gardetra.sbis.wizard.impl.state.StepMetadata
import ru.gardetra.sbis.wizard.impl.state.WizardPresenterState
import kotlin.reflect.KClass

/**
 * Ведёт визард по шагам: показывает шаг, который [WizardSteps] выбирает по результатам пройденных,
 * на "Назад" возвращает к предыдущему шагу, отменяет и завершает визард.
 */
class WizardPresenter(
    private val steps: WizardSteps,
    private val router: WizardRouter,
    registry: StateProviderRegistry<WizardPresenterState>,
    restorer: StateRestorer<WizardPresenterState>
) : StepHolder, BackNavigationEventHandler {

    private val passed: MutableList<StepMetadata>
    private val results: StepsResultImpl
    private var subscription: Disposable? = null

    init {
        val state = restorer.restore()
        passed = state?.steps?.toMutableList() ?: mutableListOf()
        results = state?.results ?: StepsResultImpl(mutableListOf())
        registry.registerStateProvider { WizardPresenterState(passed.toList(), results) }
        // With no saved state, next(null) asks WizardSteps for the first step. With saved state,
        // the last step is only re-subscribed and not shown again.
        if (state == null) {
            next(null)
        } else {
            passed.lastOrNull()?.let { listen(it.step) }
        }
    }

    override fun <S : Step> getStep(step: KClass<S>): S? =
        passed.lastOrNull { step.isInstance(it.step) }?.let { step.java.cast(it.step) }

    override fun onBackPressed(): Boolean {
        back()
        return true
    }

    /** Освободить подписку на результат текущего шага. */
    fun destroy() {
        subscription?.dispose()
    }

    private fun next(stepData: Parcelable?) {
        val step = steps.step(results, stepData)
        if (step == null) {
            finish(WizardResult.COMPLETE)
        } else {
            // The step number is its position in passed, so the first step gets 0.
            show(StepMetadata(step, passed.size))
        }
    }

    /**
     * With passed [A, B, C] and results [a, b], C is dropped, then b, then B is popped.
     * WizardSteps then chooses again from [a] with null step data. If it returns null, B is shown
     * again with its old number, leaving passed [A, B] and results [a].
     */
    private fun back() {
        // With one step or none shown there is nothing to go back to, so the wizard finishes with
        // BACK.
        if (passed.size <= 1) {
            finish(WizardResult.BACK)
            return
        }
        passed.removeAt(passed.lastIndex)
        (results.stepResults as MutableList).removeLastOrNull()
        val previous = passed.removeAt(passed.lastIndex)
        show(StepMetadata(steps.step(results, null) ?: previous.step, previous.number))
    }

    private fun show(metadata: StepMetadata) {
        // Added before subscribing and routing, so getStep and the registered state already
        // include it.
        passed.add(metadata)
        listen(metadata.step)
        router.showStep(metadata)
    }

    private fun listen(step: Step) {
        // The previous step's subscription is disposed, so only the current step can drive the
        // wizard.
        subscription?.dispose()
        subscription = step.getResult().subscribe({ result ->
            when (result) {
                is StepResult.Success -> {
                    (results.stepResults as MutableList).add(result.data)
                    next(result.data)
                }
                is StepResult.Back -> back()
                is StepResult.Cancel -> finish(WizardResult.CANCEL)
            }
        }, { finish(WizardResult.ERROR) })
    }

    private fun finish(result: WizardResult) {
        subscription?.dispose()
        router.finish(result, results)
    }
}
