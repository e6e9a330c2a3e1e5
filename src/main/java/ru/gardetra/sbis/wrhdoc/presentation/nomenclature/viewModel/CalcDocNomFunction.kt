/*
 * Adapts DocNomenclatureDataService to a function type: it takes the source calculation model and
 * the type of the edited field, and returns the service's DocNomCalcResult unchanged.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcModel
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomFieldEditType
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService

/**
 * Call model change on data layer.
 *
 * @see DocNomenclatureViewModel
 */
internal class CalcDocNomFunction(
    private val service: DocNomenclatureDataService
) : (DocNomCalcModel, DocNomFieldEditType) -> DocNomCalcResult {

    /**
     * Calls the service directly on the caller's thread, so any exception from calcDocNom reaches
     * the caller.
     */
    override fun invoke(
        source: DocNomCalcModel,
        modifiedField: DocNomFieldEditType
    ): DocNomCalcResult = service.calcDocNom(source, modifiedField)
}
