/*
 * Adapts change events from the generated device collection to a CRUD3 ObserverCallback. Events
 * that carry lists have null entries removed with filterNotNull before they are forwarded.
 * Throbber and stub events pass their arguments through unchanged, and the begin/end update
 * markers are absorbed here. Crud3SecurityListWrapper.createCollectionObserver creates instances,
 * and setObserver attaches them to a collection.
 */
package ru.gardetra.sbis.login.auth_security_list.data.list

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.userdevices.generated.CollectionObserverOfDeviceElement
import ru.gardetra.sbis.userdevices.generated.DeviceElement
import ru.gardetra.sbis.userdevices.generated.ItemWithIndexOfDeviceElement

/**
 * Коллбэк об изменении в коллекции CRUD3, в который делегируются все вызовы от observer'a контроллера
 */
internal class Crud3CollectionObserver(
    private val callback: ObserverCallback<ItemWithIndexOfDeviceElement, DeviceElement>
) : CollectionObserverOfDeviceElement() {
    /**
     * Both batch markers are empty, so the callback receives none of them, only the individual
     * change events.
     */
    override fun onBeginUpdate() {}
    override fun onEndUpdate() {}
    /**
     * Nulls are dropped, so a reset of [a, null, b] reaches the callback as [a, b], and an
     * all-null list arrives empty.
     */
    override fun onReset(items: ArrayList<DeviceElement?>) = callback.onReset(items.filterNotNull())
    override fun onAdd(param: ArrayList<ItemWithIndexOfDeviceElement?>) = callback.onAdd(param.filterNotNull())
    override fun onReplace(param: ArrayList<ItemWithIndexOfDeviceElement?>) = callback.onReplace(param.filterNotNull())
    /**
     * Removed positions arrive as Long indices and are passed on without null entries.
     */
    override fun onRemove(index: ArrayList<Long?>) = callback.onRemove(index.filterNotNull())
    /**
     * Moves are filtered in the same way, so a null IndexPair is skipped rather than forwarded.
     */
    override fun onMove(param: ArrayList<IndexPair?>) = callback.onMove(param.filterNotNull())
    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)
    override fun onRemoveThrobber() = callback.onRemoveThrobber()
    override fun onAddStub(stubType: StubType, position: ViewPosition) = callback.onAddStub(stubType, position)
    override fun onRemoveStub() = callback.onRemoveStub()
}
