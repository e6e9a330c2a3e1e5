/*
 * Builds the document filter window by wrapping the filter fragment's Creator in a container
 * dialog chosen by device form. The Creator holds the document type, both option sets and the
 * current params, and the container builds the content from it. Both containers are non-instant
 * and cancelable.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter

import android.view.Gravity
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.DocumentFilterSelectionWindowFragment

/**
 * Реализация API модуля фильтров документа.
 */
class DocumentFilterModuleContractImpl : DocumentFilterModuleContract {

    override fun createFilterListFragment(
        docType: DocumentType,
        compositeOptions: Set<DocumentFilterCompositeOption>,
        syntheticOptions: Set<DocumentFilterSyntheticOption>,
        params: DocumentFilterParams?,
        isTablet: Boolean
    ): DialogFragment {
        // A null params value passes to the Creator unchanged.
        val creator = DocumentFilterSelectionWindowFragment
            .Creator(docType, compositeOptions, syntheticOptions, params)
            .let {
                // For example, isTablet = true gives a centered tablet dialog, and false gives a
                // bottom sheet.
                if (isTablet) {
                    // Centered dialog whose bounding rect comes from the target fragment.
                    TabletContainerDialogFragment()
                        .setInstant(false)
                        .setCancelableContainer(true)
                        .setVisualParams(
                            VisualParamsBuilder()
                                .gravity(Gravity.CENTER)
                                .setBoundingRectFromTargetFragment()
                                .build()
                        )
                        .setContentCreator(it)
                } else {
                    ContainerBottomSheet()
                        .instant(false)
                        .cancelable(true)
                        .setContentCreator(it)
                }
            }
        // Returns the container dialog, not the filter fragment itself, even though the variable
        // is named creator.
        return creator
    }
}
