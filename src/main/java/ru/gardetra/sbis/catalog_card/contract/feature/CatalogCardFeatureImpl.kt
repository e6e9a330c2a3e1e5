/*
 * Builds nomenclature card fragments for other modules, and every one goes through
 * NomenclatureFragment.newInstance. Opening an existing card goes through openCard, which turns
 * reports on and keeps the card open after saving. Creation and selling turn reports off and start
 * in edit mode.
 */
package ru.gardetra.sbis.catalog_card.contract.feature

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureIdentifier
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureBodyView
import ru.gardetra.sbis.catalog_card.nom.view.NomenclatureFragment
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureBodyViewContract

/**
 * Фрагменты карточки номенклатуры: просмотр, создание и продажа.
 */
class CatalogCardFeatureImpl : CatalogCardFeature {

    override fun getNomenclatureBodyViewContract(): NomenclatureBodyViewContract.Factory = NomenclatureBodyView.Factory()

    /**
     * showSaveButton becomes edit mode and isRestrictedEdit restricts transitions to codes. For
     * example, showSaveButton=true with isRestrictedEdit=false opens the card with reports, in
     * edit mode, staying open after saving.
     */
    override fun getNomenclatureFragment(
        uuid: UUID,
        isService: Boolean,
        isController: Boolean,
        showSaveButton: Boolean,
        selectedPriceListPosition: Int?,
        isRestrictedEdit: Boolean
    ): Fragment = openCard(NomenclatureIdentifier(uuid), restrictTransitionToCodes = isRestrictedEdit, editModeActive = showSaveButton)

    /**
     * Opens the card by numeric id with openCard's defaults, which means view mode and
     * unrestricted transitions.
     */
    override fun getNomenclatureFragment(identifier: Long, isService: Boolean): Fragment =
        openCard(NomenclatureIdentifier(identifier))

    /**
     * identifier is null here. The optional uuid is handed over as presetNomenclatureUUID, and
     * isSelectable becomes closeAfterSave, so true closes the card once it is saved.
     */
    override fun getCreateNomenclatureFragment(
        uuid: UUID?,
        prefilledFields: CatalogCardFeature.PrefilledFields?,
        isService: Boolean,
        isSelectable: Boolean
    ): Fragment = NomenclatureFragment.newInstance(
        identifier = null,
        needDisplayReports = false,
        editModeActive = true,
        closeAfterSave = isSelectable,
        presetNomenclatureUUID = uuid,
        prefilledFields = prefilledFields,
        restrictTransitionToCodes = false
    )

    /**
     * This is the only builder in this class that passes sellingNomenclatureInitParams. The card
     * always closes after saving and never presets a UUID.
     */
    override fun getSellingNomenclatureFragment(
        nomenclatureUUID: UUID,
        initParams: CatalogCardFeature.SellingNomenclatureInitParams
    ): Fragment = NomenclatureFragment.newInstance(
        identifier = NomenclatureIdentifier(nomenclatureUUID),
        needDisplayReports = false,
        editModeActive = true,
        closeAfterSave = true,
        presetNomenclatureUUID = null,
        prefilledFields = null,
        restrictTransitionToCodes = false,
        sellingNomenclatureInitParams = initParams
    )

    /**
     * Shared by both getNomenclatureFragment overloads. The defaults give view mode with
     * unrestricted transitions, and reports are shown for every card opened this way.
     */
    private fun openCard(
        identifier: NomenclatureIdentifier,
        restrictTransitionToCodes: Boolean = false,
        editModeActive: Boolean = false
    ): Fragment =
        NomenclatureFragment.newInstance(
            identifier = identifier,
            needDisplayReports = true,
            editModeActive = editModeActive,
            closeAfterSave = false,
            presetNomenclatureUUID = null,
            prefilledFields = null,
            restrictTransitionToCodes = restrictTransitionToCodes
        )
}
