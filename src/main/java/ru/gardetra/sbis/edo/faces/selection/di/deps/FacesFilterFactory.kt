/*
 * Builds the FacesHistoryFilter for each list request from two inputs: the selection type fixed
 * when the factory is created and the search query from the request meta. The selection type picks
 * which faces list the service returns, and the query is copied on every request.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps

import dagger.Reusable
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType

@Reusable
internal class FacesFilterFactory(private val selectionType: EdoFacesSelectionType) :
    FilterFactory<FaceItemModel, FacesHistoryFilter, DocFace> {

    override fun createFilter(meta: FilterMeta<FaceItemModel, DocFace>): FacesHistoryFilter {
        val filter = FacesHistoryFilter()

        when (selectionType) {
            is EdoFacesSelectionType.DocumentExecutors -> {
                filter.type = FacesListType.FOR_SETTING_EXECUTORS
            }
            is EdoFacesSelectionType.PassageExecutors -> {
                // The passage list is chosen only when both ids are set; otherwise the filter's
                // type stays at its default. The null checks do not smart-cast these properties,
                // so the !! operators are still needed.
                if (selectionType.regulationId != null && selectionType.passageId != null) {
                    filter.type = FacesListType.FOR_PASSAGE
                    filter.regulationUuid = selectionType.regulationId!!
                    filter.passageUuid = selectionType.passageId!!
                }
            }
            is EdoFacesSelectionType.Contractors -> filter.type = FacesListType.FOR_SETTING_CONTRACTORS
        }
        // This runs for every selection type, including a passage selection whose ids were
        // missing.
        filter.search = meta.query

        return filter
    }

}
