/*
 * Implements the CRUD3 Wrapper contract for the user-device list by delegating each step to the
 * generated collection API. Collections come from UserDevicesCollectionProvider for a given filter
 * and pagination anchor. An observer built around an ObserverCallback is attached with
 * setObserver. Refresh, paging and disposal call straight through to the collection. The wrapper
 * also unpacks index/item pairs and builds the default filter and the pagination anchors.
 */
package ru.gardetra.sbis.login.auth_security_list.data.list

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.userdevices.generated.CollectionOfDeviceElement
import ru.gardetra.sbis.userdevices.generated.DeviceElement
import ru.gardetra.sbis.userdevices.generated.DeviceFilter
import ru.gardetra.sbis.userdevices.generated.ItemWithIndexOfDeviceElement
import ru.gardetra.sbis.userdevices.generated.PaginationOfDeviceAnchor
import ru.gardetra.sbis.userdevices.generated.UserDevicesCollectionProvider

/**
 * Адаптер для связки с CRUD3.
 */
internal class Crud3SecurityListWrapper (
    private val collectionProvider: UserDevicesCollectionProvider
) : Wrapper<CollectionOfDeviceElement, Crud3CollectionObserver, DeviceFilter, PaginationOfDeviceAnchor, ItemWithIndexOfDeviceElement, DeviceElement> {

    override fun createCollection(filter: DeviceFilter, anchor: PaginationOfDeviceAnchor): CollectionOfDeviceElement =
        collectionProvider.get(filter, anchor)

    override fun refresh(collection: CollectionOfDeviceElement) = collection.refresh()

    override fun setObserver(observer: Crud3CollectionObserver, toCollection: CollectionOfDeviceElement) {
        toCollection.setObserver(observer)
    }

    /**
     * goNext and goPrev forward fromIndex unchanged; it has the same Long type that getIndex
     * extracts from an ItemWithIndexOfDeviceElement.
     */
    override fun goNext(collection: CollectionOfDeviceElement, fromIndex: Long) = collection.next(fromIndex)

    override fun goPrev(collection: CollectionOfDeviceElement, fromIndex: Long) = collection.prev(fromIndex)

    override fun getIndex(itemWithIndex: ItemWithIndexOfDeviceElement): Long = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndexOfDeviceElement): DeviceElement =
        itemWithIndex.item

    override fun createCollectionObserver(observer: ObserverCallback<ItemWithIndexOfDeviceElement, DeviceElement>): Crud3CollectionObserver =
        Crud3CollectionObserver(observer)

    /**
     * Every call returns a new DeviceFilter built from the same constant argument.
     */
    override fun createEmptyFilter(): DeviceFilter =
        DeviceFilter(0L)

    override fun dispose(collection: CollectionOfDeviceElement) =
        collection.dispose()

    /**
     * The first anchor argument is always null, so only the two parameters vary, and their order
     * is reversed: directionType comes before direction in the constructor, although the method
     * takes direction first.
     */
    override fun createPaginationAnchor(
        direction: Long,
        directionType: DirectionType
    ): PaginationOfDeviceAnchor =
        PaginationOfDeviceAnchor(null, directionType, direction)
}
