/*
 * Adapts the generated contact-collection observer to an ObserverCallback. Every add, move,
 * remove, replace, reset, stub and throbber event is forwarded with its arguments unchanged. Begin
 * and end update notifications are dropped, so the callback sees individual changes without batch
 * boundaries.
 */
package ru.gardetra.sbis.clients_datasource.conctacts

import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crm.generated.CollectionObserverOfClientContactItem
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfClientContactItem
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

class ClientContactCrud3CollectionObserver(val callback: ObserverCallback<ItemWithIndexOfClientContactItem, ClientContactItem>) :
    CollectionObserverOfClientContactItem() {
    /**
     * Left empty, so the callback gets no signal that a batch of changes is starting.
     */
    override fun onBeginUpdate() {

    }

    override fun onEndUpdate() {

    }

    /**
     * Each entry carries both the item and its index, and the wrapper later splits them with
     * getIndex and getItem.
     */
    override fun onAdd(param: ArrayList<ItemWithIndexOfClientContactItem>) {
        callback.onAdd(param)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    /**
     * The index pairs are passed through as received, with no reordering or validation.
     */
    override fun onMove(p0: ArrayList<IndexPair>) {
        callback.onMove(p0)
    }

    override fun onRemove(p0: ArrayList<Long>) {
        callback.onRemove(p0)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(param: ArrayList<ItemWithIndexOfClientContactItem>) {
        callback.onReplace(param)
    }

    /**
     * Unlike add and replace, a reset delivers plain items without indexes, and the list is meant
     * to replace everything the callback holds.
     */
    override fun onReset(items: ArrayList<ClientContactItem>) {
        callback.onReset(items)
    }


}
