/*
 * Implements WrhDocumentsFeature for other modules. It builds the document host screen and the
 * registry type settings screen. It can also look up one document by UUID, id and type through
 * that type's data service and wrap the result in a host fragment opened on it.
 */
package ru.gardetra.sbis.wrhdoc

import androidx.fragment.app.Fragment
import io.reactivex.Maybe
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.createIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view.RegistryTypeSettingsFragment

/** @SelfDocumented */
internal class WrhDocumentsFeatureImpl(
    private val allDocumentsDataService: AllDocumentsDataService
) : WrhDocumentsFeature {

    /**
     * If the lookup completes empty, map is skipped and the result is an empty Maybe, so no
     * fragment is created.
     */
    override fun createDocumentFragmentIfFound(
        docUUID: UUID,
        docId: Long,
        docTypeId: String
    ): Maybe<Fragment> {
        // Exceptions thrown synchronously while choosing the data service or building the chain
        // are turned into an error Maybe. Callers then get them in onError instead of as a throw.
        try {
            return allDocumentsDataService.getDocumentDataService(docTypeId)
                .findDocumentWithOnline(docUUID, docId)
                .map { documentToFragment(it) }
        } catch (e: Exception) {
            return Maybe.error(e)
        }
    }

    override fun createDocumentHostFragment(): Fragment = DocumentHostFragment.newInstance()

    override fun createRegistryTypeSettingsFragment(): Fragment = RegistryTypeSettingsFragment()

    companion object {
        private fun documentToFragment(document: Document): Fragment {
            // The host fragment receives only the identifier built from the document, not the
            // document object.
            return DocumentHostFragment.newInstance(document.createIdentifier())
        }
    }
}
