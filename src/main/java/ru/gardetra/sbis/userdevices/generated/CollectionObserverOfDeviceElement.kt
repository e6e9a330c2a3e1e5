package ru.gardetra.sbis.userdevices.generated

import java.util.ArrayList

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Receives list changes for device elements; list parameters may contain null entries, which
 * implementations must handle.
 */
abstract class CollectionObserverOfDeviceElement {
    /**
     * Callback добавления элементов
     *
     * @param items список добавленных элементов
     */
    abstract fun onAdd(items: ArrayList<ItemWithIndexOfDeviceElement?>)

    /**
     * Callback добавления местозаполнителя
     *
     * @param position позиция отображения местозаполнителя
     */
    abstract fun onAddStub(stubType: StubType, position: ViewPosition)

    /**
     * Callback добавления спиннера
     *
     * @param position позиция отображения спиннера
     */
    abstract fun onAddThrobber(position: ViewPosition)
    /**
     * Takes no arguments; it is paired by name with onEndUpdate.
     */
    abstract fun onBeginUpdate()

    /**
     * Callback перемещения элементов
     *
     * @param pairs список перемещённых элементов: от куда и куда перемещен
     */
    abstract fun onMove(pairs: ArrayList<IndexPair?>)
    /**
     * Counterpart of onBeginUpdate.
     */
    abstract fun onEndUpdate()

    /**
     * Callback удаления элементов
     *
     * @param ids идентификаторы удаленных элементов
     */
    abstract fun onRemove(ids: ArrayList<Long?>)

    /**
     * Callback удаления местозаполнителя
     */
    abstract fun onRemoveStub()

    /**
     * Callback удаления спиннера
     */
    abstract fun onRemoveThrobber()

    /**
     * Callback замены элементов
     *
     * @param items список замененных элементов
     */
    abstract fun onReplace(items: ArrayList<ItemWithIndexOfDeviceElement?>)

    /**
     * Callback сброса элементов
     *
     * @param elements список всех загруженных элементов
     */
    abstract fun onReset(elements: ArrayList<DeviceElement?>)

    /**
     * Empty companion lets callers add factory extensions on the type.
     */
    companion object
}
