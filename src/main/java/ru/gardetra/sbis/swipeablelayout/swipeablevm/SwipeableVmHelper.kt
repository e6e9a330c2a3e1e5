package ru.gardetra.sbis.swipeablelayout.swipeablevm

import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.isMenuOpeningOrOpen

/**
 * Keeps one list of view models so that, through their state listeners, opening a menu on one item
 * closes the menus on the others.
 */
class SwipeableVmHelper {

    val swipeableVms: MutableList<SwipeableVm> = mutableListOf()
    private val vmByUuid: MutableMap<String, SwipeableVm> = mutableMapOf()
    private val openedUuids: MutableSet<String> = mutableSetOf()

    /**
     * Обновляет состояния [SwipeState] для каждого [swipeableVms].
     */
    private fun refreshSwipeStates() {
        swipeableVms.forEach {
            // Reads the map built by the previous setup call, so items whose uuid was not in it
            // keep their state.
            val state = vmByUuid[it.uuid]?.stateValue ?: return@forEach
            // An item gets CLOSED if its uuid was recorded as opened or its previous state is
            // neither MENU_OPENING nor MENU_OPEN, otherwise MENU_OPEN; neither is animated.
            val isOverDrawn =
                openedUuids.contains(it.uuid)
                        || !state.isMenuOpeningOrOpen

            it.state.set(
                SwipeState(
                    if (isOverDrawn) {
                        SwipeableLayout.CLOSED
                    } else {
                        SwipeableLayout.MENU_OPEN
                    },
                    false
                )
            )
        }
    }

    /**
     * Закрывает все открытые меню вне зависимости от uuid.
     * @param removeFromOpenedUuids - флаг добавления uuid в список открытых.
     * @param force - закрывать независимо от текущего состояния меню.
     */
    @JvmOverloads
    fun <VM_HOLDER_TYPE : SwipeableVmHolder> closeAll(
        items: List<VM_HOLDER_TYPE>,
        removeFromOpenedUuids: Boolean = false,
        force: Boolean = false,
    ) = items.map { it.swipeableVm }.closeOthersOpen(
        null,
        true,
        removeFromOpenedUuids,
        force
    )

    /**
     * Закрывает все открытые [SwipeableVm] списка, кроме элемента с uuidExclude.
     * @param removeFromOpenedUuids - флаг добавления uuid в список открытых.
     * @param force - закрывать независимо от текущего состояния меню.
     */
    fun List<SwipeableVm>.closeOthersOpen(
        uuidExclude: String? = null,
        isAnimated: Boolean = true,
        removeFromOpenedUuids: Boolean = false,
        force: Boolean = false,
    ) {
        // A null uuidExclude filters nothing, so every item is processed.
        this
            .filterNot { it.uuid == uuidExclude }
            .forEach {
                // With force set, the item is closed even if its menu is not opening or open.
                if (it.stateValue.isMenuOpeningOrOpen || force) {
                    it.state.set(
                        SwipeState(
                            SwipeableLayout.CLOSED,
                            isAnimated
                        )
                    )
                    // принудительно уведомляем подписчиков, даже если значение не изменилось
                    it.state.notifyChange()
                }
                // The uuid is recorded whether or not the item was closed; the next setup call
                // reads this set before clearing it.
                if (removeFromOpenedUuids) {
                    openedUuids.add(it.uuid)
                }
            }
    }

    /**
     * Подготавливает модели для работы.
     * Это будет полезно любому списку, который хочет использовать [SwipeableLayout] через ViewModel.
     *
     * @param items список модель-холдер который поддерживает [SwipeableVm].
     * @param onStateChanged  подписка на изменение [SwipeableVm.stateValue]
     *
     * Связывает кэш [swipeableVms] и [SwipeableVm.stateChangeListener] для контроля нескольких открытых меню.
     * Также, связывает [SwipeableVm.uuid] с [SwipeableVm].
     *
     * Список возвращается обратно.
     */
    @JvmOverloads
    fun <VM_HOLDER_TYPE : SwipeableVmHolder> setupSwipeableViewModels(
        items: List<VM_HOLDER_TYPE>,
        onStateChanged: ((Int) -> Unit)? = null,
    ): List<VM_HOLDER_TYPE> {
        // Order matters: states are refreshed from the previous call's map and opened set before
        // both are cleared below.
        swipeableVms.clear()
        swipeableVms.addAll(items.map { it.swipeableVm })
        refreshSwipeStates()

        // достаём все swipeableVms с их первоначальным состоянием.
        // отслеживаем все их состояния для фильтрации.
        vmByUuid.clear()
        openedUuids.clear()

        swipeableVms.forEach { swipeableVm ->
            vmByUuid[swipeableVm.uuid] = swipeableVm
            // Assigning replaces any earlier listener, so repeated setup calls do not stack
            // listeners.
            swipeableVm.stateChangeListener = SwipeableLayout.StateChangeListener { newState ->
                swipeableVm.state.set(SwipeState(newState, false))
                // When several view models share a uuid, the map keeps the last one; it is kept in
                // sync when another of them opens.
                if (newState.isMenuOpeningOrOpen && vmByUuid[swipeableVm.uuid] != swipeableVm) {
                    vmByUuid[swipeableVm.uuid]?.state?.set(
                        SwipeState(
                            newState,
                            false
                        )
                    )
                }

                // Counted after this item's own state is updated, so opening a second menu gives a
                // count of 2.
                val openMenuCount = swipeableVms.count { it.stateValue.isMenuOpeningOrOpen }

                val isOpeningResetEvent = newState in setOf(
                    SwipeableLayout.DISMISSING,
                    SwipeableLayout.DISMISSED,
                    SwipeableLayout.CLOSING
                )
                // Exclusion is by uuid, so every item sharing this uuid stays open.
                if (openMenuCount > 1 || isOpeningResetEvent) {
                    swipeableVms.closeOthersOpen(
                        swipeableVm.uuid
                    )
                }
                onStateChanged?.invoke(newState)
            }
        }

        // The same list instance is returned, so the call can be chained.
        return items
    }
}
