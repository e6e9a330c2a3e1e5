package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption

/**
 * Расширение для передачи аргументов в фрагмент [DocumentFilterListHost].
 */
internal fun <T> T.createDocumentFilterListFragment(
    compositeOptions: Set<DocumentFilterCompositeOption>,
    syntheticOptions: Set<DocumentFilterSyntheticOption>,
    params: DocumentFilterParams?
): Fragment where T : Fragment, T : DocumentFilterListHost {

    return DocumentFilterListFragment().apply {
        val args = Bundle()

        // Copied into LinkedHashSet, which is Serializable and keeps the caller's iteration order.
        args.putSerializable("DOCUMENT_FILTER_COMPOSITE_OPTIONS_KEY", LinkedHashSet(compositeOptions))
        args.putSerializable("DOCUMENT_FILTER_SYNTHETIC_OPTIONS_KEY", LinkedHashSet(syntheticOptions))
        // params may be null; the key is then stored with a null value.
        args.putParcelable("DOCUMENT_FILTER_DATA_KEY", params)

        arguments = args
    }
}
