/*
 * Routes data-refresh events from the native task, counter, group, folder, regulation, milestone,
 * task-action and tablet side panel sources to the Rx wrappers registered in RxRepositoryHelper.
 * Each source has one callback object. It walks the wrappers, removes disposed ones, and, for
 * wrappers of the matching type whose shouldEmit accepts the event's key, calls emit. A subscribe
 * function attaches a callback to its source's dataRefreshed event and stores the returned
 * Subscription. Repositories call the function they need, for example from their init block.
 */
package ru.gardetra.sbis.tasks.repository.impl

import java.util.HashMap

import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationCallback
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.regulation.generated.RefreshEventPayload
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskActionsCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskCardsCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskFoldersCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskGroupsCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskMilestonesCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskTabletSidePanelCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTasksCountersCallback
import ru.gardetra.sbis.tasks.generated.TaskActions
import ru.gardetra.sbis.tasks.generated.TaskActionsCallbackData
import ru.gardetra.sbis.tasks.generated.TaskActionsType
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.TaskCardsCallbackData
import ru.gardetra.sbis.tasks.generated.TaskCardsCallbackType
import ru.gardetra.sbis.tasks.generated.TaskFolders
import ru.gardetra.sbis.tasks.generated.TaskFoldersCallbackData
import ru.gardetra.sbis.tasks.generated.TaskGroups
import ru.gardetra.sbis.tasks.generated.TaskGroupsCallbackData
import ru.gardetra.sbis.tasks.generated.TaskMilestones
import ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel
import ru.gardetra.sbis.tasks.generated.TaskTabletSidePanelCallbackData
import ru.gardetra.sbis.tasks.generated.TasksCounters

/**
 * Класс для хранения и подписки колбеков обновления списков.
 */
internal object RepositoryHelper {

    /**
     * Each field keeps the Subscription returned by its subscribe function, so this object holds a
     * reference to it. Calling the same subscribe function again overwrites the field with the new
     * Subscription.
     */
    private var tasksSubscription: Subscription? = null
    private var milestonesSubscription: Subscription? = null
    private var tasksCountersSubscription: Subscription? = null
    private var regulationsSubscription: Subscription? = null
    private var filtersSubscription: Subscription? = null
    private var foldersSubscription: Subscription? = null
    private var taskActionsSubscription: Subscription? = null
    private var sidePanelSubscription: Subscription? = null

