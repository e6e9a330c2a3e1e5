/*
 * Validates and saves a base unit and its quantity for the packs being edited. The quantity text
 * and the selected base unit live in LiveData, and onClickSave checks them in a fixed order: the
 * base unit must be set, it must not match any existing pack, and the quantity must be positive
 * and no greater than maxQuantity. The first failed check posts its event and stops.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editunits.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.data.toPacks
import ru.gardetra.sbis.catalog_screens.presentation.units.UnitsNomenclatureModuleContract
import ru.gardetra.sbis.catalog_screens.presentation.units.editunits.contract.EditUnitsNomenclatureContract
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.removeSpaces

internal class EditUnitsNomenclatureViewModel(
    packs: Packs?,
    private val existsPacks: List<Packs.Pack>,
    private val externalNavigationEvents: ExternalNavigationEvents,
    override val maxQuantity: Double = 999999999.999999
) : ViewModel(), EditUnitsNomenclatureContract.ViewModel {

    override val balance = MutableLiveData(formatBaseQuantity(packs))
    override val editableUnits = MutableLiveData(packs)
    override val baseUnits = MutableLiveData(packs?.base)

    override val navigationEvent = SingleLiveEvent<EditUnitsNomenclatureContract.ModuleNavigationEvent>()

    /**
     * A missing packs object or base quantity gives 1.0. Then 1.0 becomes "1.0" and loses ".0",
     * giving "1", while 2.5 stays "2.5".
     */
    private fun formatBaseQuantity(packs: Packs?): String {
        val baseQuantity = packs?.base?.qty ?: 1.0
        return BigDecimal(baseQuantity.toString())
            .toString()
            .removeSuffix(".0")
    }

    override fun onChangeBaseUnits(classifier: Classifier) {
        // Only the base unit is replaced; the quantity text keeps its current value.
        baseUnits.value = classifier.toPacks().base
        navigationEvent.value = EditUnitsNomenclatureContract.ModuleNavigationEvent.ChangeBaseUnits
    }

    override fun onClickSave() {
        val baseUnits = baseUnits.value
        if (baseUnits == null) {
            navigationEvent.value =
                EditUnitsNomenclatureContract.ModuleNavigationEvent.BaseUnitsNotEntered
            return
        }

        if (existsPacks.any { Packs.contentEquals(it, baseUnits, true) }) {
            navigationEvent.value = EditUnitsNomenclatureContract.ModuleNavigationEvent.NotUniqueUnits
            return
        }

        // Spaces are stripped first, so "1 000" parses as 1000.0.
        val balance = balance.value?.removeSpaces()?.toDoubleOrNull()

        // Zero and text that does not parse also end up here.
        if (balance == null || balance <= 0) {
            navigationEvent.value = EditUnitsNomenclatureContract.ModuleNavigationEvent.BalanceLessThanZero
            return
        }

        // A value exactly equal to maxQuantity passes.
        if (balance > maxQuantity) {
            navigationEvent.value =
                EditUnitsNomenclatureContract.ModuleNavigationEvent.BalanceGreaterThanMaxValue
            return
        }

        // The edited packs are sent as they are, even when null.
        val result = editableUnits.value
        externalNavigationEvents.sendNavigationEvent(
            UnitsNomenclatureModuleContract.OnChangedUnits(
                baseUnits,
                balance,
                result
            )
        )

        // This is posted only after the external event has been sent.
        navigationEvent.value = EditUnitsNomenclatureContract.ModuleNavigationEvent.SuccessfulSaveBaseUnits
    }
}
