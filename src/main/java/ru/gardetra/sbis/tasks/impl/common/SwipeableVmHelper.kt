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
    // Items in the middle of a swipe are left alone unless force is set. Only idle items are
    // closed.
    viewModels.filter { it.uuid != exceptUuid }.forEach { vm ->
        if (vm.stateValue.isIdle() || force) {
            // 3 - состояние закрытия меню
            vm.state.set(SwipeState(3, animate))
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
                // predecessor was closed with remember, or was not idle, gets state 3 without
                // animation; otherwise it gets 1.
                val newState = if (changedUuids.contains(vm.uuid) || !vm2State.isIdle()) 3 else 1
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
                    // A listener of a replaced item can still fire. An idle state is then
                    // forwarded to the item that currently holds this uuid.
                    if (state.isIdle() && vmsByUuid[vm.uuid] != vm) {
                        vmsByUuid[vm.uuid]?.state?.set(SwipeState(state, false))
                    }

                    val idleItemsCount = vms.count { it.stateValue.isIdle() }
                    // состояния 4, 5 и 6 требуют закрыть остальные элементы
                    val needToCloseOthers = setOf(4, 5, 6).contains(state)
                    // Only idle items are closed here, because force is off.
                    if (idleItemsCount > 1 || needToCloseOthers) {
                        closeExcept(vms, vm.uuid, true)
                    }
                    menuOpenedListener?.invoke(state)
                }
            }
        }
        return items
    }

    /**
     * States 0 and 1 count as idle; all others count as moving or open.
     */
    private fun Int.isIdle() = this == 0 || this == 1
}
