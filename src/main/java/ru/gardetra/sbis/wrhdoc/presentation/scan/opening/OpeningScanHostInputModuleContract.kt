package ru.gardetra.sbis.wrhdoc.presentation.scan.opening

import android.os.Parcelable

import androidx.activity.result.ActivityResultCaller

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature

/**
 * Contract for opening scanning via Activity
 */
interface OpeningScanHostInputModuleContract {

    /**
     * Initial parameters for launching opening scan
     *
     * @property initParams regular initial params
     * @property catalogListDataParams catalog list data params
     */
    @Parcelize
    class InitParams(
        val initParams: OpeningScanInputModuleContract.InitParams,
        val catalogListDataParams: CatalogFeature.CatalogListDataParams? = null
    ) : Parcelable

    /**
     * The sealed base for returned results from [OpeningScanHostInputModuleContract]
     */
    sealed interface Result: Parcelable {
        /**
         * Nomenclature is prepared for opening
         *
         * @property nomenclature DTO for opening
         * @property barcodeScanMessage Barcode scan message, if any
         */
        @Parcelize
        class SuccessfullyPreparedForOpening(
            val nomenclature: NewDocNomenclature,
            val barcodeScanMessage: String?
        ) : Result

        /**
         * The document is successfully opened
         *
         * @property documentIdentifier The identifier of the specific opened document
         * @property systemLabel The system label of the nomenclature
         * item has in its document
         */
        @Parcelize
        class SuccessfulOpening(
            val documentIdentifier: DocumentIdentifier,
            val systemLabel: String
        ) : Result

        /**
         * Not possible to open the document
         *
         * @property documentIdentifier The identifier of the specific document
         */
        @JvmInline
        @Parcelize
        value class ImpossibleOpening(val documentIdentifier: DocumentIdentifier) : Result

        /**
         * Weight taken from the scanned barcode
         *
         * @property weight extracted weight from barcode
         */
        @Parcelize
        class WeightFromBarcode(val weight: Double) : Result
    }

    /**
     * Registers the contract launcher
     * @param caller the parent component for the contract launcher
     * @param onResult the block that will be called on the result
     */
    fun register(
        caller: ActivityResultCaller,
        onResult: (Result) -> Unit
    ): Launcher

    /**
     * Interface to launch the Opening Scan Host Module contract
     */
    fun interface Launcher {
        /**
         * Launches opening scanning
         */
        fun launch(input: InitParams)
    }
}
