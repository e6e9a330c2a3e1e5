package ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Модель фиксированной кнопки "Выбрать все".
 */
internal class ChooseAllFixedButtonViewModel : FixedButtonViewModel<SelectorItemModel>
