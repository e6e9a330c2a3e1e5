/*
 * Declares the callbacks a nomenclature card view fires on user actions. Most take no arguments;
 * the others take a serial-number index, an image uri or a code-marking case. CodeMarkingCase
 * tells the code-marking handlers which situation applies, and carries the data that situation
 * needs.
 */
package ru.gardetra.sbis.catalog_card.nom.viewmodel

import ru.gardetra.sbis.retail_decl.cashboxes.IndicatedBatch
import ru.gardetra.sbis.retail_decl.cashboxes.MarkedGoodsParams
import ru.gardetra.sbis.retail_decl.cashboxes.PacksWithPrice

interface NomenclatureViewStateListener {

    sealed interface CodeMarkingCase {
        object Default : CodeMarkingCase
        /**
         * Carries the batch and code held before the change; the old code may be null.
         */
        data class ChangeIndicatedBatch(
            val oldBatch: IndicatedBatch,
            val oldCode: MarkedGoodsParams?,
            val isOptionalCode: Boolean,
        ) : CodeMarkingCase
        /**
         * Carries the packs with price held before the change.
         */
        data class ChangePack(val oldPacks: PacksWithPrice) : CodeMarkingCase
    }

    fun onClickAccentSelling()

    fun onClickAddSerialnumber()

    fun onClickRemoveSerialNumber(index: Int)

    fun onClickCancelCodeMarkingScan()

    /**
     * Callers that pass no case get Default.
     */
    fun onClickRemoveCodeMarking(codeMarkingCase: CodeMarkingCase = CodeMarkingCase.Default)

    fun onClickRemoveCodeMarkingWithoutScan()

    /**
     * Unlike removal, this has no default, so every caller must name a case.
     */
    fun onRequestCodeMarking(codeMarkingCase: CodeMarkingCase)

    fun onClickBatch()

    fun onClickRemoveSelling()

    fun onClickRetailEditModifiers()

    fun onClickDiscount()

    fun onClickSelectDiscount()

    fun onClickRemove()

    fun onClickSave()

    fun onClickMenu()

    fun onClickBack()

    fun onClickBalance()

    fun onClickWhReports()

    fun onClickImage(uri: String)

    fun onClickAddImage()

    fun onClickCodes()

    fun onClickCameraScan()

    fun onClickLabelCount()

    fun onClickNomType()

    fun onClickVatRate()

    fun onClickMarkedProductionType()

    fun onClickMarkedProductionGroup()

    fun onClickUnits()
}
