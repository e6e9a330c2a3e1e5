package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import androidx.annotation.MainThread
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeState
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder

/**
 * Помощник для работы с [SwipeableVm] через [SwipeableVmHolder]
 */
class InOutSwipeableVmHelper {

    /**
     * Список обычных [SwipeableVm]
     */
    val swipeableVms = mutableListOf<SwipeableVm>()

    /**
     * Map [SwipeableVm] по [SwipeableVm.getUuid]
     */
    val swipeableVmsByUuid = mutableMapOf<String, SwipeableVm>()

    /**
     * Set uuid [SwipeableVm], которые находятся в открытом состоянии
     */
    val openedUuids = mutableSetOf<String>()

    /**
     * Обновить состояние [SwipeableVm] в списке [swipeableVms]
     */
    internal fun updateSwipeStates() {
        // Only items whose uuid is already in swipeableVmsByUuid are updated. Their state is taken
        // from the stored instance with that uuid.
        swipeableVms.forEach { updatedVm ->
            swipeableVmsByUuid[updatedVm.uuid]?.also { storedVm ->
                val stateValue = storedVm.stateValue
                val isOpenWasBefore = openedUuids.contains(updatedVm.uuid)
                val newState = when {
                    isOpenWasBefore -> 3
                    stateValue.isClosedState() -> 1
                    else -> 3
                }
                updatedVm.state.set(SwipeState(newState, false))
            }
        }
    }

    /**
     * Закрыть все открытые левые и правые кнопки свайпа
     *
     * @param swipeableVmHolders список [SwipeableVmHolder]
     * @param addToOpened нужно ли заносить их uuid в [openedUuids]
     * @param closeOpenedOnly нужно ли закрывать независимо от текущего состояния
     */
    @JvmOverloads
    fun closeAll(
        swipeableVmHolders: List<SwipeableVmHolder>? = null,
        addToOpened: Boolean = false,
        closeOpenedOnly: Boolean = false
    ) {
        swipeableVmHolders?.map {
            it.swipeableVm
        }.let {
            // A null holder list falls back to the tracked swipeableVms.
            if (it == null) {
                swipeableVms.closeOthersOpen(addToOpened = addToOpened, closeOpenedOnly = closeOpenedOnly)
            } else {
                it.closeOthersOpen(addToOpened = addToOpened, closeOpenedOnly = closeOpenedOnly)
            }
        }
    }

    /**
     * Закрыть свайпы во всех [SwipeableVm] списка, кроме [uuid]
     * @param [uuid] uuid [SwipeableVm], в котором не нужно закрывать [SwipeableVm.state] при наличии [SwipeableVm.state]
     * @param [withAnimation] нужна ли при закрытии анимация ухода
     * @param addToOpened нужно ли сохранить проверяемые на открытость uuid в [openedUuids]
     * @param closeOpenedOnly нужно ли закрывать независимо от текущего состояния
     */
    fun List<SwipeableVm>.closeOthersOpen(
        uuid: String? = null,
        withAnimation: Boolean = true,
        addToOpened: Boolean = false,
        closeOpenedOnly: Boolean = false
    ) {
        this
            .filter { it.uuid != uuid }
            .forEach { otherVm ->
                if (otherVm.stateValue.isClosedState() || closeOpenedOnly) {
                    otherVm.state.set(SwipeState(3, withAnimation))
                    otherVm.state.notifyChange()
                }
                if (addToOpened) {
                    // The uuid is recorded whether or not the state was changed above.
                    openedUuids.add(otherVm.uuid)
                }
            }
    }

    /**
     * Инициализировать список свайпэйбельных [SwipeableVm] для трекинга состояния
     *
     * @param [VM_HOLDER_TYPE] тип холдера с [SwipeableVm]
     * @param [items] список с [SwipeableVmHolder]
     * @param [stateChangeListener] слушатель изменения [SwipeState]
     */
    @MainThread
    @JvmOverloads
    fun <VM_HOLDER_TYPE : SwipeableVmHolder> setupSwipeableViewModels(
        items: List<VM_HOLDER_TYPE>,
        stateChangeListener: ((Int) -> Unit)? = null
    ): List<VM_HOLDER_TYPE> {
        // Order matters here. updateSwipeStates must run after the new items are loaded but before
        // the map and openedUuids are cleared, so new instances inherit state from previous
        // instances with the same uuid.
        swipeableVms.clear()
        swipeableVms.addAll(items.map<SwipeableVmHolder, SwipeableVm> { swipeableHolder -> swipeableHolder.swipeableVm })
        updateSwipeStates()
        swipeableVmsByUuid.clear()
        openedUuids.clear()
        swipeableVms.forEach { vm ->
            swipeableVmsByUuid[vm.uuid] = vm
            vm.stateChangeListener = SwipeableLayout.StateChangeListener { newState ->
                vm.state.set(SwipeState(newState, false))
                if (newState.isClosedState()) {
                    // With duplicate uuids the map keeps the last instance, so a closing state is
                    // copied to that instance as well.
                    if (swipeableVmsByUuid[vm.uuid] != vm) {
                        swipeableVmsByUuid[vm.uuid]?.state?.set(SwipeState(newState, false))
                    }
                }

                val closedItemsCount = swipeableVms.count { item -> item.stateValue.isClosedState() }
                val isExpectedState = setOf(4, 5, 6).contains(newState)

                // Every other item is reset when more than one item counts as closed, or when the
                // new state is 4, 5 or 6.
                if (closedItemsCount > 1 || isExpectedState) {
                    swipeableVms.closeOthersOpen(vm.uuid)
                }
                stateChangeListener?.invoke(newState)
            }
        }
        return items
    }

    private fun Int.isClosedState() = this == 0 || this == 1
}
