package ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel

import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

/**
 * Класс представления данных об единице измерения для отображения в списке.
 *
 * @property identifier       Идентификатор реализации единицы от номенклатуры.
 * @property packs            Реализация единицы от номенклатуры.
 * @property title            Наименование единицы измерения.
 * @property balanceInBase    Остаток в единицах хранения.
 * @property canBeRemoved     Признак возможности удалить единицу измерения.
 */
internal class UnitsNomenclatureViewState(
    val identifier: Long,
    val packs: Packs?,
    val title: String?,
    val balanceInBase: String?,
    val canBeRemoved: Boolean
) : SwipeableVmHolder {

    /**
     * Обработчик удаления единицы измерения.
     */
    var onClickRemoveItem:((UnitsNomenclatureViewState) -> Unit)? = null

    /**
     * The swipe id is the identifier as text. A unit that cannot be removed cannot be swiped; the
     * list's swipe menu calls onClickRemoveItem.
     */
    override val swipeableVm = SwipeableVm(
        uuid = identifier.toString(),
        isDragLocked = !canBeRemoved
    )

    /**
     * Only the constructor data counts. onClickRemoveItem and swipeableVm are left out, so states
     * with different handlers compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UnitsNomenclatureViewState

        if (identifier != other.identifier) return false
        if (packs != other.packs) return false
        if (title != other.title) return false
        if (balanceInBase != other.balanceInBase) return false
        return canBeRemoved == other.canBeRemoved
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        // A null field hashes to 0, which matches equals treating two nulls as equal.
        result = 31 * result + (packs?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (balanceInBase?.hashCode() ?: 0)
        result = 31 * result + canBeRemoved.hashCode()
        return result
    }

}
