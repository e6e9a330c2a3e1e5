/*
 * Receives changes to a log package collection: added, replaced or moved items, removal by id, a
 * full reset, and a stub or throbber shown at a ViewPosition.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import java.util.ArrayList
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Получает изменения коллекции пакетов журнала.
 */
abstract class CollectionObserverOfLogPackageViewModel {

    abstract fun onAdd(items: ArrayList<ItemWithIndexOfLogPackageViewModel>)

    abstract fun onAddStub(stubType: StubType, position: ViewPosition)

    abstract fun onAddThrobber(position: ViewPosition)

    abstract fun onBeginUpdate()

    abstract fun onMove(pairs: ArrayList<IndexPair>)

    abstract fun onEndUpdate()

    /**
     * Removals identify items by Long id, while onAdd and onReplace carry each item with its
     * index.
     */
    abstract fun onRemove(ids: ArrayList<Long>)

    abstract fun onRemoveStub()

    abstract fun onRemoveThrobber()

    abstract fun onReplace(items: ArrayList<ItemWithIndexOfLogPackageViewModel>)

    abstract fun onReset(elements: ArrayList<LogPackageViewModel>)

    companion object
}
