/*
 * Declares the entry points through which callers get the catalog screens. Its factory methods
 * return fragments, dialog fragments or module contracts, and three NavigationEvent types are
 * nested in it. Callers depend only on this interface and the returned types, so an implementation
 * can change how each screen is built without affecting them.
 */
package ru.gardetra.sbis.catalog_screens.contract.feature

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupRetailInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedProductionTypeInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedProductionTypeRetailInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract

interface CatalogScreensFeature {
    fun folderFragment(folderUuid: UUID?): Fragment
    fun unitsHostFragment(params: UnitsNomenclatureInitParams): Fragment
    fun unitsHostFragmentRetail(params: UnitsNomenclatureInitParams): Fragment
    fun nomBalanceFragment(nomenclature: Nomenclature): Fragment
    fun nomBalanceFragmentRetail(nomenclature: Nomenclature): Fragment
    fun classifiersHostFragment(): Fragment
    fun vatRateModule(): VatRateModuleContract
    /**
     * The fragment and dialog factories for marked production type and group return different
     * contract types, with the Retail-named contracts going to the fragment variants.
     */
    fun markedProductionTypeChoiceFragment(): MarkedProductionTypeRetailInputModuleContract
    fun markedProductionTypeChoiceDialog(): MarkedProductionTypeInputModuleContract
    fun markedProductionGroupChoiceFragment(): MarkedProductionGroupRetailInputModuleContract
    fun markedProductionGroupChoiceDialog(): MarkedProductionGroupInputModuleContract
    fun nomenclatureTypeHostFragment(): Fragment
    /**
     * Unlike codesSelectionFragment, this returns a plain Fragment and has no multi-select flag.
     */
    fun codesDialogFragment(
        model: CodesModel,
        isEditEnabled: Boolean,
        title: String?
    ): Fragment
    /**
     * The default for isAllowMultiSelect is declared on the interface, and overrides cannot
     * redeclare it, so any call that omits it passes false.
     */
    fun codesSelectionFragment(
        model: CodesModel,
        isAllowEdit: Boolean,
        title: String?,
        isAllowMultiSelect: Boolean = false
    ): DialogFragment
    /**
     * Events without data are singletons and can be matched with ==. ChangeClassifier is a plain
     * class, so two instances are equal only when they are the same object.
     */
    object OnChangeSection : NavigationEvent
    object CancelSelectClassifier : NavigationEvent
    class ChangeClassifier(val classifier: Classifier) : NavigationEvent
}
