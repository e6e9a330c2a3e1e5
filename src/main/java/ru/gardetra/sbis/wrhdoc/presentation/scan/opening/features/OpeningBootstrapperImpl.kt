/*
 * Turns barcode handling results from AddDocNomenclatureFeature into external actions for the
 * opening feature. subscribe narrows the result stream to BarcodeHandle events, unwraps them and
 * maps each outcome to at most one ExternalAction. The companion's extension functions convert the
 * event payloads into ScannedData. Outcomes that do not create or prepare a document or
 * nomenclature are dropped.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features

import io.reactivex.Maybe
import io.reactivex.Observer
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature

/**
 * Преобразует сведения о найденных продукции\документе в результаты поиска по текущему документу. Если продукция\документ соответствует запросам,
 * то передаем продукцию\документ, иначе - не передаем
 *
 * @property addDocNomenclatureFeature дополняет привязку шк к продукции\документу в документе
 */
internal class OpeningBootstrapperImpl(
    private val addDocNomenclatureFeature: AddDocNomenclatureFeature
) : OpeningFeatureContract.Bootstrapper {

    /**
     * The observer is subscribed directly, so it receives the Disposable through onSubscribe and
     * owns the subscription's lifetime. Nothing is kept here.
     */
    override fun subscribe(observer: Observer<in OpeningFeatureContract.ExternalAction>) {
        // ofType passes only BarcodeHandle results, so other Result kinds never reach the mapping.
        addDocNomenclatureFeature.resultEventObservable
            .ofType(AddDocNomenclatureFeature.Result.BarcodeHandle::class.java)
            .map { it.result }
            .flatMapMaybe { event ->
                when (event) {
                    is AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.SerialNumber,
                    is AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.ManuallyAddedQuantity,
                    AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.Unknown -> Maybe.empty<OpeningFeatureContract.ExternalAction>()
                    is AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.Document ->
                        Maybe.just(OpeningFeatureContract.ExternalAction.DocumentCreated(event.mapDocument()))
                    is AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.DocNomenclature ->
                        Maybe.just(OpeningFeatureContract.ExternalAction.DocNomenclatureCreated(event.mapDocNomenclature()))
                    is AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.DocumentPrepared ->
                        Maybe.just(OpeningFeatureContract.ExternalAction.DocumentPrepared(event.mapDocumentPrepared()))
                }
            }
            .subscribe(observer)
    }

    /**
     * These are extension functions on the event types, so the flatMapMaybe branches above can
     * call them directly on each event.
     */
    companion object {
        /**
         * Document and DocumentPrepared map to the same ScannedData.Document shape. Only the
         * wrapping ExternalAction tells them apart. docNomenclature stays null when the
         * event carries no docNomenclature.
         */
        fun AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.Document.mapDocument(): OpeningFeatureContract.ScannedData.Document {
            return OpeningFeatureContract.ScannedData.Document(
                documentId = documentId,
                documentDnType = OpeningFeatureContract.DocumentDnType.map(productType),
                isDirectly = isDirectly,
                docNomenclature = docNomenclature?.let { it.mapDocNomenclature() }
            )
        }

        /**
         * The fields are copied one to one; documentId becomes linkedDocument.
         */
        fun AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.DocNomenclature.mapDocNomenclature(): OpeningFeatureContract.ScannedData.DocNomenclature{
            return OpeningFeatureContract.ScannedData.DocNomenclature(
                linkedDocument = documentId,
                docNomenclatureUUID = docNomenclatureUUID,
                docNomenclatureName = docNomenclatureName,
                isMarkingBeer = isMarkingBeer,
                isBeer = isBeer,
                isDraftBeer = isDraftBeer,
                isStrongAlcohol = isStrongAlcohol,
                isDirectly = isDirectly,
                needRequestKegVolume = needRequestKegVolume,
                needRequestFactModel = needRequestFactModel,
                needRequestWeight = needRequestWeight
            )
        }

        /**
         * Converts productType through DocumentDnType.map, the same conversion that
         * provideDestination applies to InitParams.
         */
        fun AddDocNomenclatureFeature.BarcodeSuccessfullyHandle.DocumentPrepared.mapDocumentPrepared(): OpeningFeatureContract.ScannedData.Document {
            return OpeningFeatureContract.ScannedData.Document(
                documentId = documentId,
                documentDnType = OpeningFeatureContract.DocumentDnType.map(productType),
                isDirectly = isDirectly,
                docNomenclature = docNomenclature?.let{ it.mapDocNomenclature() }
            )
        }
    }
}
