/*
 * Builds the swipe menu for one device row in the security list and wires each menu item to a
 * session command. getSwipeMenu picks a builder by the device type and, for some types, by the
 * isCurrent or isBlocked flag. Each builder returns a list of DefaultMenuItem whose actions
 * capture the same device and row view model. When an item is tapped, its handler runs the close,
 * lock or unlock command for that device, then writes a fresh SwipeState into the row's
 * SwipeableVm. release only frees the close command.
 */
package ru.gardetra.sbis.login.auth_security_list.ui.utils

import android.content.res.Resources

import javax.inject.Inject

import ru.gardetra.sbis.login.auth_security_list.R
import ru.gardetra.sbis.login.auth_security_list.di.SecurityFragmentScope
import ru.gardetra.sbis.login.auth_security_list.domain.CloseSessionCommand
import ru.gardetra.sbis.login.auth_security_list.domain.LockSessionCommand
import ru.gardetra.sbis.login.auth_security_list.domain.UnlockSessionCommand
import ru.gardetra.sbis.login.auth_security_list.ui.data.UserDeviceVm
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.LockIcon
import ru.gardetra.sbis.swipeablelayout.OutHotelIcon
import ru.gardetra.sbis.swipeablelayout.UnlockIcon
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeState
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.userdevices.generated.UserDevice
import ru.gardetra.sbis.userdevices.generated.UserDeviceType

/**
 * Annotated with SecurityFragmentScope, so one instance and its three commands are shared within
 * that component.
 */
@SecurityFragmentScope
internal class DeviceSwipeMenuProvider @Inject constructor(
    private val resources: Resources,
    private val lockCommand: LockSessionCommand,
    private val closeCommand: CloseSessionCommand,
    private val unlockCommand: UnlockSessionCommand,
) {

    /**
     * The `when` has no else branch, so it must cover every UserDeviceType value. For example, a
     * BLOCKED_DEVICE row gets a single unlock item, and the current ACTIVE_DEVICE row gets an
     * empty menu.
     */
    fun getSwipeMenu(data: UserDevice, vm: UserDeviceVm): DefaultSwipeMenu {
        val menuItems = when (data.deviceType) {
            UserDeviceType.ACTIVE_DEVICE -> buildActiveDeviceItems(data, vm)
            UserDeviceType.BLOCKED_DEVICE -> buildUnlockItems(data, vm)
            UserDeviceType.FAILED_AUTH -> buildFailedAuthItems(data, vm)
        }
        return DefaultSwipeMenu(menuItems = menuItems)
    }

    /**
     * Each of these handlers runs its command first and collapses the row afterwards. The command
     * therefore receives the device even if the row's state changes right after.
     */
    private fun closeSessionFromMenu(device: UserDevice, vm: UserDeviceVm) {
        closeCommand.close(device)
        vm.swipeableVm.resetSwipeState()
    }

    private fun lockSessionAndCollapse(device: UserDevice, vm: UserDeviceVm) {
        lockCommand.lock(device)
        vm.swipeableVm.resetSwipeState()
    }

    private fun unlockSessionFromMenu(device: UserDevice, vm: UserDeviceVm) {
        unlockCommand.unlock(device)
        vm.swipeableVm.resetSwipeState()
    }

    /**
     * Same body as lockSessionAndCollapse. It is kept separate so the lock-only menu has its own
     * handler.
     */
    private fun lockSessionFromLockMenu(device: UserDevice, vm: UserDeviceVm) {
        lockCommand.lock(device)
        vm.swipeableVm.resetSwipeState()
    }

    /**
     * Replaces the state value with a new SwipeState(3) rather than changing the old one. All four
     * handlers call it.
     */
    private fun SwipeableVm.resetSwipeState() {
        state.set(SwipeState(3))
    }

    private fun buildActiveDeviceItems(data: UserDevice, vm: UserDeviceVm): List<DefaultMenuItem> {
        // The current device gets no items, so the session in use cannot be closed or locked from
        // its own row.
        return if (data.isCurrent) {
            // no menu items
            emptyList()
        } else {
            buildCloseAndLockItems(data, vm)
        }
    }

    private fun buildFailedAuthItems(data: UserDevice, vm: UserDeviceVm): List<DefaultMenuItem> {
        // A FAILED_AUTH row offers exactly one item, chosen by isBlocked. A blocked row gets
        // unlock and an unblocked row gets lock.
        return if (data.isBlocked) {
            buildUnlockItems(data, vm)
        } else {    // data.isBlocked == false
            buildLockItems(data, vm)
        }
    }

    /**
     * The list holds close first and lock second. Only the lock item sets an explicit red
     * background; close uses the createWithLabel defaults.
     */
    private fun buildCloseAndLockItems(data: UserDevice, vm: UserDeviceVm) = listOf(
        DefaultMenuItem.createWithLabel(
            label = resources.getString(R.string.auth_security_list_close_session_label),
            icon = OutHotelIcon
        ) {
            closeSessionFromMenu(data, vm)
        },
        DefaultMenuItem(
            label = resources.getString(R.string.auth_security_list_lock_session_label),
            action = {
                lockSessionAndCollapse(data, vm)
            },
            backgroundColorResId = ru.gardetra.sbis.design.R.color.red_color_for_delete_icon,
            icon = LockIcon
        )
    )

    private fun buildUnlockItems(data: UserDevice, vm: UserDeviceVm) = listOf(
        DefaultMenuItem.createWithLabel(
            label = resources.getString(R.string.auth_security_list_unlock_session_label),
            icon = UnlockIcon
        ) {
            unlockSessionFromMenu(data, vm)
        }
    )

    private fun buildLockItems(data: UserDevice, vm: UserDeviceVm) = listOf(
        DefaultMenuItem(
            label = resources.getString(R.string.auth_security_list_lock_session_label),
            action = {
                lockSessionFromLockMenu(data, vm)
            },
            backgroundColorResId = ru.gardetra.sbis.design.R.color.red_color_for_delete_icon,
            icon = LockIcon
        )
    )

    /**
     * Only closeCommand is released here; the lock and unlock commands are not touched.
     */
    fun release() {
        closeCommand.release()
    }
}
