/*
 * Adapts a CRUD3 ObserverCallback to the controller's collection observer for individual view
 * models. Each change notification (add, remove, replace, move, reset, stub and throbber) is
 * forwarded to the wrapped callback with the same arguments. The begin and end update markers are
 * ignored. Crud3ServiceWrapper creates it and attaches it to a collection.
 */
package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.crm.generated.CollectionObserverOfIndividualViewModel
import ru.gardetra.sbis.crm.generated.IndividualViewModel
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfIndividualViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Обертка для [ObserverCallback] в виде наблюдателя коллекции контроллера
 */
class Crud3CollectionObserver(private val callback: ObserverCallback<ItemWithIndexOfIndividualViewModel, IndividualViewModel>) :
    CollectionObserverOfIndividualViewModel() {
    /**
     * Begin and end markers are not forwarded, so the callback receives each change on its own,
     * without batch boundaries.
     */
    override fun onBeginUpdate() {
        // не требуется
    }

    override fun onEndUpdate() {
        // не требуется
    }

    override fun onAdd(items: ArrayList<ItemWithIndexOfIndividualViewModel>) {
        callback.onAdd(items)
    }

    override fun onRemove(ids: ArrayList<Long>) {
        callback.onRemove(ids)
    }

    override fun onReplace(items: ArrayList<ItemWithIndexOfIndividualViewModel>) {
        callback.onReplace(items)
    }

    /**
     * Each IndexPair reaches the callback untouched. Index interpretation is left to the callback.
     */
    override fun onMove(tuple: ArrayList<IndexPair>) {
        callback.onMove(tuple)
    }

    /**
     * Unlike onAdd and onReplace, reset delivers bare view models without indexes.
     */
    override fun onReset(items: ArrayList<IndividualViewModel>) {
        callback.onReset(items)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }
}
