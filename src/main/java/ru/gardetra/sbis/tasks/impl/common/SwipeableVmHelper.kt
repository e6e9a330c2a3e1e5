package ru.gardetra.sbis.tasks.impl.common

import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeState
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

class SwipeableVmHelper {

    private val vms: MutableList<SwipeableVm> = mutableListOf()
    private val vmsByUuid: MutableMap<String, SwipeableVm> = mutableMapOf()
    private val changedUuids: MutableSet<String> = mutableSetOf()

    private fun closeExcept(viewModels: List<SwipeableVm>, exceptUuid: String? = null, animate: Boolean = true, remember: Boolean = false, force: Boolean = false) {
    // Items in the middle of a swipe are left alone unless force is set. Only items whose menu
    // is opening or open are closed.
    viewModels.filter { it.uuid != exceptUuid }.forEach { vm ->
        if (vm.stateValue.isMenuOpeningOrOpen() || force) {
            vm.state.set(SwipeState(SwipeableLayout.CLOSED, animate))
            vm.state.notifyChange()
        }
        if (remember) {
            changedUuids.add(vm.uuid)
        }
    }
    }

    @JvmOverloads
    fun closeAll(viewModels: List<SwipeableVmHolder>? = null, remember: Boolean = false, force: Boolean = false) {
        if (viewModels == null) {
            closeExcept(this.vms, animate = true, remember = remember, force = force)
        } else {
            closeExcept(viewModels.map { it.swipeableVm }, animate = true, remember = remember, force = force)
        }
    }

    private fun syncStates() {
        vms.forEach { vm ->
            vmsByUuid[vm.uuid]?.let { vm2 ->
                val vm2State = vm2.stateValue
                // This relies on vmsByUuid still holding the previous list. A new item whose
                // predecessor was closed with remember, or had no menu opening or open, gets CLOSED
                // without animation; otherwise it gets MENU_OPEN.
                val newState = if (changedUuids.contains(vm.uuid) || !vm2State.isMenuOpeningOrOpen()) SwipeableLayout.CLOSED else SwipeableLayout.MENU_OPEN
                vm.state.set(SwipeState(newState, false))
            }
        }
    }

    @JvmOverloads
    fun <VM_HOLDER_TYPE : SwipeableVmHolder> setupSwipeableViewModels(items: List<VM_HOLDER_TYPE>, menuOpenedListener: ((Int) -> Unit)? = null): List<VM_HOLDER_TYPE> {
        vms.clear()
        vms.addAll(items.map { it.swipeableVm })

        // This must run before the maps are cleared below, or there would be nothing to sync from.
        syncStates()

        vmsByUuid.clear()
        changedUuids.clear()

        vms.forEach { vm ->
            vmsByUuid[vm.uuid] = vm
            vm.stateChangeListener = object : SwipeableLayout.StateChangeListener {
                override fun onStateChanged(state: Int) {
                    vm.state.set(SwipeState(state, false))
                    // A listener of a replaced item can still fire. An opening or open state is then
                    // forwarded to the item that currently holds this uuid.
                    if (state.isMenuOpeningOrOpen() && vmsByUuid[vm.uuid] != vm) {
                        vmsByUuid[vm.uuid]?.state?.set(SwipeState(state, false))
                    }

                    val openMenuCount = vms.count { it.stateValue.isMenuOpeningOrOpen() }
                    // состояния 4, 5 и 6 требуют закрыть остальные элементы
                    val needToCloseOthers = setOf(SwipeableLayout.DISMISSING, SwipeableLayout.DISMISSED, SwipeableLayout.CLOSING).contains(state)
                    // Only items whose menu is opening or open are closed here, because force is off.
                    if (openMenuCount > 1 || needToCloseOthers) {
                        closeExcept(vms, vm.uuid, true)
                    }
                    menuOpenedListener?.invoke(state)
                }
            }
        }
        return items
    }

    /**
     * MENU_OPENING and MENU_OPEN: the menu is opening or open.
     */
    private fun Int.isMenuOpeningOrOpen() = this == SwipeableLayout.MENU_OPENING || this == SwipeableLayout.MENU_OPEN
}
