package ru.gardetra.sbis.catalog_card.nom.view

/**
 * Контейнер окна выбора пункта меню карточки ([SelectionOptionNomenclatureFragment]): получает выбранный пункт.
 */
interface SelectionClickOptionMenuListener {

    /** Выбран пункт со значением [type] (значение пункта меню). */
    fun onClickOptionMenu(type: Int)
}
