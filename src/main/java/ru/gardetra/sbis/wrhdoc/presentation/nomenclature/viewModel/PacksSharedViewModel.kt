/*
 * Keeps the pack list in MutableLiveData and publishes a chosen pack through a SingleLiveEvent, so
 * observers of one instance see the same list and selections.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.util.SingleLiveEvent

internal class PacksSharedViewModel : ViewModel() {

    private val packsVm: MutableLiveData<List<NomenclaturePackVm>> = MutableLiveData()
    val selectedPacks: SingleLiveEvent<NomenclaturePackVm> = SingleLiveEvent()

    fun getPacksVm(): MutableLiveData<List<NomenclaturePackVm>> = packsVm

    fun setPacksVm(nomenclaturePackVm: List<NomenclaturePackVm>) {
        packsVm.value = nomenclaturePackVm
    }

    /**
     * False until setPacksVm is first called; an empty list still counts as present.
     */
    fun hasPacksVm(): Boolean {
        return packsVm.value != null
    }

    fun setSelectedPacks(nomenclaturePackVm: NomenclaturePackVm) {
        selectedPacks.value = nomenclaturePackVm
    }
}
