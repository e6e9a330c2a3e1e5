/*
 * Builds the card fragment for a document opened as a print form. It turns the config's document
 * model into open args the same way BaseAppliedDocCardFactory does. In place of a source set key,
 * it passes PrintingForm extra args that carry the config's absolute print form path.
 */
package ru.gardetra.sbis.document.impl.addon.doc_opener

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.decl.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.document.decl.doc_opener.DocumentOpenModel
import ru.gardetra.sbis.document.impl.DocumentFeatureFacade
import ru.gardetra.sbis.edo.doc.opener.decl.card.config.PrintFormDocCardConfig
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.PrintFormDocCardFactory

@Parcelize
@PublishedApi
internal class PrintFormDocCardFactoryImpl : PrintFormDocCardFactory, Parcelable {

    override fun newDocCardFragment(config: PrintFormDocCardConfig): Fragment {
        // Unlike the applied factories, no moduleKey check is made here, so no source set key
        // reaches the fragment.
        return DocumentFeatureFacade.createDocumentCardFragment(
            args = when (val model = config.docModel) {
                is DocumentOpenModel -> model.args
                else -> WithUuidAndEventUuidArgs(
                    docUuid = model.docUuid,
                    eventUuid = null,
                    docType = model.docType
                )
            },
            additionalArgs = AdditionalDocumentOpenArgs.PrintingForm(printingFormPath = config.printFormAbsPath)
        )
    }
}
