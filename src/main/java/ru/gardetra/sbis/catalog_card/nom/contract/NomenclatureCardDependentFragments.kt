/*
 * Declares the screens from other modules that the nomenclature card opens. Most getters return a
 * ready Fragment or DialogFragment built from the given data. The VAT rate getters instead take a
 * FragmentManager, a LifecycleOwner and a callback, so the chosen rate reaches the card through
 * onChange. The marked production getters return a contract: the card first calls register with a
 * request key and a receiver, and only then creates the screen through the returned Factory.
 */
package ru.gardetra.sbis.catalog_card.nom.contract

import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate

/**
 * Экраны других модулей, которые открывает карточка номенклатуры.
 */
interface NomenclatureCardDependentFragments {

    /** Выбор вида номенклатуры. */
    fun getNomTypeFragment(): Fragment

    /** Единицы и упаковки. */
    fun getNomUnitsFragment(initParams: UnitsNomenclatureInitParams): Fragment

    /** Остатки по складам. */
    fun getBalanceFragment(nom: Nomenclature): Fragment

    /** Штрихкоды. */
    fun getCodesFragment(codesModel: CodesModel, isReadOnly: Boolean, argsKey: String?): Fragment

    /** Выбор штрихкодов в окне. */
    fun getCodesDialogFragment(codesModel: CodesModel, isReadOnly: Boolean, argsKey: String?, productsHaveCodes: Boolean): DialogFragment

    /** Сканирование штрихкода; null - сканера нет. */
    fun getBarcodeCaptureActivity(): ActivityResultContract<Unit, String?>?

    /** Выбор ставки НДС. */
    fun getVatRateDialogFragment(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        isEditable: Boolean,
        vatRate: NomenclatureVatRate?,
        vatRateEnvd: Boolean?,
        onChange: (vatRate: NomenclatureVatRate?, vatRateEnvd: Boolean) -> Unit
    ): DialogFragment

    /** Выбор ставки НДС (розница). */
    fun getVatRateDialogRetailFragment(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        vatRate: NomenclatureVatRate?,
        vatRateEnvd: Boolean?,
        onChange: (vatRate: NomenclatureVatRate?, vatRateEnvd: Boolean) -> Unit
    ): Fragment

    /**
     * Returns the contract for choosing a marked production group on a full screen. The caller
     * registers its onChoice receiver through register and then builds the Fragment with the
     * returned Factory from the current group, which may be null.
     */
    fun getMarkedProductionGroupChoiceFragment(): MarkedProductionGroupChoiceFragmentResultContract

    /**
     * Same flow as the group choice above, but for the marked production type.
     */
    fun getMarkedProductionTypeChoiceFragment(): MarkedProductionTypeChoiceFragmentResultContract

    /**
     * Dialog variant of the group choice. Its Factory also takes isEditable, so the same dialog
     * can open read-only.
     */
    fun getMarkedProductionGroupChoiceDialog(): MarkedProductionGroupChoiceDialogResultContract

    /**
     * Dialog variant of the type choice. Its Factory also takes isEditable alongside the current
     * type.
     */
    fun getMarkedProductionTypeChoiceDialog(): MarkedProductionTypeChoiceDialogResultContract
}
