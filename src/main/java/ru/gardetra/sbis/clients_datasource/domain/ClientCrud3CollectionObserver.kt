/*
 * Adapts the generated client-list collection observer to the generic crud3 ObserverCallback.
 * Every add, move, remove, replace, reset, stub and throbber event goes straight to the callback
 * with its arguments unchanged. The begin-update and end-update events are received but not passed
 * on.
 */
package ru.gardetra.sbis.clients_datasource.domain

import java.util.ArrayList

import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.crm.generated.CollectionObserverOfClientListViewModel
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfClientListViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Крудовский наблюдатель за Events of [CollectionOfClientListViewModel]
 */
internal class ClientCrud3CollectionObserver(
    val callback: ObserverCallback<ItemWithIndexOfClientListViewModel, ClientListViewModel>
) : CollectionObserverOfClientListViewModel() {

    /**
     * Items arrive paired with their indexes, and the callback receives the same list object it
     * was given.
     */
    override fun onAdd(items: ArrayList<ItemWithIndexOfClientListViewModel>) {
        callback.onAdd(items)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    override fun onMove(items: ArrayList<IndexPair>) {
        callback.onMove(items)
    }

    /**
     * Removals are reported as a list of Long values rather than as items, so the callback gets
     * only those values.
     */
    override fun onRemove(items: ArrayList<Long>) {
        callback.onRemove(items)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(items: ArrayList<ItemWithIndexOfClientListViewModel>) {
        callback.onReplace(items)
    }

    /**
     * Reset carries plain view models without indexes, unlike add and replace, which carry indexed
     * pairs.
     */
    override fun onReset(items: ArrayList<ClientListViewModel>) {
        callback.onReset(items)
    }

    /**
     * Update bracket events stop here, so the callback gets no signal of where a batch of changes
     * starts or ends.
     */
    override fun onBeginUpdate() {

    }

    override fun onEndUpdate() {

    }
}
