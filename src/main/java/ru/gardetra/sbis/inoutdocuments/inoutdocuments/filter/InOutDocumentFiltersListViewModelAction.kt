/*
 * Defines the closed set of actions for the documents filter list: requests to show a picker
 * (date, contractors, our organizations, employees, regulations, list items), results coming back
 * from a picker, folder navigation and resetting filters. Most actions carry a parentFilterId UUID
 * naming the filter they belong to, so a picked result can be matched to the filter that requested
 * it. Date actions are matched by a string key instead. DatePicked allows a null period, while
 * ShowDatePicker requires one.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import java.util.UUID

import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.TwoWayAction

/**
 * Because the class is sealed, every subtype is declared here, and any exhaustive when over this
 * type must handle each new case added. Payload-free actions are singletons compared by identity.
 * The others are data classes, so two actions with equal fields are equal: for example, two
 * OpenFolder actions with the same UUID.
 */
sealed class InOutDocumentFiltersListViewModelAction: TwoWayAction(){
    /**Выбрать дату*/
    data class ShowDatePicker(val period: Period, val key : String) : InOutDocumentFiltersListViewModelAction()

    /**Дата выбрана*/
    data class DatePicked(val period: Period?, val key : String) : InOutDocumentFiltersListViewModelAction()

    /**Открыть папку*/
    data class OpenFolder(
        val parentFilterId: UUID) : InOutDocumentFiltersListViewModelAction()

    /**Открыть подпапку*/
    data class OpenUnderFolder(
        val title: String) : InOutDocumentFiltersListViewModelAction()

    /**Закрыть все папки*/
    object CloseAllFilterFolder : InOutDocumentFiltersListViewModelAction()

    /**Закрыть текущую папку*/
    object CloseCurrentFilterFolder : InOutDocumentFiltersListViewModelAction()

    /**Показать список контрагентов на выбор*/
    data class ShowContractorsPicker(
        val parentFilterId: UUID,
        val isSingleChoice: Boolean,
        val selectedContractors: List<UUID>
    ) : InOutDocumentFiltersListViewModelAction()

    /**Показать крестик очистки всех фильтров*/
    data class ShowResetButtonInWindowHeader(val isShowButton: Boolean) :
        InOutDocumentFiltersListViewModelAction()

    /**Сброс фильтрации*/
    object ResetClicked : InOutDocumentFiltersListViewModelAction()

    /**Открыть список наших организаций*/
    data class ShowOurOrganizationsPicker(val parentFilterId: UUID) : InOutDocumentFiltersListViewModelAction()

    /**Открыть список сотрудников*/
    data class ShowEmployeesPicker(
        val parentFilterId: UUID,
        val facesUuids: List<UUID>,
        val isSingleChoice : Boolean
    ) : InOutDocumentFiltersListViewModelAction()

    /**Показываем список регламентов*/
    data class ShowRegulationsPicker(
        val parentFilterId: UUID,
        val docTypes: List<String>
    ) : InOutDocumentFiltersListViewModelAction()

    /**Регламент выбран*/
    data class RegulationsPicked(
        val parentFilterId: UUID,
        val regulationUUID: UUID,
        val regulationTitle: String) : InOutDocumentFiltersListViewModelAction()

    /**Открыть пикер списка для выбора*/
    data class OpenListItemPicker(
        val parentFilterId: UUID
    ) : InOutDocumentFiltersListViewModelAction()

    /**Пикнут элемент списка*/
    data class ListItemPicked(
        val parentFilterId: UUID
    ) : InOutDocumentFiltersListViewModelAction()

    /**Выбраны исполнители или CRM*/
    data class ExecutorsOrCrmPicked(
        val parentFilterId: UUID,
        val executorsOrCrm: List<UUID>,
        val title: String
    ) : InOutDocumentFiltersListViewModelAction()
}
