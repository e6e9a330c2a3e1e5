/*
 * Hosts a wizard. onCreate builds a per-fragment Dagger component from the steps argument, the
 * saved state bundle and the fragment tag. That component injects the router, step holder, state
 * saver and back handler, and it yields the presenter. The router is attached from onViewCreated
 * until onDestroyView, and step fragments are shown in the child container. Back presses go first
 * to the current step fragment and then to the injected back handler. On save, state is written to
 * a nested bundle that feeds the next component.
 */
package ru.gardetra.sbis.wizard.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.wizard.R
import ru.gardetra.sbis.wizard.decl.WizardSteps
import ru.gardetra.sbis.wizard.decl.result.WizardResult
import ru.gardetra.sbis.wizard.decl.step.Step
import ru.gardetra.sbis.wizard.decl.step.StepHolder
import ru.gardetra.sbis.wizard.impl.di.DaggerWizardDIComponent
import ru.gardetra.sbis.wizard.impl.router.WizardRouterImpl
import ru.gardetra.sbis.wizard.impl.state.StateSaver
import kotlin.reflect.KClass

/**
 * Фрагмент визарда: показывает фрагменты шагов [WizardSteps] в своём контейнере.
 */
class WizardFragment : Fragment(), StepHolder, FragmentBackPress {

    private lateinit var router: WizardRouterImpl
    private lateinit var stepHolder: StepHolder
    private lateinit var stateSaver: StateSaver
    private lateinit var backNavigationHandler: BackNavigationEventHandler
    private var presenter: WizardPresenter? = null
    private var resultListener: ((WizardResult) -> Unit)? = null

    @JvmName("inject\$wizard_release")
    internal fun inject(
        router: WizardRouterImpl,
        stepHolder: StepHolder,
        stateSaver: StateSaver,
        backNavigationHandler: BackNavigationEventHandler
    ) {
        this.router = router
        this.stepHolder = stepHolder
        this.stateSaver = stateSaver
        this.backNavigationHandler = backNavigationHandler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The steps argument must be present. createAddTransaction puts it there; a fragment
        // created any other way throws NullPointerException here.
        val component = DaggerWizardDIComponent.factory().create(
            requireContext(),
            requireArguments().getParcelable<WizardSteps>(ARG_STEPS)!!,
            savedInstanceState?.getBundle(STATE),
            tag
        )
        component.inject(this)
        // The lambda reads resultListener each time it is invoked. The field is held only on this
        // instance, not in arguments, so it starts out null on a recreated fragment.
        router.resultListener = { resultListener?.invoke(it) }
        // Building the presenter can already call router.showStep for the first step. The router
        // queues that command because no fragment is attached yet.
        presenter = component.getPresenter()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.wizard_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching runs every command the router queued while no view existed, such as the first
        // step requested during presenter creation.
        router.attach(this)
    }

    override fun onDestroyView() {
        // After detaching, showStep and finish commands are queued until the view is created
        // again.
        router.detach()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // saveTo fills a fresh bundle stored under STATE. onCreate passes that bundle to the
        // component factory, where WizardDIModule wraps it in the presenter's StateCapsule.
        outState.putBundle(STATE, Bundle().also { stateSaver.saveTo(it) })
    }

    override fun onDestroy() {
        presenter?.destroy()
        super.onDestroy()
    }

    override fun <S : Step> getStep(step: KClass<S>): S? = stepHolder.getStep(step)

    override fun onBackPressed(): Boolean {
        val current = childFragmentManager.findFragmentById(R.id.wizardFragmentContainerView)
        // A child fragment handles the press only if it is a FragmentBackPress and returns true.
        // Otherwise, including when no child is shown, the injected back handler decides.
        return (current as? FragmentBackPress)?.onBackPressed() == true || backNavigationHandler.onBackPressed()
    }

    companion object {
        private const val ARG_STEPS = "wizard_steps"
        private const val ARG_TITLE = "wizard_title"
        private const val STATE = "wizard_state"

        /**
         * Транзакция добавления визарда.
         *
         * @param stepsProvider шаги визарда.
         * @param resultListener получает результат визарда.
         */
        @JvmStatic
        fun createAddTransaction(
            stepsProvider: WizardSteps,
            fragmentManager: FragmentManager,
            containerResId: Int,
            fragmentTag: String,
            title: String? = null,
            resultListener: ((WizardResult) -> Unit)? = null,
            backStackName: String? = null
        ): FragmentTransaction {
            // Steps go into arguments, which the FragmentManager keeps across recreation. The
            // listener is set directly on the new instance.
            val fragment = WizardFragment().apply {
                arguments = bundleOf(ARG_STEPS to stepsProvider, ARG_TITLE to title)
                this.resultListener = resultListener
            }
            // The caller must commit the returned transaction. When backStackName is null, the
            // transaction is not added to the back stack.
            return fragmentManager.beginTransaction()
                .add(containerResId, fragment, fragmentTag)
                .apply { backStackName?.let { addToBackStack(it) } }
        }
    }
}
