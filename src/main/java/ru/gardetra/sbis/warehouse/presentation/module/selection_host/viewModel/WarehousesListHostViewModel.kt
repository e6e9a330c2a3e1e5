/*
 * Keeps the checked warehouses as an observable map from warehouse id to the parent UUID each was
 * picked under. A strategy supplies the selection that existed before the screen opened. It is
 * loaded on the io scheduler and merged on the main thread without overwriting marks the user has
 * already made. Views mark, unmark or clear one id, every id, or every id under one parent.
 */
package ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.warehouse.data.OptionalUUID
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.contract.WarehouseListHostContract
import ru.gardetra.sbis.warehouse.presentation.module.selection_host.viewModel.strategy.WarehousesSelectionObtainStrategy
import timber.log.Timber

/** @SelfDocumented */
internal class WarehousesListHostViewModel(private val obtainStrategy: WarehousesSelectionObtainStrategy) : ViewModel(), WarehouseListHostContract.ViewModel {

    private var selectionDisposable: Disposable? = null
    override val observableMap: ObservableMap<Long, OptionalUUID> = ObservableArrayMap()
    override val toastMsg = SingleLiveEvent<String>()
    /**
     * Stays true until the first load succeeds, so later obtainSelectedWarehouses calls do
     * nothing. After an error it stays true, so the next call retries.
     */
    private var isTrueInitialization = true

    override fun obtainSelectedWarehouses() {
        subscribeToSelection()
    }

    override fun resetAll() {
        observableMap.clear()
    }

    override fun removeSelection(warehouseId: Long) {
        observableMap.remove(warehouseId)
    }

    override fun reset(parentId: UUID?) {
        clearByUuid(parentId)
    }

    override fun markAsSelect(warehouseId: Long, parentId: UUID?) {
        observableMap[warehouseId] = OptionalUUID(parentId)
    }

    override fun isChecked(warehouseId: Long): Boolean {
        return observableMap.containsKey(warehouseId)
    }

    override fun onCleared() {
        observableMap.clear()
        selectionDisposable?.dispose()
        super.onCleared()
    }

    private fun subscribeToSelection() {
        if (isTrueInitialization) {
            selectionDisposable?.dispose()
            // Any earlier subscription is disposed first, so only the latest load can merge into
            // the map.
            selectionDisposable = obtainStrategy
                .getAlreadySelectionWarehouses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { isTrueInitialization = false }
                .subscribe({ addAbsentSelections(it) }, {
                    Timber.e(it)
                    toastMsg.value = it.localizedMessage
                })
        }
    }

    /**
     * Keys are collected first and removed afterwards, so the map is not changed while its entries
     * are being iterated. For example, {1→A, 2→B, 3→A} cleared with A gives {2→B}, and a null
     * parentId removes the entries stored with a null uuid.
     */
    private fun clearByUuid(parentId: UUID?) {
        val keysToRemove = mutableSetOf<Long>()

        observableMap.entries.forEach {
            if (it.value.uuid == parentId) {
                keysToRemove.add(it.key)
            }
        }

        keysToRemove.forEach {
            observableMap.remove(it)
        }
    }

    private fun addAbsentSelections(selectionMap: Map<Long, UUID?>) {
        selectionMap.entries.forEach {
            // Only ids missing from the map are added, so a mark made before loading finishes
            // keeps its parent: {5→A} merged with {5→B, 7→null} gives {5→A, 7→null}.
            if (observableMap[it.key] == null) {
                observableMap[it.key] = OptionalUUID(it.value)
            }
        }
    }
}
