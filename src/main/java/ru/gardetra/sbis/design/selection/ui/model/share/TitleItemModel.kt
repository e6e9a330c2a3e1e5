package ru.gardetra.sbis.design.selection.ui.model.share

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Элемент-заголовок в списке выбора.
 */
interface TitleItemModel : SelectorItemModel
