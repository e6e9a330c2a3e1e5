package ru.gardetra.sbis.platform.logdelivery.generated

/**
 * Пакет журнала и его позиция в коллекции.
 */
class ItemWithIndexOfLogPackageViewModel(
    var index: Long,
    var item: LogPackageViewModel
) {

    override fun toString(): String = "ItemWithIndexOfLogPackageViewModel{index=$index,item=$item}"
}
