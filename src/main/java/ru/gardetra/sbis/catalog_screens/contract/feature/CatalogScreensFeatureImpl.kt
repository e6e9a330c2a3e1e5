/*
 * Implements CatalogScreensFeature by mapping each request to a screen or input module of the
 * catalog_screens presentation layer. The class keeps no state of its own, and each call returns
 * whatever the target factory or constructor builds. Fragments come from the screens' newInstance
 * or createInstance factories. The VAT rate and marked production choosers are created directly
 * with constructors and returned as their contract types. Several requests come in pairs that
 * choose between a default and a Retail variant of the same screen.
 */
package ru.gardetra.sbis.catalog_screens.contract.feature

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragment
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragmentRetail
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.ClassifiersHostFragment
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.CodesDialogFragment
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.CodesSelectionFragment
import ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragment
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupInputModule
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupRetailInputModule
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupRetailInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedProductionTypeInputModule
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedProductionTypeInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedProductionTypeRetailInputModule
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedProductionTypeRetailInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.view.NomenclatureTypeHostFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentDefaultHost
import ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureFragmentRetail
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModule
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract

/**
 * Экраны каталога, которые открывают каталог и карточка номенклатуры.
 */
class CatalogScreensFeatureImpl : CatalogScreensFeature {

    /**
     * folderUuid may be null and is forwarded unchanged.
     */
    override fun folderFragment(folderUuid: UUID?): Fragment = FolderFragment.newInstance(folderUuid)

    /**
     * Same params as unitsHostFragmentRetail below, but this opens the default host screen.
     */
    override fun unitsHostFragment(params: UnitsNomenclatureInitParams): Fragment =
        UnitsNomenclatureFragmentDefaultHost.newInstance(params)

    override fun unitsHostFragmentRetail(params: UnitsNomenclatureInitParams): Fragment =
        UnitsNomenclatureFragmentRetail.newInstance(params)

    override fun nomBalanceFragment(nomenclature: Nomenclature): Fragment = NomBalanceFragment.newInstance(nomenclature)

    override fun nomBalanceFragmentRetail(nomenclature: Nomenclature): Fragment =
        NomBalanceFragmentRetail.newInstance(nomenclature)

    /**
     * Always passes showBreadcrumbs = true; callers cannot turn breadcrumbs off through this
     * feature.
     */
    override fun classifiersHostFragment(): Fragment = ClassifiersHostFragment.newInstance(showBreadcrumbs = true)

    /**
     * A new VatRateModule on every call.
     */
    override fun vatRateModule(): VatRateModuleContract = VatRateModule()

    /**
     * The *ChoiceFragment methods return the Retail modules and the *ChoiceDialog methods return
     * the plain ones; the marked production group methods below follow the same pairing.
     */
    override fun markedProductionTypeChoiceFragment(): MarkedProductionTypeRetailInputModuleContract =
        MarkedProductionTypeRetailInputModule()

    override fun markedProductionTypeChoiceDialog(): MarkedProductionTypeInputModuleContract =
        MarkedProductionTypeInputModule()

    override fun markedProductionGroupChoiceFragment(): MarkedProductionGroupRetailInputModuleContract =
        MarkedProductionGroupRetailInputModule()

    override fun markedProductionGroupChoiceDialog(): MarkedProductionGroupInputModuleContract =
        MarkedProductionGroupInputModule()

    /**
     * Takes no arguments; the host screen starts with no preset data from this feature.
     */
    override fun nomenclatureTypeHostFragment(): Fragment = NomenclatureTypeHostFragment.newInstance()

    /**
     * Typed as Fragment, whereas codesSelectionFragment below is typed as DialogFragment.
     */
    override fun codesDialogFragment(model: CodesModel, isEditEnabled: Boolean, title: String?): Fragment =
        CodesDialogFragment.newInstance(model, isEditEnabled, title)

    /**
     * Uses createInstance rather than newInstance and forwards the four arguments in the same
     * order.
     */
    override fun codesSelectionFragment(
        model: CodesModel,
        isAllowEdit: Boolean,
        title: String?,
        isAllowMultiSelect: Boolean
    ): DialogFragment = CodesSelectionFragment.createInstance(model, isAllowEdit, title, isAllowMultiSelect)
}
