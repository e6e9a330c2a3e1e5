package ru.gardetra.sbis.userdevices.generated

/**
 * Элемент коллекции устройств и его позиция.
 */
class ItemWithIndexOfDeviceElement(
    var index: Long,
    var item: DeviceElement
) {

    override fun toString(): String = "ItemWithIndexOfDeviceElement{index=$index,item=$item}"
}
