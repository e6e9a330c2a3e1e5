/*
 * Routes navigation from a nomenclature card fragment: each show method asks the
 * NomenclatureCardDependentFragments provider for a screen and, if one comes back, either places
 * it in the card's container or shows it as a dialog in the child fragment manager. The retail
 * theme check chooses the container variant; otherwise a dialog is used, with the tablet flag
 * passed along. Both display paths first report to FragmentOnMovedSecondPlan that the card moved
 * to the second plan and hide the keyboard, and closeSubCartFragment reports the reverse. Back
 * presses and scanned barcodes are forwarded to whatever sits in the container or the codes
 * dialog.
 */
package ru.gardetra.sbis.catalog_card.nom.router

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureBarcodeConsumer
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureCardDependentFragments
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureContract
import ru.gardetra.sbis.catalog_card.nom.contract.NomenclatureRouter
import ru.gardetra.sbis.catalog_common.FragmentOnMovedSecondPlan
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.commonstorekeeper.presentation.base.BarcodeEvent
import ru.gardetra.sbis.design.utils.KeyboardUtils

open class NomenclatureRouterDefault(
    val fragment: Fragment,
    private val nomenclatureCardDependentFragments: NomenclatureCardDependentFragments,
    private val fragmentOnMovedSecondPlan: FragmentOnMovedSecondPlan
) : NomenclatureRouter {

    /**
     * The single slot for sub-screens: showFragment replaces whatever is here, while
     * closeSubCartFragment, onBackPressed and setBarcode find the current screen by this id.
     */
    private val containerId = R.id.catalog_card_fragment_container

    /**
     * Uses requireContext, so reading it throws if the fragment is not attached; every method that
     * checks the theme or tablet state needs an attached fragment.
     */
    val context: Context
        get() = fragment.requireContext()

    val childFragmentManager: FragmentManager
        get() = fragment.childFragmentManager

    /**
     * Registered during construction, so the router has to be built early enough in the fragment's
     * lifecycle for registerForActivityResult to accept it. Null when the provider offers no
     * capture contract, and then showBarcodeCapture does nothing.
     */
    private val barcodeLauncher = nomenclatureCardDependentFragments
        .getBarcodeCaptureActivity()
        ?.let { fragment.registerForActivityResult(it, ::onBarcodeResult) }

    /**
     * These tags mark shown screens: showDialogFragment skips a dialog whose tag is already
     * present, and setBarcode finds the codes dialog by CODES_DIALOG_FRAGMENT_TAG.
     */
    @Suppress("DEPRECATION")
    companion object {
        @Deprecated("Deprecated")
        const val VAT_RATE_DIALOG_FRAGMENT_TAG = "VAT_RATE_DIALOG_FRAGMENT_TAG"

        @Deprecated("Deprecated")
        const val CODES_DIALOG_FRAGMENT_TAG = "CODES_DIALOG_FRAGMENT_TAG"

        @Deprecated("Deprecated")
        const val MARKED_PRODUCTION_TYPE_CHOICE_REQUEST_KEY =
            "MARKED_PRODUCTION_TYPE_CHOICE_REQUEST_KEY"

        @Deprecated("Deprecated")
        const val MARKED_PRODUCTION_GROUP_CHOICE_REQUEST_KEY =
            "MARKED_PRODUCTION_GROUP_CHOICE_REQUEST_KEY"

        @Deprecated("Deprecated")
        const val MARKED_PRODUCTION_TYPE_CHOICE_DIALOG_TAG =
            "MARKED_PRODUCTION_TYPE_CHOICE_DIALOG_TAG"

        @Deprecated("Deprecated")
        const val MARKED_PRODUCTION_GROUP_CHOICE_DIALOG_TAG =
            "MARKED_PRODUCTION_GROUP_CHOICE_DIALOG_TAG"

        @Deprecated("Deprecated")
        const val MARKED_PRODUCTION_TYPE_CHOICE_FRAGMENT_TAG =
            "MARKED_PRODUCTION_TYPE_CHOICE_FRAGMENT_TAG"

        @Deprecated("Deprecated")
        const val MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_TAG =
            "MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_TAG"
    }

    /**
     * The nullable scan result reaches the host only if it implements NomenclatureBarcodeConsumer;
     * otherwise it is dropped and the expression yields null.
     */
    private fun onBarcodeResult(barcode: String?) =
        (fragment as? NomenclatureBarcodeConsumer)?.consumeBarcode(barcode)

    // Callback сам вернет нам в случае успеха новый VatRate. Сохранять состояние не нужно
    @Suppress("KotlinConstantConditions", "IMPLICIT_CAST_TO_ANY")
    override fun showVatRate(
        vatRate: NomenclatureVatRate?,
        retail: Boolean?,
        onChange: (NomenclatureVatRate, Boolean) -> Unit
    ) {
        // Both branches wrap onChange so a null rate from the dialog is dropped and the caller
        // only ever gets a non-null rate. The two branches share one tag.
        if (isThemeRetail(context)) {
            val vatRateDialogRetailFragment = nomenclatureCardDependentFragments.getVatRateDialogRetailFragment(
                fragmentManager = childFragmentManager,
                lifecycleOwner = fragment,
                vatRateEnvd = retail,
                vatRate = vatRate,
                onChange = { rate, envd -> rate?.let { onChange(it, envd) } }
            )

            vatRateDialogRetailFragment?.let { showFragment(it, VAT_RATE_DIALOG_FRAGMENT_TAG) }
        } else {
            // On a tablet the dialog is created editable; on a phone it is not.
            val vatRateDialogFragment = nomenclatureCardDependentFragments.getVatRateDialogFragment(
                fragmentManager = childFragmentManager,
                lifecycleOwner = fragment,
                isEditable = DeviceConfigurationUtils.isTablet(context),
                vatRate = vatRate,
                vatRateEnvd = retail,
                onChange = { rate, envd -> rate?.let { onChange(it, envd) } }
            )

            vatRateDialogFragment?.let { showDialogFragment(it, VAT_RATE_DIALOG_FRAGMENT_TAG) }
        }
    }

    /**
     * Shown without a tag, so it simply replaces the current container fragment.
     */
    override fun showNomType() {
        nomenclatureCardDependentFragments.getNomTypeFragment()?.let { showFragment(it) }
    }

    override fun showMarkedProductionGroupChoice(
        marks: MarkedProductionGroup?,
        onChoice: (MarkedProductionGroup?) -> Unit
    ) {
        val context = context
        // In the retail branch a choice first closes the container screen, then forwards the
        // value. The tag check runs after register and create, so a repeated call still registers
        // the listener and builds a fragment but does not show a second copy.
        if (isThemeRetail(context)) {
            nomenclatureCardDependentFragments.getMarkedProductionGroupChoiceFragment()
                .register(
                    fragmentManager = childFragmentManager,
                    lifecycleOwner = fragment,
                    requestKey = MARKED_PRODUCTION_GROUP_CHOICE_REQUEST_KEY,
                    onChoice = {
                        closeSubCartFragment()
                        onChoice(it)
                    }
                )
                ?.create(marks)
                ?.let {
                    if (childFragmentManager
                            .findFragmentByTag(MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_TAG) == null
                    ) {
                        showFragment(it, MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_TAG)
                    }
                }
        } else {
            // The dialog branch passes onChoice unchanged; repeats are blocked inside
            // showDialogFragment by the dialog tag.
            nomenclatureCardDependentFragments.getMarkedProductionGroupChoiceDialog()
                .register(
                    fragmentManager = childFragmentManager,
                    lifecycleOwner = fragment,
                    requestKey = MARKED_PRODUCTION_GROUP_CHOICE_REQUEST_KEY,
                    onChoice = onChoice
                )
                ?.create(DeviceConfigurationUtils.isTablet(context), marks)
                ?.let { showDialogFragment(it, MARKED_PRODUCTION_GROUP_CHOICE_DIALOG_TAG) }
        }
    }


    override fun showMarkedProductionTypeChoice(
        marks: MarkedProductionType?,
        onChoice: (MarkedProductionType?) -> Unit
    ) {
        val context = context
        // Mirrors showMarkedProductionGroupChoice with the type-specific request key and tags.
        if (isThemeRetail(context)) {
            nomenclatureCardDependentFragments.getMarkedProductionTypeChoiceFragment()
                .register(
                    fragmentManager = childFragmentManager,
                    lifecycleOwner = fragment,
                    requestKey = MARKED_PRODUCTION_TYPE_CHOICE_REQUEST_KEY,
                    onChoice = {
                        closeSubCartFragment()
                        onChoice(it)
                    }
                )
                ?.create(marks)
                ?.let {
                    if (childFragmentManager
                            .findFragmentByTag(MARKED_PRODUCTION_TYPE_CHOICE_FRAGMENT_TAG) == null
                    ) {
                        showFragment(it, MARKED_PRODUCTION_TYPE_CHOICE_FRAGMENT_TAG)
                    }
                }
        } else {
            nomenclatureCardDependentFragments.getMarkedProductionTypeChoiceDialog()
                .register(
                    fragmentManager = childFragmentManager,
                    lifecycleOwner = fragment,
                    requestKey = MARKED_PRODUCTION_TYPE_CHOICE_REQUEST_KEY,
                    onChoice = onChoice
                )
                ?.create(DeviceConfigurationUtils.isTablet(context), marks)
                ?.let { showDialogFragment(it, MARKED_PRODUCTION_TYPE_CHOICE_DIALOG_TAG) }
        }
    }

    override fun showCodes(
        codesModel: CodesModel,
        withProgress: Boolean,
        callback: String?
    ) {
        val context = context
        // withProgress becomes isReadOnly and callback becomes argsKey for the dialog; the retail
        // fragment gets them as they are.
        if (isThemeRetail(context)) {
            nomenclatureCardDependentFragments
                .getCodesFragment(codesModel, withProgress, callback)
                ?.let { showFragment(it) }
        } else {
            nomenclatureCardDependentFragments
                .getCodesDialogFragment(
                    codesModel = codesModel,
                    isReadOnly = withProgress,
                    argsKey = callback,
                    productsHaveCodes = DeviceConfigurationUtils.isTablet(context)
                )
                ?.let { showDialogFragment(it, CODES_DIALOG_FRAGMENT_TAG) }
        }
    }

    /**
     * Launches the contract with Unit as its input; the result arrives in onBarcodeResult.
     */
    override fun showBarcodeCapture() {
        barcodeLauncher?.launch(Unit)
    }

    override fun showUnits(event: NomenclatureContract.ModuleNavigationEvent.ShowUnits) {
        nomenclatureCardDependentFragments.getNomUnitsFragment(event.initParams)
            ?.let { showFragment(it) }
    }

    override fun showBalance(nom: Nomenclature) {
        nomenclatureCardDependentFragments.getBalanceFragment(nom)
            ?.let { showFragment(it) }
    }

    /**
     * No tag and no duplicate check, so a repeated call replaces the screen already shown.
     */
    override fun showRightFragment(fragment: Fragment) = showFragment(fragment)

    /**
     * The visibility callback fires only if something was actually removed. commit schedules the
     * removal, so the fragment can still be found until the transaction runs.
     */
    override fun closeSubCartFragment() {
        val fragment = childFragmentManager.findFragmentById(containerId)
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
            fragmentOnMovedSecondPlan.onChangedVisibilityPlan(false)
        }
    }

    override fun onBackPressed(): Boolean {
        val containerFragment = childFragmentManager.findFragmentById(containerId)
        // Order matters: the container screen may consume the press itself; failing that it is
        // closed; only with an empty container is the child back stack popped.
        if (containerFragment != null) {
            if (containerFragment is FragmentBackPress
                && containerFragment.onBackPressed()
            ) {
                return true
            }
            if (containerFragment.id == containerId) {
                closeSubCartFragment()
                return true
            }
        }
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
            return true
        }
        // False tells the caller that nothing here handled the press.
        return false
    }

    /**
     * The codes dialog takes priority: the dialog and then its child fragments are checked, and
     * the first BarcodeEvent among them gets the code. For example, with the codes dialog open and
     * a BarcodeEvent also in the container, only the dialog side receives it. The container is
     * tried only when the dialog is absent or holds no BarcodeEvent; false means nothing accepted
     * the code.
     */
    override fun setBarcode(barcode: String): Boolean =
        if ((childFragmentManager.findFragmentByTag(CODES_DIALOG_FRAGMENT_TAG) as? DialogFragment)?.let { dialog ->
                listOf<Fragment>(dialog)
                    .plus(dialog.childFragmentManager.fragments)
                    .filterIsInstance<BarcodeEvent>()
                    .firstOrNull()
            }?.apply {
                setBarcode(barcode)
            } != null) {
            true
        } else {
            (childFragmentManager.findFragmentById(containerId) as? BarcodeEvent)
                ?.let {
                    it.setBarcode(barcode)
                    true
                }
                ?: false
        }

    override fun showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
        // When a fragment with this tag already exists, the call does nothing at all, including no
        // visibility callback and no keyboard hiding.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            fragmentOnMovedSecondPlan.onChangedVisibilityPlan(true)
            hideKeyboard()
            dialogFragment.show(childFragmentManager, tag)
        }
    }

    private fun showFragment(fragment: Fragment, tag: String? = null) {
        fragmentOnMovedSecondPlan.onChangedVisibilityPlan(true)
        hideKeyboard()
        // replace removes the current container fragment, so only one sub-screen lives in the
        // container at a time.
        childFragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
    }

    private fun hideKeyboard() {
        // Skipped when the fragment has no view; clearing focus keeps a focused field from staying
        // active behind the new screen.
        fragment.view?.let {
            KeyboardUtils.hideKeyboard(it)
            it.clearFocus()
        }
    }
}
