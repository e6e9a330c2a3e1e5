package ru.gardetra.sbis.design.selection.ui.model

import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItem
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta

/**
 * UI-элемент списка выбора.
 *
 * @property title    заголовок
 * @property subtitle подзаголовок
 * @property meta     метаданные, которые компонент выбора выставляет элементу после его создания
 */
interface SelectorItemModel : SelectorItem {
    override val id: String
    val title: String
    val subtitle: String?
    override var meta: SelectorItemMeta
}
