/*
 * Builds the MVIKotlin store behind the milestone selection screen. The starting state is either
 * restored from the StateKeeper or built from the milestones passed in as already selected. The
 * bootstrapper sends one UpdateListItems action to MilestonesExecutor, which gets the same
 * selection, repository and pixel size. The executor's messages go to a reducer that copies the
 * state with new values. The current state is then registered so it can be saved again, and this
 * must come after the restore read because it needs the created store.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import androidx.annotation.Px
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository

/**
 * Фабрика для создания хранилища.
 *
 * @param storeFactory        Фабрика для создания хранилища.
 * @param selectedMilestones  Список этапов.
 * @param milestonesRepository Репозиторий списка этапов.
 * @param pixelSize  Размер в пикселях.
 */
internal class MilestonesStoreFactory(
    private val storeFactory: StoreFactory,
    private val selectedMilestones: List<MilestoneShort>,
    private val milestonesRepository: MilestonesRepository,
    @Px private val pixelSize: Int
) {
    /**
     * Создать хранилище.
     *
     * @param stateKeeper Сохранение и восстановление состояния.
     */
    fun create(stateKeeper: StateKeeper): Store<MilestonesIntent, MilestonesState, MilestonesLabel> {
        // Only the selection differs from the defaults, so the folder stack starts as
        // NoFolderSelected, the filter as ACTIVE and the search as empty.
        val initState = MilestonesState(milestonesSelectionAccumulation = selectedMilestones)
        // With autoInit set to true, the bootstrapper sends this action as soon as the store is
        // created.
        val initAction = MilestonesAction.UpdateListItems
        val stateClass = MilestonesState::class
        // Ключ, под которым состояние сохраняется в StateKeeper
        val stateKey = stateClass.toString()

        // Each message replaces only its own fields. UpdateSelectionMilestones sets the selection
        // and the first-click flag together.
        val reducer = object : Reducer<MilestonesState, MilestonesMessage> {
            override fun MilestonesState.reduce(msg: MilestonesMessage) =
                when (msg) {
                    is MilestonesMessage.UpdateSearchQuery -> copy(search = msg.query)
                    is MilestonesMessage.UpdateFilterType -> copy(filterType = msg.filterType)
                    is MilestonesMessage.ChangeFolder -> copy(stackOfFolders = msg.stackOfFolders)
                    is MilestonesMessage.UpdateResult -> copy(list = msg.result)
                    is MilestonesMessage.UpdateSelectionMilestones -> copy(
                        milestonesSelectionAccumulation = msg.milestonesSelectionAccumulation,
                        isFirstMilestoneClick = msg.isFirstMilestoneClick
                    )
                }
        }

        val store = storeFactory.create<MilestonesIntent, MilestonesAction, MilestonesMessage, MilestonesState, MilestonesLabel>(
            name = "MilestonesStore",
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, stateClass) ?: initState,
            bootstrapper = SimpleBootstrapper<MilestonesAction>(initAction),
            executorFactory = { MilestonesExecutor(selectedMilestones, milestonesRepository, pixelSize) },
            reducer = reducer
        )

        // The lambda reads store.state when a save happens, so it stores the latest immutable
        // state.
        stateKeeper.register(stateKey) { store.state.copy() }

        // Delegating to an anonymous object exposes only the Store interface, not the created
        // instance.
        return object : Store<MilestonesIntent, MilestonesState, MilestonesLabel> by store {}
    }
}
