/*
 * Holds the state of the price-conflict table: a header plus one row per conflict record, an
 * empty-state flag, a selection map and the visibility of the two action buttons. setItems
 * replaces everything and preselects every row, while changeChecked toggles one id; both then
 * recompute button visibility from that shared state. The three action methods only emit
 * navigation events, and FixPrices carries the selected ids.
 */
package ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.view_model

import androidx.databinding.ObservableArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureWithFloorPriceConflict
import ru.gardetra.sbis.wrhdoc.presentation.min_retai_price.contract.DocNomMinRetailPriceContract

/**
 * Вью модель для страницы с таблицей о пересечении цен
 */
internal class DocNomMinRetailPriceViewModel : ViewModel(), DocNomMinRetailPriceContract.ViewModel {

    override val items: MutableLiveData<List<DocNomMinRetailPriceItem>> = MutableLiveData()

    override val emptyData: MutableLiveData<ViewModelArch.EmptyData> = MutableLiveData()

    override val navigation = SingleLiveEvent<DocNomMinRetailPriceContract.ModuleNavigationEvent>()

    /**
     * Keys are selected originalIds; Unit values make the map act as an observable set that row
     * bindings can watch.
     */
    override val selectedIds: ObservableArrayMap<Long, Unit> = ObservableArrayMap()

    /**
     * Both buttons start hidden until items are applied.
     */
    override val showFixPricesButton: MutableLiveData<Boolean> = MutableLiveData(false)

    override val showWithoutFixButton: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Создать элемент
     */
    private fun createItem(conflictItem: DocNomenclatureWithFloorPriceConflict): DocNomMinRetailPriceItem.Item {
        return DocNomMinRetailPriceItem.Item(
            originalId = conflictItem.originalId,
            name = conflictItem.nomenclatureName,
            currentPrice = conflictItem.currentPrice,
            minRetailPrice = conflictItem.floorPrice
        )
    }

    private fun applyConflicts(conflicts: List<DocNomenclatureWithFloorPriceConflict>) {
        // The selection is reset on every call, so ids from a previous list never remain selected.
        selectedIds.clear()
        // An empty list shows the empty state and clears the rows, which makes the recompute below
        // hide both buttons.
        if (conflicts.isEmpty()) {
            this.emptyData.value = ViewModelArch.EmptyData.Empty
            this.items.value = emptyList()
            updateButtonVisibility()
            return
        } else {
            this.emptyData.value = ViewModelArch.EmptyData.Hidden
        }
        // associateBy keeps one entry per originalId, so two records with id 5 produce one row
        // built from the later record.
        val itemsMap = conflicts
            .associateBy(
                keySelector = { item -> item.originalId },
                valueTransform = { item -> createItem(item) }
            )
        // Every row starts selected.
        selectedIds.putAll(itemsMap.keys.associateWith { Unit })

        val items = ArrayList<DocNomMinRetailPriceItem>()
        items += itemsMap.values
        // The header goes in at index 0, so it always precedes the data rows.
        items.add(0, DocNomMinRetailPriceItem.Header)
        this.items.value = items
        updateButtonVisibility()
    }

    private fun updateButtonVisibility() {
        // With rows present emptyData is Hidden, so hasNoItems is false; for example, three rows
        // with none checked show only the continue-without-prices button.
        val hasNoItems = emptyData.value !is ViewModelArch.EmptyData.Hidden &&
                items.value.isNullOrEmpty()
        val hasSelectedItems = selectedIds.isNotEmpty()
        showFixPricesButton.value = !hasNoItems && hasSelectedItems
        showWithoutFixButton.value = !hasNoItems
    }

    override fun changeChecked(item: DocNomMinRetailPriceItem.Item) {
        // A negative index means the id is absent and gets added; otherwise the entry is removed
        // by its position.
        val index = selectedIds.indexOfKey(item.originalId)
        if (index < 0) {
            selectedIds[item.originalId] = Unit
        } else {
            selectedIds.removeAt(index)
        }
        updateButtonVisibility()
    }

    override fun closeWithoutChoice() {
        navigation.value = DocNomMinRetailPriceContract.ModuleNavigationEvent.CloseWithoutChoice
    }

    override fun continueWithoutFixPrices() {
        navigation.value = DocNomMinRetailPriceContract.ModuleNavigationEvent.ContinueWithoutPrices
    }

    override fun fixPrices() {
        navigation.value = DocNomMinRetailPriceContract.ModuleNavigationEvent.FixPrices(
            selectedIds = selectedIds.keys
        )
    }

    override fun setItems(items: List<DocNomenclatureWithFloorPriceConflict>) {
        applyConflicts(items)
    }
}
