/*
 * Selected item showing plain text; data-class equality compares only id and text, never onClick.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

data class SelectedTextItem(
    override val id: String,
    val text: String
) : SelectedItem()
