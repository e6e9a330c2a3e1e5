/*
 * Abstract callbacks through which a client contact collection reports its changes. Added and
 * replaced items arrive with their indexes, removals arrive as long ids, moves arrive as index
 * pairs, and onReset delivers the whole element list. Stub and throbber callbacks take a
 * ViewPosition, and their removal callbacks take no arguments.
 */
package ru.gardetra.sbis.crm.generated

import java.util.ArrayList
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Получает изменения коллекции контактов клиента.
 */
abstract class CollectionObserverOfClientContactItem {

    abstract fun onAdd(items: ArrayList<ItemWithIndexOfClientContactItem>)

    abstract fun onAddStub(stubType: StubType, position: ViewPosition)

    abstract fun onAddThrobber(position: ViewPosition)

    abstract fun onBeginUpdate()

    abstract fun onMove(pairs: ArrayList<IndexPair>)

    abstract fun onEndUpdate()

    abstract fun onRemove(ids: ArrayList<Long>)

    abstract fun onRemoveStub()

    abstract fun onRemoveThrobber()

    abstract fun onReplace(items: ArrayList<ItemWithIndexOfClientContactItem>)

    abstract fun onReset(elements: ArrayList<ClientContactItem>)

    companion object
}
