/*
 * Implements DocumentModuleContract by building a DocumentFragment through
 * DocumentFragment.newInstance, either for a new document or for an existing one given by a
 * DocumentIdentifier. Both methods pass previewData and initParams through unchanged, and the
 * module keeps no state between calls.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail

import java.util.UUID
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.tuples.CounterPartyTuple
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocumentInfo
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsPreviewData

/** @SelfDocumented */
internal class DocumentModule : DocumentModuleContract {

    /**
     * Defaults for initParams, navigation and isEditable come from the interface, because Kotlin
     * overrides inherit default values. NewDocumentInfo is filled positionally in an order that
     * differs from this method's parameters, so keep the two aligned when either changes.
     */
    override fun createFragmentNewDocument(
        cacheUUID: UUID?,
        documentType: DocumentType,
        tuple: CounterPartyTuple?,
        previewData: DocumentDetailsPreviewData?,
        initParams: DocumentModuleContract.InitParams?,
        navigation: RegistryType?,
        isEditable: Boolean
    ): DocumentFragment = DocumentFragment.newInstance(
        newDocumentInfo = NewDocumentInfo(documentType, cacheUUID, tuple, navigation, isEditable),
        previewData = previewData,
        initParams = initParams
    )

    /**
     * Named arguments select newInstance's existing-document path, with no NewDocumentInfo.
     */
    override fun createFragment(
        documentIdentifier: DocumentIdentifier,
        previewData: DocumentDetailsPreviewData?,
        initParams: DocumentModuleContract.InitParams?
    ): DocumentFragment = DocumentFragment.newInstance(
        documentIdentifier = documentIdentifier,
        previewData = previewData,
        initParams = initParams
    )
}
