/*
 * Gives the document card one fixed set of list options: no clicking, moving, highlighting,
 * sticking or collapsing, no-op click callbacks, and zero padding and nesting level with custom
 * background and side padding.
 */
package ru.gardetra.sbis.document.impl.ui.document.items

import ru.gardetra.sbis.list.view.item.ItemOptions

/**
 * Опции отображения карточки документа в списковом контроле.
 */
object DocumentItemOptions : ItemOptions {
    override val isClickable: Boolean = false

    override val isMovable: Boolean = false

    override val isHighlightable: Boolean = false

    override val isSticky: Boolean = false

    override val isCollapsible: Boolean = false

    override val useCustomListeners: Boolean = true

    /** Действие по клику карточки, которое не выполняет никаких действий. */
    private val defaultClickAction: () -> Unit = {}

    /**
     * Click and long click share the same empty lambda, so a tap does nothing through these
     * options.
     */
    override val clickAction = defaultClickAction

    override val longClickAction = defaultClickAction

    override val customBackground = true

    override val customSidePadding = true

    override val sidePaddingDp = 0

    override val leftPaddingDp = 0

    override val topPaddingDp = 0

    override val level = 0
}
