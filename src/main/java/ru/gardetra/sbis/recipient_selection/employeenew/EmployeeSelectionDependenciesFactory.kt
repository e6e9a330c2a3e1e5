/*
 * Supplies the employee selection screen with its list parts: a loader for items already chosen, a
 * service wrapper over the employees controller, a result mapper, a filter factory and a result
 * helper. The loader reads the chosen items from the result manager of the singleton selection
 * component each time it runs. The controller comes from the dependency of that same component.
 * The filter factory turns the paging and search state in FilterMeta into an EmployeeSearchFilter
 * limited to working employees.
 */
package ru.gardetra.sbis.recipient_selection.employeenew

import android.content.Context

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.utils.getFilterPageStartIndexForMeta
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchFilter
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResult
import ru.gardetra.sbis.profile_service.models.employee.EmployeeType
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionDependency
import ru.gardetra.sbis.recipient_selection.employee.di.EmployeeSelectionComponentProvider
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeeSelectionItem
import ru.gardetra.sbis.recipient_selection.employee.ui.data.result.EmployeesSelectionResultData
import ru.gardetra.sbis.recipient_selection.employeenew.data.BaseEmployeeSelectorItemModel
import ru.gardetra.sbis.recipient_selection.employeenew.data.EmployeeFolderSelectorItemModel
import ru.gardetra.sbis.recipient_selection.employeenew.data.EmployeeResultMapper
import ru.gardetra.sbis.recipient_selection.employeenew.data.EmployeeSelectorItemModel
import ru.gardetra.sbis.recipient_selection.employeenew.data.EmployeeServiceWrapper
import ru.gardetra.sbis.recipient_selection.employeenew.data.EmployeesResultHelper
import ru.gardetra.sbis.recipient_selection.employeenew.data.mapEmployeeName

internal class EmployeeSelectionDependenciesFactory :
    ListDependenciesFactory<EmployeeSearchResult, BaseEmployeeSelectorItemModel, EmployeeSearchFilter, Int> {

    override fun getSelectionLoader(appContext: Context): MultiSelectionLoader<BaseEmployeeSelectorItemModel> {
        // The list is rebuilt from the current selection result on every call, so it includes
        // changes made since the last load.
        return createSelectionLoader {
            val currentSelectionResult: EmployeesSelectionResultData =
                EmployeeSelectionComponentProvider.getEmployeesSelectionSingletonComponent(appContext)
                    .employeeSelectionResultManager
                    .selectionResult
            val items = currentSelectionResult.fullList
            // Repost entries and fullList entries are paired by position, so both lists must share
            // one order, and fullList must have at least as many entries; otherwise the call
            // throws IndexOutOfBoundsException.
            currentSelectionResult.employeesAndFoldersDataForRepost.mapIndexed s@{ index, repost ->
                return@s when {
                    // Entries with nested items become folder models that carry their counter;
                    // every other entry is treated as a single employee.
                    repost.hasNestedItems ->
                        EmployeeFolderSelectorItemModel(
                            title = repost.title,
                            subtitle = repost.subtitle,
                            id = repost.uuid.toString(),
                            hasNestedItems = repost.hasNestedItems,
                            counter = repost.counter,
                            item = items[index]
                        )
                    else -> {
                        // In this branch the matching fullList entry must be an
                        // EmployeeSelectionItem, or the cast fails.
                        val contact = items[index] as EmployeeSelectionItem
                        EmployeeSelectorItemModel(
                            personData = PersonData(
                                uuid = contact.contact.uuid,
                                photoData = contact.contact.rawPhoto,
                                initialsStubData = contact.contact.initialsStubData
                            ),
                            personName = repost.title.mapEmployeeName(),
                            companyName = repost.title,
                            department = repost.subtitle,
                            employeeId = (contact.contact.uuid ?: repost.uuid).toString(),
                            item = contact
                        )
                    }
                }
            }
        }
    }

    /**
     * Both this method and getServiceWrapper reach the controller through the dependency of the
     * singleton selection component.
     */
    fun getEmployeesControllerProvider(
        context: Context
    ): DependencyProvider<EmployeesControllerWrapper> =
        getSelectionDependency(context).getEmployeesControllerWrapper()

    override fun getServiceWrapper(
        appContext: Context
    ): ServiceWrapper<EmployeeSearchResult, EmployeeSearchFilter> = EmployeeServiceWrapper(
        getEmployeesControllerProvider(appContext)
    )

    override fun getMapperFunction(
        appContext: Context
    ): ListMapper<EmployeeSearchResult, BaseEmployeeSelectorItemModel> = EmployeeResultMapper()

    override fun getFilterFactory(
        appContext: Context
    ): FilterFactory<BaseEmployeeSelectorItemModel, EmployeeSearchFilter, Int> =
        object : FilterFactory<BaseEmployeeSelectorItemModel, EmployeeSearchFilter, Int> {
            // This runs for each page request. A null parent gives a null rootId; otherwise parent
            // must be a valid UUID string, or fromString throws IllegalArgumentException.
            override fun createFilter(meta: FilterMeta<out BaseEmployeeSelectorItemModel, Int>) = EmployeeSearchFilter(
                -2L,
                rootId = meta.parent?.let { UUID.fromString(it) },
                query = meta.query.takeIf { it.isNotEmpty() },
                employeeType = EmployeeType.WORKING,
                page = meta.getFilterPageStartIndexForMeta(),
                pageSize = meta.itemsOnPage,
                sortByRelevance = false,
                needVerifiedPhoto = false,
                extraParams = null
            )
        }

    override fun getResultHelper(
        appContext: Context
    ): ResultHelper<Int, EmployeeSearchResult> = EmployeesResultHelper()

    /**
     * The component is looked up again on each call; this factory keeps no reference to it.
     */
    fun getSelectionDependency(context: Context): EmployeeSelectionDependency =
        EmployeeSelectionComponentProvider.getEmployeesSelectionSingletonComponent(context).dependency
}
