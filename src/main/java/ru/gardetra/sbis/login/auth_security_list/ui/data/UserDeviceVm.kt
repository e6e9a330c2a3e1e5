/*
 * Display data for one device row. The swipe state is attached after construction, and swipeMenu
 * reads through swipeableVm, so that field must be set before the menu is read.
 */
package ru.gardetra.sbis.login.auth_security_list.ui.data

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.swipeablelayout.SwipeMenu
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

internal data class UserDeviceVm(
    val listItemUuid: String,
    val deviceName: String,
    val lastActivity: String,
    val description: String,
    val entryText: String,
    val isAuthTypeVisible: Boolean,
    val isCurrent: Boolean,
    val isBlocked: Boolean,
    @StringRes val icon: Int,
    @AttrRes val entryLineColorAttr: Int
) : SwipeableVmHolder {

    /**
     * Доступные действия со свайпом.
     */
    val swipeMenu: SwipeMenu<*>?
        get() = swipeableVm.swipeMenu

    /**
     * It is declared in the class body, not the constructor, so equals, hashCode and copy ignore
     * it, and a copy starts with it unset.
     */
    override lateinit var swipeableVm: SwipeableVm

}
