/*
 * Builds warehouse document card fragments for the document-opening framework. A card config is
 * turned into a DocumentIdentifier from its doc type name and UUID, and the injected provider then
 * creates the fragment. The supported types are the names of all DocumentType values, so a config
 * outside that set maps to null and is rejected when a fragment is requested.
 */
package ru.gardetra.sbis.wrhdoc.domain

import androidx.fragment.app.Fragment

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.doc.opener.decl.card.config.DocCardConfig
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier

@Parcelize
class WarehouseDocCardFactory(
    private val warehouseDocCardProvider: WarehouseDocCardProvider
) : AppliedDocCardFactory {

    companion object {

        /**
         * Преобразует конфигурацию карточки в [DocumentIdentifier],
         * который используется в модуле складских документов.
         *
         * В случае невозможности проверить тип документа
         * (например, тип документа, который не поддерживает модуль складских документов)
         * вернёт `null`.
         */
        fun DocCardConfig.toDocumentIdentifier(): DocumentIdentifier? {
            // When the type name matches no DocumentType, the early return makes the whole
            // conversion null instead of building an identifier.
            val documentType = DocumentType.valueOfDocumentTypeName(docModel.docType) ?: return null
            return DocumentIdentifier(
                documentType,
                docModel.docUuid
            )
        }
    }

    override val cardType get() = AppliedDocCardFactory.AppliedCardType.SPECIALIZED

    /**
     * This list is computed once, on first access, and is left out of the parcel, so an
     * unparcelled factory rebuilds it from DocumentType.
     */
    @IgnoredOnParcel
    override val supportedDocTypes: List<String> by lazy {
        DocumentType.values().map { it.docTypeName }
    }

    override fun newDocCardFragment(config: DocCardConfig): Fragment {
        // A config whose type is not among the DocumentType names throws IllegalArgumentException
        // here instead of producing a fragment.
        val documentIdentifier = config.toDocumentIdentifier()
            ?: throw IllegalArgumentException("unsupported document type")
        return warehouseDocCardProvider.createFragment(
            documentIdentifier.docUUID,
            documentIdentifier.documentType
        )
    }

}
