package ru.gardetra.sbis.catalog_card.nom.viewmodel

import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.catalog_common.data.Modifier

/**
 * View-Модель отображения списка модификаторов
 *
 * @property modifier бизнес модель для мапинга
 * @property depth завенность
 * @property childrenModifier вложенные модельки
 */
data class ModifierVm(
    val modifier: Modifier,
    val depth: Int,
    val childrenModifier: List<ModifierVm> = emptyList(),
) {

    /**Название*/
    val name: String?
        get() = modifier.name

    /**Количество*/
    val qty: Double?
        get() = modifier.qty

    /**Стоимость*/
    val cost: Double?
        get() = modifier.cost

    /**Признак папки*/
    fun isFolder() = modifier.isFolder

    /** Признак развернутого списка */
    val expand = ObservableBoolean(false)

    /** Обработка на раскрытие/закрытие списка  */
    fun onClickExpand() = expand.set(!expand.get())

}
