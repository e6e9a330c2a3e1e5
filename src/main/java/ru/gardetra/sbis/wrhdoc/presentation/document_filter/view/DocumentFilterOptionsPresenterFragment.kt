package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.BaseContentCreator
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterPresentOption

/**
 * Расширение для создания {@link BaseContentCreator}.
 */
internal fun <T : Fragment> T.createDocumentFilterOprionsPresenterCreator(
    options: List<DocumentFilterPresentOption>
): BaseContentCreator where T : DocumentFilterOptionsPresenterHost {

    // The receiver only serves as a type bound on the host; just the options go into the creator.
    return DocumentFilterOptionsPresenterCreator(options)
}
