/*
 * Drives the screen that creates or edits a pack. It holds the name and quantity text, the chosen
 * base unit and the list of base units offered in a popup. The constructor seeds the choices from
 * basePacksList, adds initialPacks when its base is missing there, and then sets the starting
 * values. The popup list is rebuilt whenever either the pack list or the chosen base unit changes.
 * Validation and save results are reported through one-shot navigation events.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.presentation.units.editpacks.contract.EditPackNomenclatureContract
import ru.gardetra.sbis.catalog_screens.presentation.units.list.contract.UnitsNomenclatureStore
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.removeSpaces

internal class EditPackNomenclatureViewModel(
    private val store: UnitsNomenclatureStore,
    basePacksList: List<Packs>,
    private val initialPacks: Packs?,
    override val maxQuantity: Double = 999999.999999
) : ViewModel(), EditPackNomenclatureContract.ViewModel {

    companion object {

        /**
         * For example, abbr "kg" and name "kilogram" give "kg (kilogram)"; a null part is left
         * blank inside the pattern.
         */
        fun Packs.Pack.createItem(selected: Boolean): BaseUnitsNomenclaturePopupVm {
            return BaseUnitsNomenclaturePopupVm(
                baseUnits = this,
                stringName = "${abbr ?: ""} (${name ?: ""})",
                isSelected = selected
            )
        }
    }

    /**
     * Holds the chosen base unit, which drives both the popup marks and abbr.
     */
    private val currentBasePacks = MutableLiveData<Packs.Pack>()

    /**
     * Holds the raw list of packs before filtering; only the init block sets it.
     */
    private val items = MutableLiveData<List<Packs>>()

    override val balance = MutableLiveData<String>()

    override val name = MutableLiveData<String>()

    override val navigation = SingleLiveEvent<EditPackNomenclatureContract.ModuleNavigationEvent>()

    override val availableBaseUnits: LiveData<List<BaseUnitsNomenclaturePopupVm>>

    override val abbr: LiveData<String>

    init {
        // Works on a copy, so adding initialPacks leaves the caller's list unchanged.
        val packWithExtras = mutableListOf<Packs>().also { it.addAll(basePacksList) }

        // Without initialPacks the first entry is chosen, so basePacksList must not be empty.
        val firstPacks: Packs = if (initialPacks == null) {
            basePacksList.first()
        } else {
            basePacksList.firstOrNull { packs ->
                initialPacks.base!! == packs.base
            } ?: run {
                // If no entry shares the initial base, initialPacks is appended so its base still
                // appears and becomes the selection.
                val initial = initialPacks!!
                packWithExtras.add(initial)
                initial
            }
        }

        val distinctItems = Transformations.distinctUntilChanged(items)
        val distinctBasePacks = Transformations.distinctUntilChanged(currentBasePacks)

        val items = MediatorLiveData<List<BaseUnitsNomenclaturePopupVm>>()
        // These cache the latest value from each source, so a change to either rebuilds the list
        // using the other's last value.
        var intermediateItems: List<Packs>? = null
        var intermediatePacks: Packs.Pack? = null

        // Drops packs without a base and marks the one whose base equals the chosen one. With
        // bases A and B and B chosen, the rows are A unmarked and B marked.
        val updater: () -> Unit = {
            items.value = intermediateItems
                ?.asSequence()
                ?.filterNot(RootPackFilter)
                ?.map(PackToPopupVmMapper(intermediatePacks))
                ?.toList()
        }

        items.addSource(distinctItems, Observer<List<Packs>> {
            intermediateItems = it
            updater()
        })

        items.addSource(distinctBasePacks, Observer<Packs.Pack> {
            intermediatePacks = it
            updater()
        })

        availableBaseUnits = items
        abbr = Transformations.map(Transformations.distinctUntilChanged(currentBasePacks)) { it.abbr }

        // A new pack starts with quantity "1" and an empty name.
        balance.value = initialPacks?.pack?.qty?.toString() ?: "1"
        name.value = initialPacks?.pack?.name ?: ""
        this.items.value = packWithExtras
        currentBasePacks.value = firstPacks.base
    }

    override fun onChangeBaseCurrentPacks(unitsNomenclaturePopupVm: BaseUnitsNomenclaturePopupVm) {
        currentBasePacks.value = unitsNomenclaturePopupVm.baseUnits
    }

    override fun onClickSave() {
        // Checks run in order: name, positive quantity, upper bound, then the store.
        val name = name.value?.trim()
        if (name.isNullOrBlank()) {
            // A name made only of spaces is cleared; an already empty value is left as it is.
            if (!this.name.value.isNullOrEmpty()) {
                this.name.value = null
            }
            navigation.value = EditPackNomenclatureContract.ModuleNavigationEvent.PackNameNotEntered
            return
        }
        // Spaces are removed first, so "1 000" parses as 1000; text that does not parse gets the
        // same event as a non-positive value.
        val balance = balance.value?.removeSpaces()?.toDoubleOrNull()
        if (balance == null || balance <= 0.0) {
            navigation.value = EditPackNomenclatureContract.ModuleNavigationEvent.BalanceLessThanZero
            return
        }
        if (balance >= maxQuantity) {
            navigation.value = EditPackNomenclatureContract.ModuleNavigationEvent.BalanceGreaterThanMaxValue
            return
        }
        // The init block always sets a value here before any click can reach this line.
        val basePacks = currentBasePacks.value!!
        // Every result other than FailureUnique counts as success.
        when (store.addPack(name, balance, basePacks, initialPacks)) {
            is UnitsNomenclatureStore.Result.FailureUnique -> {
                navigation.value = EditPackNomenclatureContract.ModuleNavigationEvent.NotUniquePack
            }
            else -> {
                navigation.value = EditPackNomenclatureContract.ModuleNavigationEvent.SuccessSave
            }
        }
    }

    private object RootPackFilter : (Packs) -> Boolean {
        /**
         * Excluding packs whose base is null also guarantees that the !! in PackToPopupVmMapper
         * holds.
         */
        override fun invoke(packs: Packs) = packs.base == null
    }

    private class PackToPopupVmMapper(
        private val selected: Packs.Pack?
    ) : (Packs) -> BaseUnitsNomenclaturePopupVm {
        override fun invoke(packs: Packs) = packs.base!!.createItem(packs.base == selected)
    }
}
