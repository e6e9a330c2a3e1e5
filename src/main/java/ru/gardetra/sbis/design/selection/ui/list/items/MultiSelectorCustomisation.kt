package ru.gardetra.sbis.design.selection.ui.list.items

import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel.AbstractSelectionPanel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemsContainerView

/**
 * Интерфейс кастомизации множественного селектора.
 */
interface MultiSelectorCustomisation : SelectorCustomisation {

    /**
     * Создать кастомную панель выбора.
     *
     * @param container контейнер для панели.
     * @param viewModel вью-модель селектора.
     *
     * @return сконструированная панель выбора.
     */
    fun createSelectionPanel(
        container: SelectedItemsContainerView,
        viewModel: MultiSelectionViewModel<SelectorItemModel>,
    ): AbstractSelectionPanel<SelectorItemModel>
}