    /**
     * Side panel events carry no key that is checked here:
     * SidePanelListRefreshRxControllerWrapper.shouldEmit returns true for Unit, so every live
     * wrapper of that type gets emit(false).
     */
    private val sidePanelDataRefreshedCallback = object : DataRefreshedTaskTabletSidePanelCallback() {
        override fun onEvent(param: TaskTabletSidePanelCallbackData) {
            // The loop walks the result of copyWrappers and calls removeWrapper for disposed
            // entries during the walk, so removal never touches the sequence being iterated.
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                } else if (wrapper is SidePanelListRefreshRxControllerWrapper &&
                    wrapper.shouldEmit(Unit)
                ) {
                    wrapper.emit(false)
                }
            }
        }
    }

    /**
     * Declared without an initializer and assigned in the init block below, which runs after the
     * property initializers above it.
     */
    val filtersDataRefreshCallback: DataRefreshedTaskGroupsCallback

    val foldersDataRefreshCallback: DataRefreshedTaskFoldersCallback

    /**
     * Dispatches first on wrapper type, then on the event type. The first matching branch of the
     * condition-based when wins. For TaskListRefreshRxControllerWrapper the shouldEmit check is
     * part of the branch condition, so a rejected wrapper falls through to the later type checks
     * and normally ends in the empty else.
     */
    val tasksDataRefreshedCallback = object : DataRefreshedTaskCardsCallback() {
        override fun onEvent(param: TaskCardsCallbackData) {
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                } else when {
                    // This wrapper reacts only to TO_LIST and is not asked shouldEmit at all.
                    wrapper is TaskListActionsRxControllerWrapper -> when (param.type) {
                        TaskCardsCallbackType.TO_LIST -> wrapper.emit(false)
                        else -> { }
                    }
                    wrapper is DocumentActionsRxControllerWrapper -> when (param.type) {
                        TaskCardsCallbackType.TO_CLOSED -> {
                            // singleOrNull ignores events with zero documents or with more than
                            // one document. Only an event with exactly one document reaches
                            // shouldEmit.
                            param.documentsForProcessing.singleOrNull()?.let { document ->
                                if (wrapper.shouldEmit(document)) {
                                    wrapper.emit(false)
                                }
                            }
                        }
                        else -> { }
                    }
                    // The match key is the pair (ownerFace, tab). The filters and folders
                    // callbacks use the same pairing.
                    wrapper is TaskListRefreshRxControllerWrapper &&
                        wrapper.shouldEmit(param.ownerFace to param.tab) -> when (param.type) {
                            // TO_REFRESH events must carry navigation. A null value throws
                            // NullPointerException inside the callback.
                            TaskCardsCallbackType.TO_REFRESH -> wrapper.emit(param.navigation!!)
                            // An empty list emits nothing. The same list overload is used for
                            // TO_ADDED with true instead of false.
                            TaskCardsCallbackType.TO_DELETE -> if (param.registryTasksForProcessing.isNotEmpty()) {
                                wrapper.emit(false, param.registryTasksForProcessing)
                            }
                            // Unlike delete and add, update emits even when the list is empty.
                            TaskCardsCallbackType.TO_UPDATE -> wrapper.emit(param.registryTasksForProcessing)
                            TaskCardsCallbackType.TO_ADDED -> if (param.registryTasksForProcessing.isNotEmpty()) {
                                wrapper.emit(true, param.registryTasksForProcessing)
                            }
                            else -> { }
                        }
                    // Reacts only to TO_UPDATE that carries exactly one document. TO_CLOSED goes
                    // to DocumentActionsRxControllerWrapper above.
                    wrapper is TaskReadRxControllerWrapper -> when (param.type) {
                        TaskCardsCallbackType.TO_UPDATE -> {
                            param.documentsForProcessing.singleOrNull()?.let { document ->
                                if (wrapper.shouldEmit(document)) {
                                    wrapper.emit(false)
                                }
                            }
                        }
                        else -> { }
                    }
                    // An event without linkedDocument is skipped before shouldEmit is called.
                    // Otherwise the key is the pair (linkedDocument, tab), and only refresh and
                    // update are emitted.
                    wrapper is SubDocsListRefreshRxControllerWrapper -> {
                        param.linkedDocument?.let { linkedDocument ->
                            if (wrapper.shouldEmit(linkedDocument to param.tab)) {
                                when (param.type) {
                                    TaskCardsCallbackType.TO_REFRESH -> wrapper.emit(param.navigation!!)
                                    TaskCardsCallbackType.TO_UPDATE -> wrapper.emit(param.registryTasksForProcessing)
                                    else -> {}
                                }
                            }
                        }
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * The whole counters map from the event is handed to shouldEmit, so each wrapper decides which
     * keys concern it.
     */
    private val tasksCountersDataRefreshedCallback = object : DataRefreshedTasksCountersCallback() {
        override fun onEvent(param: HashMap<String, String>) {
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                } else if (wrapper is TasksCountersListRefreshRxControllerWrapper &&
                    wrapper.shouldEmit(param)
                ) {
                    wrapper.emit(false)
                }
            }
        }
    }

    /**
     * The regulation payload is passed unchanged to shouldEmit.
     */
    private val regulationsDataRefreshedCallback = object : DataRefreshedIRegulationCallback() {
        override fun onEvent(param: RefreshEventPayload) {
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                } else if (wrapper is RegulationsListRefreshRxControllerWrapper &&
                    wrapper.shouldEmit(param)
                ) {
                    wrapper.emit(false)
                }
            }
        }
    }

    /**
     * Milestone events carry no data, so shouldEmit gets Unit and emit(false) follows whenever it
     * accepts.
     */
    private val milestonesDataRefreshedCallback = object : DataRefreshedTaskMilestonesCallback() {
        override fun onEvent() {
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                } else if (wrapper is MilestonesListRefreshRxControllerWrapper &&
                    wrapper.shouldEmit(Unit)
                ) {
                    wrapper.emit(false)
                }
            }
        }
    }

    /**
     * Each of the two wrapper types reacts to one action type, matched by the event's ownerFace.
     * Any other action type is ignored for both.
     */
    private val taskActionsDataRefreshCallback = object : DataRefreshedTaskActionsCallback() {
        override fun onEvent(callbackData: TaskActionsCallbackData) {
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                } else when {
                    wrapper is ReassignsRxControllerWrapper -> {
                        when (callbackData.type) {
                            TaskActionsType.CHANGED_REASSIGN -> {
                                if (wrapper.shouldEmit(callbackData.ownerFace)) {
                                    wrapper.emit(false)
                                }
                            }
                            else -> { }
                        }
                    }
                    wrapper is ProcessButtonInfoRxControllerWrapper -> {
                        when (callbackData.type) {
                            TaskActionsType.CHANGED_PROCESSING_BUTTON -> {
                                if (wrapper.shouldEmit(callbackData.ownerFace)) {
                                    wrapper.emit(false)
                                }
                            }
                            else -> { }
                        }
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Assigns the two val properties declared without initializers. Kotlin requires them to be
     * definitely assigned here.
     */
    init {
        filtersDataRefreshCallback = object : DataRefreshedTaskGroupsCallback() {
            override fun onEvent(param: TaskGroupsCallbackData) {
                RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                    if (wrapper.isDisposed) {
                        RxRepositoryHelper.removeWrapper(wrapper)
                    } else if (wrapper is FiltersListRefreshRxControllerWrapper &&
                        wrapper.shouldEmit(param.ownerFace to param.tab)
                    ) {
                        wrapper.emit(false)
                    }
                }
            }
        }

        foldersDataRefreshCallback = object : DataRefreshedTaskFoldersCallback() {
            override fun onEvent(param: TaskFoldersCallbackData) {
                RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                    if (wrapper.isDisposed) {
                        RxRepositoryHelper.removeWrapper(wrapper)
                    } else if (wrapper is FoldersListRefreshRxControllerWrapper &&
                        wrapper.shouldEmit(param.ownerFace to param.tab)
                    ) {
                        wrapper.emit(false)
                    }
                }
            }
        }
    }

    /**
     * Each subscribe function fetches the source's instance, subscribes the matching callback and
     * replaces the previously stored Subscription.
     */
    fun subscribeSidePanelDataRefreshedCallback() {
        sidePanelSubscription = TaskTabletSidePanel.instance()
            .dataRefreshed()
            .subscribe(sidePanelDataRefreshedCallback)
    }

    fun subscribeTasksDataRefreshedCallback() {
        tasksSubscription = TaskCards.instance()
            .dataRefreshed()
            .subscribe(tasksDataRefreshedCallback)
    }

    fun subscribeTasksCountersDataRefreshedCallback() {
        tasksCountersSubscription = TasksCounters.instance()
            .dataRefreshed()
            .subscribe(tasksCountersDataRefreshedCallback)
    }

    fun subscribeFiltersDataRefreshedCallback() {
        filtersSubscription = TaskGroups.instance()
            .dataRefreshed()
            .subscribe(filtersDataRefreshCallback)
    }

    fun subscribeFoldersDataRefreshedCallback() {
        foldersSubscription = TaskFolders.instance()
            .dataRefreshed()
            .subscribe(foldersDataRefreshCallback)
    }

    fun subscribeRegulationsDataRefreshedCallback() {
        regulationsSubscription = IRegulation.instance()
            .dataRefreshed()
            .subscribe(regulationsDataRefreshedCallback)
    }

    fun subscribeMilestonesDataRefreshedCallback() {
        milestonesSubscription = TaskMilestones.instance()
            .dataRefreshed()
            .subscribe(milestonesDataRefreshedCallback)
    }

    fun subscribeTaskActionsDataRefreshedCallback() {
        taskActionsSubscription = TaskActions.instance()
            .dataRefreshed()
            .subscribe(taskActionsDataRefreshCallback)
    }
}
