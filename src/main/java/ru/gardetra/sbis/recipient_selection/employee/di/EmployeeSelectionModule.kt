/*
 * Provides the per-activity parts of the employee selection screen. The adapter sorts each item
 * into one of three view types and turns that type back into a holder with its layout. The
 * interactor gets the employees controller and the login interface from the dependency. The
 * presenter receives the filter, the interactor and the result manager.
 */
package ru.gardetra.sbis.recipient_selection.employee.di

import android.content.Context
import android.view.LayoutInflater
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.mvp.multiselection.adapter.MultiSelectionAdapter
import ru.gardetra.sbis.recipient_selection.R
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionInteractor
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionPresenter
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionDependency
import ru.gardetra.sbis.recipient_selection.employee.ui.EmployeesSelectionResultManager
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeeSelectionItem
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeesFolderSelectionItem
import ru.gardetra.sbis.recipient_selection.employee.ui.holder.EmployeeSelectionViewHolder
import ru.gardetra.sbis.recipient_selection.employee.ui.holder.EmployeesFolderSelectionViewHolder
import ru.gardetra.sbis.recipient_selection.employee.ui.holder.EmployeesPathSelectionViewHolder

/**
 * These values link viewTypeOf to holderFactory and must stay distinct. Any item that is neither
 * an employee nor a folder is given the path type.
 */
private const val EMPLOYEE_VIEW_TYPE = 0
private const val FOLDER_VIEW_TYPE = 1
private const val PATH_VIEW_TYPE = 2

/**
 * Экран выбора сотрудников: список с ячейками сотрудников, подразделений и путей, интерактор и презентер.
 */
@Module
internal class EmployeeSelectionModule {

    /**
     * One adapter per activity scope. The filter is captured so that holders can depend on the
     * selection mode.
     */
    @Provides
    @PerActivity
    fun provideAdapter(filter: EmployeesSelectionFilter) = MultiSelectionAdapter(
        viewTypeOf = { item ->
            when (item) {
                is EmployeeSelectionItem -> EMPLOYEE_VIEW_TYPE
                is EmployeesFolderSelectionItem -> FOLDER_VIEW_TYPE
                else -> PATH_VIEW_TYPE
            }
        },
        holderFactory = { parent, viewType ->
            val inflater = LayoutInflater.from(parent.context)
            when (viewType) {
                // The second argument is true only in multiple-choice mode, so employee cells take
                // their mode from the filter.
                EMPLOYEE_VIEW_TYPE -> EmployeeSelectionViewHolder(
                    inflater.inflate(R.layout.recipient_selection_item_list_contact_recipient, parent, false),
                    !filter.isSingleChoice
                )
                // Every layout is inflated with attachToRoot false, because the list attaches the
                // views itself.
                FOLDER_VIEW_TYPE -> EmployeesFolderSelectionViewHolder(
                    inflater.inflate(R.layout.recipient_selection_item_employee_selection_folder, parent, false)
                )
                else -> EmployeesPathSelectionViewHolder(
                    inflater.inflate(R.layout.recipient_selection_item_employee_selection_path, parent, false)
                )
            }
        }
    )

    /**
     * The interactor takes only the two services it needs, not the whole dependency.
     */
    @Provides
    @PerActivity
    fun provideInteractor(context: Context, dependency: EmployeeSelectionDependency) =
        EmployeeSelectionInteractor(context, dependency.getEmployeesControllerWrapper(), dependency.loginInterface)

    /**
     * Within one activity scope, the adapter and the presenter see the same filter instance, so
     * both follow the same single-choice setting.
     */
    @Provides
    @PerActivity
    fun provideEmployeeSelectionPresenter(
        filter: EmployeesSelectionFilter,
        interactor: EmployeeSelectionInteractor,
        networkUtils: NetworkUtils,
        scrollHelper: ScrollHelper,
        resultManager: EmployeesSelectionResultManager
    ) = EmployeeSelectionPresenter(filter, interactor, networkUtils, scrollHelper, resultManager)
}
