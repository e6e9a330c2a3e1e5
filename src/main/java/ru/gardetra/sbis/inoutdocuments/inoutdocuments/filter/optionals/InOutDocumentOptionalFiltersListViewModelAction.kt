package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.optionals

import java.util.UUID
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.TwoWayAction

/**
 * Действия списка опциональных фильтров.
 *
 */
sealed class InOutDocumentOptionalFiltersListViewModelAction : TwoWayAction() {
    /**
     * Выбрано значение фильтра.
     */
    data class SelectedValue(val parentId: UUID): InOutDocumentOptionalFiltersListViewModelAction()
}
