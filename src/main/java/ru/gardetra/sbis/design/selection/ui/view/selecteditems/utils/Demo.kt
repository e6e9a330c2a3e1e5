/*
 * Fills a SelectedItemsContainerView with sample text items for preview.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.utils

import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedTextItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemsContainerView

/** Показать пример на вью. */
fun SelectedItemsContainerView.showPreview() {
    // The closed range gives 101 items, each id being its index as a string.
    setItems((0..100).map { SelectedTextItem("$it", "Demo item $it") })
}
