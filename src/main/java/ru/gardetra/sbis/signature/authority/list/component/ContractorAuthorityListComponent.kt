/*
 * Adds a flow for creating a new authority for a contractor to the base list component.
 * createNewSignatureAuthority subscribes to the employee selection result stream, then opens a
 * single-choice employee picker through the router. When a result arrives, choosing the current
 * user shows an error toast, and choosing anyone else opens the authority screen with the
 * contractor's face id and the chosen face. A SerialDisposable keeps one selection subscription at
 * a time. It is replaced on each start and dropped on a result or when the component is cleared.
 */
package ru.gardetra.sbis.signature.authority.list.component

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultDataContract
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.base.presentation.firstPersonFace
import ru.gardetra.sbis.signature.authority.base.presentation.isCurrentUser
import ru.gardetra.sbis.signature.authority.decl.ContractorAuthoritiesComponent
import ru.gardetra.sbis.signature.authority.details.NewAuthorityParams

/**
 * Компонент отображения списка полномочий, выданных конкретному контрагенту.
 */
class ContractorAuthorityListComponent(
    storeOwner: ViewModelStoreOwner,
    listType: SignatureAuthorityListType.Contractor
) : AuthorityListComponent(storeOwner, listType),
    ContractorAuthoritiesComponent {

    /**
     * Setting a new value disposes the previous one, so restarting selection never leaves two
     * subscriptions listening.
     */
    private val selectionDisposable = SerialDisposable()

    private val employeesSelectionResultManager =
        SignatureAuthorityFeatureFacade.dependencies.employeesSelectionResultManager

    override fun createNewSignatureAuthority() {
        // Drops any earlier subscription and clears the stored result before subscribing. The new
        // subscription then starts from an empty result rather than one left from an earlier pick.
        selectionDisposable.set(null)
        employeesSelectionResultManager.clearSelectionResult()
        val selectionDoneObservable = employeesSelectionResultManager.selectionDoneObservable
        // If the manager exposes no observable, this sets null and no result will be handled,
        // although the picker still opens below.
        selectionDisposable.set(
            selectionDoneObservable?.subscribe { onEmployeeSelected(it) }
        )
        // Subscribing happens before the route runs, so a result produced by the picker cannot
        // arrive before anyone listens.
        diComponent.getRouter().executeRoute(EmployeeSelectionRoute)
    }

    private fun onEmployeeSelected(contract: EmployeesSelectionResultDataContract) {
        // Makes handling one-shot: it unsubscribes and clears the result so the same selection is
        // not processed again.
        selectionDisposable.set(null)
        employeesSelectionResultManager.clearSelectionResult()

        // A result without a person face ends the flow silently.
        val face = contract.firstPersonFace() ?: return
        if (face.isCurrentUser()) {
            diComponent.getRouter().showToast(R.string.signauth_entrust_to_current_user_error)
        } else {
            // The cast holds because this class's constructor accepts only the Contractor list
            // type.
            diComponent.getRouter().showAuthorityScreen(
                NewAuthorityParams(
                    (listType as SignatureAuthorityListType.Contractor).contractorFaceId,
                    face
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup, which disposes the presenter.
        selectionDisposable.dispose()
    }

    /**
     * Маршрут запуска экрана выбора сотрудника.
     */
    private object EmployeeSelectionRoute : (Context, FragmentManager) -> Unit {

        override fun invoke(context: Context, fragmentManager: FragmentManager) {
            startEmployeeSelection(context, fragmentManager)
        }

        /**
         * Only the context is used: it starts the picker activity from the intent the feature
         * dependencies build with a single-choice filter.
         */
        private fun startEmployeeSelection(context: Context, @Suppress("UNUSED_PARAMETER") fragmentManager: FragmentManager) {
            context.startActivity(
                SignatureAuthorityFeatureFacade.dependencies.getEmployeesRecipientSelectionActivityIntent(
                    EmployeesSelectionFilter(isSingleChoice = true),
                    context
                )
            )
        }
    }
}
