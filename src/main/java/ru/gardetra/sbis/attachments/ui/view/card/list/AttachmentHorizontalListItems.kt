/*
 * Wraps a list of binding items as one list entry built with the fixed values "0" and 0; equals
 * returns false for every argument, itself included.
 */
package ru.gardetra.sbis.attachments.ui.view.card.list

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Horizontal list of attachments
 */
class AttachmentHorizontalListItems(val items: List<UniversalBindingItem>): UiListItem("0", 0) {

    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean = false
}
