package ru.gardetra.sbis.wizard.impl.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.wizard.R
import ru.gardetra.sbis.wizard.decl.result.StepsResult
import ru.gardetra.sbis.wizard.decl.result.WizardResult
import ru.gardetra.sbis.wizard.impl.state.StepMetadata

/**
 * Навигация визарда по дочерним фрагментам [Fragment] визарда.
 * Команды, пришедшие без привязанного фрагмента, выполняются при привязке.
 *
 * @param routeId ключ, под которым результат визарда отдаётся родителю через fragment result, может отсутствовать.
 */
class WizardRouterImpl(private val routeId: String?) : WizardRouter {

    private var fragment: Fragment? = null
    private val pending = mutableListOf<Fragment.() -> Unit>()

    /** Слушатель результата визарда. */
    var resultListener: ((WizardResult) -> Unit)? = null

    /** Привязать фрагмент визарда. */
    fun attach(fragment: Fragment) {
        this.fragment = fragment
        val commands = pending.toList()
        pending.clear()
        commands.forEach { fragment.it() }
    }

    /** Отвязать фрагмент визарда. */
    fun detach() {
        fragment = null
    }

    override fun showStep(metadata: StepMetadata) = execute {
        childFragmentManager.beginTransaction()
            .replace(R.id.wizardFragmentContainerView, metadata.step.createFragment(), metadata.tag)
            .commit()
    }

    override fun finish(result: WizardResult, stepsResult: StepsResult) = execute {
        routeId?.let { parentFragmentManager.setFragmentResult(it, bundleOf(it to result, RESULTS to stepsResult)) }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        resultListener?.invoke(result)
    }

    private fun execute(command: Fragment.() -> Unit) {
        fragment?.command() ?: pending.add(command)
    }

    private companion object {
        const val RESULTS = "wizard_steps_result"
    }
}
