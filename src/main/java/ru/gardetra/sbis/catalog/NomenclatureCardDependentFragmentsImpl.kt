/*
 * Builds the screens, dialogs and result contracts that the nomenclature card needs by delegating
 * to the catalog screens feature, and to the barcode feature for scanning. Several getters choose
 * between a retail and a standard screen by calling isThemeRetail on the application context each
 * time they are invoked, so the choice follows the theme at call time. The marked production
 * choice getters return small adapter objects: their register forwards every argument to the
 * screens module and wraps the factory it returns in the card contract's factory type. A barcode
 * contract is offered only when the optional barcode feature and its reader are both present.
 */
package ru.gardetra.sbis.catalog

import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog_card.nom.contract.MarkedProductionGroupChoiceDialogResultContract
import ru.gardetra.sbis.catalog_card.nom.contract.MarkedProductionGroupChoiceFragmentResultContract
import ru.gardetra.sbis.catalog_card.nom.contract.MarkedProductionTypeChoiceDialogResultContract
import ru.gardetra.sbis.catalog_card.nom.contract.MarkedProductionTypeChoiceFragmentResultContract
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_common.contract.UnitsNomenclatureInitParams
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.MarkedProductionGroupRetailInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedProductionTypeInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.MarkedProductionTypeRetailInputModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.VatRateModuleContract

/**
 * Created by injection; barcodeFeature is nullable, so a build without barcode support still gets
 * a working instance.
 */
