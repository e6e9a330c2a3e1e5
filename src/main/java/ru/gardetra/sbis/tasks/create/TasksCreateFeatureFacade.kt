/*
 * Offers two entry points into task creation. Editing opens the draft card fragment directly,
 * keyed by the document UUID. Creation builds a wizard fragment transaction driven by
 * StepsProvider with a fresh random key, and the caller must commit that transaction. The optional
 * listener is wrapped so that wizard outcomes reach the caller as the feature's ExitResult values.
 */
package ru.gardetra.sbis.tasks.create

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import java.util.UUID

import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.TasksCreateFeature.CreateMasterArgs
import ru.gardetra.sbis.document.decl.TasksCreateFeature.EditArgs
import ru.gardetra.sbis.document.decl.TasksCreateFeature.ExitResult
import ru.gardetra.sbis.document.decl.TasksCreateFeature.FragmentTransactionArgs
import ru.gardetra.sbis.tasks.create.draft.CardDraftFragment
import ru.gardetra.sbis.tasks.create.draft.CardDraftFragmentArgs
import ru.gardetra.sbis.wizard.decl.result.WizardResult
import ru.gardetra.sbis.wizard.impl.WizardFragment

/**
 * Фасад фичи создания задачи.
 */
object TasksCreateFeatureFacade : TasksCreateFeature {

    override fun createTaskEditFragment(args: EditArgs): Fragment {
        // The same document always yields the same master key.
        val tag = args.documentUuid.toString()
        return CardDraftFragment.newInstance(uniqueMasterKey = tag, args = CardDraftFragmentArgs.Edit(args))
    }

    override fun createTasksCreateMasterFragmentTransaction(
        args: CreateMasterArgs,
        fragmentTransactionArgs: FragmentTransactionArgs,
        listener: ((exitResult: ExitResult) -> Unit)?
    ): FragmentTransaction {
        // Every creation call gets its own key, shared by the provider and the steps it creates.
        val masterKey = UUID.randomUUID().toString()
        return WizardFragment.createAddTransaction(
            stepsProvider = StepsProvider(masterKey, args),
            fragmentManager = fragmentTransactionArgs.fragmentManager,
            containerResId = fragmentTransactionArgs.containerResId,
            fragmentTag = fragmentTransactionArgs.fragmentTag,
            backStackName = fragmentTransactionArgs.backStackName,
            resultListener = listener?.let { wizardListener ->
                { result: WizardResult ->
                    val exitResult = when (result) {
                        // Going back out of the wizard is reported the same way as cancelling.
                        WizardResult.CANCEL, WizardResult.BACK -> ExitResult.CANCELLED
                        WizardResult.COMPLETE -> ExitResult.SUCCESS
                        WizardResult.ERROR -> ExitResult.ERROR
                    }
                    // With a null listener no result listener is registered with the wizard at
                    // all.
                    wizardListener.invoke(exitResult)
                }
            }
        )
    }
}
