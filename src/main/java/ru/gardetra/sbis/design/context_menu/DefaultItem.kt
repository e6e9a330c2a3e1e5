package ru.gardetra.sbis.design.context_menu

import androidx.annotation.ColorRes
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * General item in menu with icon.
 * @property title menu's item label.
 * @property icon menu's item icon.
 * @property colorRes menu's item icon color.
 * @property imageAlignment icon alignment direction.
 * @property checked means that it was checked.
 * @property discoverabilityTitle description for voice assistant to comprehend [onClick].
 * @property hidden means item will not show in menu.
 * @property disabled to make item inactive.
 * @property state defines state of item.
 * @property onClick action executed on item click.
 */
class DefaultItem(
    title: String,
    icon: SbisMobileIcon.Icon? = null,
    @ColorRes
    colorRes: Int = 0,
    imageAlignment: IconAlignment = IconAlignment.RIGHT,
    checked: Boolean = false,
    override val discoverabilityTitle: String? = null,
    override val hidden: Boolean = false,
    override val disabled: Boolean = false,
    override var state: MenuItemState = MenuItemState.OFF,
    onClick: (() -> Unit)? = null) : BaseItem(title, icon, colorRes, imageAlignment, checked, discoverabilityTitle, hidden, disabled, state, onClick)
