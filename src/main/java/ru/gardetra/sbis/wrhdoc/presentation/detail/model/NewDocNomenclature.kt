/*
 * Holds the details of a nomenclature item added to a document as a Parcelable, so it can be
 * written to a Bundle or Parcel. The companion's from builds it from a successful barcode handling
 * result plus the document type. The document type is not part of that result, so it must be
 * passed in separately.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature

/**
 * Информация о добавленной в документ номенклатуре
 */
@Parcelize
data class NewDocNomenclature(
    val documentIdentifier: DocumentIdentifier,
    val docNomenclatureId: UUID,
    val docNomenclatureName: String,
    val isBeer: Boolean,
    val isDraftBeer: Boolean,
    val isMarkingBeer: Boolean,
    val isStrongAlcohol: Boolean,
    val needRequestKegVolume: Boolean,
    val needRequestFactModel: Boolean,
    val needRequestWeight: Boolean,
    val isDirectly: Boolean,
): Parcelable {

    companion object {

        /**
         * Создание из [AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.DocNomenclature]
         */
        fun from(
            result: AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.DocNomenclature,
            type: DocumentType
        ): NewDocNomenclature {
            // Inside with(result), unqualified names such as documentId, docNomenclatureUUID and
            // the flags read the result's properties.
            return with(result) {
                // The identifier is given only the type and document UUID, so docId keeps its null
                // default. The other fields are copied one to one, with docNomenclatureUUID
                // becoming docNomenclatureId.
                NewDocNomenclature(
                    documentIdentifier = DocumentIdentifier(
                        documentType = type,
                        docUUID = documentId
                    ),
                    docNomenclatureId = docNomenclatureUUID,
                    docNomenclatureName = docNomenclatureName,
                    isBeer = isBeer,
                    isDraftBeer = isDraftBeer,
                    isMarkingBeer = isMarkingBeer,
                    isStrongAlcohol = isStrongAlcohol,
                    needRequestKegVolume = needRequestKegVolume,
                    needRequestFactModel = needRequestFactModel,
                    needRequestWeight = needRequestWeight,
                    isDirectly = isDirectly
                )
            }
        }

    }

}
