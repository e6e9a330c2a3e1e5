package ru.gardetra.sbis.wrhdoc.presentation.document_filter

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption

/**
 * Контракт API модуля фильтров документа.
 */
interface DocumentFilterModuleContract {

    /**
     * Создать список доступных фильтров для указанного [docType] типа документа.
     *
     * @param docType                тип документа
     * @param compositeOptions       доступные параметры фильтра документа
     * @param syntheticOptions       доступные параметры фильтра документа с возможностью множественного выбора
     * @param params                 текущие выбранные фильтры документа
     * @param isTablet               признак планшетного режима
     *
     * @return фрагмент с фильтрами документа
     */
    fun createFilterListFragment(
        docType: DocumentType,
        compositeOptions: Set<DocumentFilterCompositeOption>,
        syntheticOptions: Set<DocumentFilterSyntheticOption>,
        params: DocumentFilterParams?,
        isTablet: Boolean
    ): DialogFragment
}
