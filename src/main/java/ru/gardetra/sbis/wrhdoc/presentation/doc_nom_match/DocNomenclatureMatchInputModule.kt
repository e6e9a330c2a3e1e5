/*
 * Implements the entry contract by building the host fragment that matches one document line.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.view.DocNomenclatureMatchHostFragment

/** @SelfDocumented */
class DocNomenclatureMatchInputModule : DocNomenclatureMatchInputModuleContract {
    override fun createFragment(
        documentIdentifier: DocumentIdentifier,
        docNomenclatureUUID: UUID
    ): Fragment {
        // Both arguments are wrapped in one InitParams value, which the host fragment's factory
        // takes in place of the separate parameters.
        return DocNomenclatureMatchHostFragment.createInstance(
            DocNomenclatureMatchInputModuleContract.InitParams(
                documentIdentifier, docNomenclatureUUID
            )
        )
    }
}
