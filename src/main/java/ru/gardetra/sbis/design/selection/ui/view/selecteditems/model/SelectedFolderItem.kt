/*
 * Selected item for a folder, holding only its identifier and display name.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

data class SelectedFolderItem(
    override val id: String,
    val name: String
) : SelectedItem()