class NomenclatureCardDependentFragmentsImpl @Inject constructor(
    private val appContext: Context,
    private val catalogScreensFeature: CatalogScreensFeature,
    private val barcodeFeature: BarcodeFeature?
) : NomenclatureCardDependentFragments {

    override fun getNomTypeFragment(): Fragment =
        catalogScreensFeature.nomenclatureTypeHostFragment()

    /**
     * The same initParams reach both variants; only the screen factory method differs.
     */
    override fun getNomUnitsFragment(initParams: UnitsNomenclatureInitParams): Fragment =
        if (isThemeRetail(appContext)) {
            catalogScreensFeature.unitsHostFragmentRetail(initParams)
        } else {
            catalogScreensFeature.unitsHostFragment(initParams)
        }

    /**
     * The retail check runs on each call, so two calls can return different screen kinds if the
     * theme check result changes between them.
     */
    override fun getBalanceFragment(nom: Nomenclature): Fragment =
        if (isThemeRetail(appContext)) {
            catalogScreensFeature.nomBalanceFragmentRetail(nom)
        } else {
            catalogScreensFeature.nomBalanceFragment(nom)
        }

    /**
     * This method is backed by codesDialogFragment, while getCodesDialogFragment below is backed
     * by codesSelectionFragment, so the method names do not match the screens feature names they
     * call.
     */
    override fun getCodesFragment(codesModel: CodesModel, isReadOnly: Boolean, argsKey: String?): Fragment =
        catalogScreensFeature.codesDialogFragment(codesModel, isReadOnly, argsKey)

    /**
     * Only this variant forwards productsHaveCodes; the other arguments pass through unchanged.
     */
    override fun getCodesDialogFragment(
        codesModel: CodesModel,
        isReadOnly: Boolean,
        argsKey: String?,
        productsHaveCodes: Boolean
    ): DialogFragment = catalogScreensFeature.codesSelectionFragment(codesModel, isReadOnly, argsKey, productsHaveCodes)

    /**
     * Gives null when barcodeFeature is null or its barcodeReaderFeature is null; otherwise the
     * reader feature is handed to createBarcodeContract and its result is returned.
     */
    override fun getBarcodeCaptureActivity(): ActivityResultContract<Unit, String?>? =
        barcodeFeature?.barcodeReaderFeature?.let(::createBarcodeContract)

    /**
     * The incoming rate and ENVD flag are packed into a VatRateState for the module. On result,
     * the state is unpacked again and a null envd becomes false, so onChange always receives a
     * non-null Boolean; for example a state of (rate, null) is reported as onChange(rate, false).
     */
    override fun getVatRateDialogFragment(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        isEditable: Boolean,
        vatRate: NomenclatureVatRate?,
        vatRateEnvd: Boolean?,
        onChange: (vatRate: NomenclatureVatRate?, vatRateEnvd: Boolean) -> Unit
    ): DialogFragment =
        catalogScreensFeature.vatRateModule()
            .createVatRateChoiceDialog(
                fragmentManager,
                lifecycleOwner,
                envd = isEditable, // the module takes this flag as isTablet, which the router passes here
                state = VatRateModuleContract.VatRateState(vatRate, vatRateEnvd),
                onResult = { state -> onChange(state.vatRate, state.envd ?: false) }
            )

    /**
     * Retail counterpart without an editability flag, returning a plain Fragment; it applies the
     * same null-to-false conversion of envd before calling onChange.
     */
    override fun getVatRateDialogRetailFragment(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        vatRate: NomenclatureVatRate?,
        vatRateEnvd: Boolean?,
        onChange: (vatRate: NomenclatureVatRate?, vatRateEnvd: Boolean) -> Unit
    ): Fragment =
        catalogScreensFeature.vatRateModule()
            .createVatRateChoiceDialogRetail(
                fragmentManager,
                lifecycleOwner,
                state = VatRateModuleContract.VatRateState(vatRate, vatRateEnvd),
                onResult = { state -> onChange(state.vatRate, state.envd ?: false) }
            )

    /**
     * Each call creates a new stateless adapter. Callers must call register before creating
     * screens, because the factory exists only as the result of registration. onChoice and
     * requestKey go straight to the screens module, so results for that key reach the caller's
     * callback.
     */
    override fun getMarkedProductionGroupChoiceFragment(): MarkedProductionGroupChoiceFragmentResultContract =
        object : MarkedProductionGroupChoiceFragmentResultContract {
            override fun register(
                fragmentManager: FragmentManager,
                lifecycleOwner: LifecycleOwner,
                requestKey: String,
                onChoice: (MarkedProductionGroup?) -> Unit
            ): MarkedProductionGroupChoiceFragmentResultContract.Factory {
                // The screens module's register returns the retail input module factory here,
                // which the lambda below calls with the group.
                val nativeFactory: MarkedProductionGroupRetailInputModuleContract.Factory =
                    catalogScreensFeature.markedProductionGroupChoiceFragment()
                        .register(fragmentManager, lifecycleOwner, requestKey, onChoice)
                // Adapts the screens module factory to the card contract factory.
                return MarkedProductionGroupChoiceFragmentResultContract.Factory { group ->
                    nativeFactory.create(group)
                }
            }
        }

    /**
     * Mirrors the group fragment adapter for marked production types: register delegates to
     * markedProductionTypeChoiceFragment and the returned factory forwards the type to the retail
     * type input module factory.
     */
    override fun getMarkedProductionTypeChoiceFragment(): MarkedProductionTypeChoiceFragmentResultContract =
        object : MarkedProductionTypeChoiceFragmentResultContract {
            override fun register(
                fragmentManager: FragmentManager,
                lifecycleOwner: LifecycleOwner,
                requestKey: String,
                onChoice: (MarkedProductionType?) -> Unit
            ): MarkedProductionTypeChoiceFragmentResultContract.Factory {
                val nativeFactory: MarkedProductionTypeRetailInputModuleContract.Factory =
                    catalogScreensFeature.markedProductionTypeChoiceFragment()
                        .register(fragmentManager, lifecycleOwner, requestKey, onChoice)
                return MarkedProductionTypeChoiceFragmentResultContract.Factory { type ->
                    nativeFactory.create(type)
                }
            }
        }

    /**
     * Dialog variant for groups; it uses the non-retail input module contract, whose factory also
     * takes an editability flag.
     */
    override fun getMarkedProductionGroupChoiceDialog(): MarkedProductionGroupChoiceDialogResultContract =
        object : MarkedProductionGroupChoiceDialogResultContract {
            override fun register(
                fragmentManager: FragmentManager,
                lifecycleOwner: LifecycleOwner,
                requestKey: String,
                onChoice: (MarkedProductionGroup?) -> Unit
            ): MarkedProductionGroupChoiceDialogResultContract.Factory {
                val nativeFactory: MarkedProductionGroupInputModuleContract.Factory =
                    catalogScreensFeature.markedProductionGroupChoiceDialog()
                        .register(fragmentManager, lifecycleOwner, requestKey, onChoice)
                // isEditable and group are passed to the module factory in the same order they
                // arrive.
                return MarkedProductionGroupChoiceDialogResultContract.Factory { isEditable, group ->
                    nativeFactory.create(isEditable, group)
                }
            }
        }

    /**
     * Dialog variant for types, built the same way as the group dialog adapter above but
     * delegating to markedProductionTypeChoiceDialog.
     */
    override fun getMarkedProductionTypeChoiceDialog(): MarkedProductionTypeChoiceDialogResultContract =
        object : MarkedProductionTypeChoiceDialogResultContract {
            override fun register(
                fragmentManager: FragmentManager,
                lifecycleOwner: LifecycleOwner,
                requestKey: String,
                onChoice: (MarkedProductionType?) -> Unit
            ): MarkedProductionTypeChoiceDialogResultContract.Factory {
                val nativeFactory: MarkedProductionTypeInputModuleContract.Factory =
                    catalogScreensFeature.markedProductionTypeChoiceDialog()
                        .register(fragmentManager, lifecycleOwner, requestKey, onChoice)
                // Forwards isEditable and the type to the module factory unchanged; the dialog
                // itself is created only when the caller invokes this factory.
                return MarkedProductionTypeChoiceDialogResultContract.Factory { isEditable, type ->
                    nativeFactory.create(isEditable, type)
                }
            }
        }
}
