/*
 * Builds and holds, for one host fragment, the task screen's toolbar view model, component view
 * model and fragment navigator. onCreate picks a user face and environment from the host arguments
 * and the current account, then gets both view models from a ViewModelProvider scoped to the
 * fragment, keyed with uniqueHostKey. onViewCreated builds the navigator and must follow onCreate,
 * because it reads tasksComponent.isTablet. The view model getters throw outside the onCreate to
 * onDestroy span, while fragmentNavigator falls back to FragmentNavigator.Stub and the forwarding
 * calls return false or do nothing when no view exists.
 */
package ru.gardetra.sbis.tasks.impl

import android.content.pm.ActivityInfo

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import java.util.UUID

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.tasks.impl.host.HostFragmentArgs
import ru.gardetra.sbis.tasks.impl.list.TaskListSharedViewModel
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarViewModel
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarViewModelFactory
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarViewModelImpl
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarViewModelStub

/**
 * Общая реализация [DependenciesHolder].
 */
@MainThread
internal class DependenciesHolderImpl(val uniqueHostKey: String, val hostArgs: HostFragmentArgs) :
    DependenciesHolder {
    /**
     * Non-null only between onViewCreated and onViewDestroyed.
     */
    private var navigator: FragmentNavigatorImpl? = null
    /**
     * Both view model fields are set in onCreate and cleared in onDestroy; the getters below use
     * !! and throw NullPointerException outside that span.
     */
    private var toolbarViewModel: TasksListToolbarViewModel? = null
    private var componentViewModel: TasksComponentViewModel? = null

    override val sharedToolbarViewModel: TasksListToolbarViewModel
        get() = toolbarViewModel!!

    override val taskListSharedViewModel: TaskListSharedViewModel
        get() = componentViewModel!!

    override val tasksComponent: TasksComponent
        get() = componentViewModel!!.component

    override val fragmentNavigator: FragmentNavigator
        get() = navigator ?: FragmentNavigator.Stub

    internal fun onCreate(fragment: Fragment) {
        // An ownerFaceUuid in the host arguments wins and gives EXTERNAL; otherwise the account's
        // person id is used, with TO_APPROVE mode giving TO_APPROVE and any other mode INTERNAL.
        // Example: owner set and mode TO_APPROVE still yields EXTERNAL with the owner's face.
        fun prepareEnvironment(): Pair<UserOfEnvironment, TasksEnvironment> {
            val accountInterface = TasksPlugin.diComponent.loginInterface
            val currentAccount = accountInterface.getCurrentAccount()
            // With no current account or no person id the face falls back to UUIDUtils.NIL_UUID; a
            // malformed id makes UUID.fromString throw IllegalArgumentException.
            val faceUuid = currentAccount?.personId?.let { UUID.fromString(it) } ?: UUIDUtils.NIL_UUID
            val clientId = currentAccount?.clientId?.toLong()
            val userId = currentAccount?.userId?.toLong()
            val owner = hostArgs.ownerFaceUuid
            return when {
                owner != null -> UserOfEnvironment(
                    faceUuid = owner,
                    clientId = clientId,
                    userId = userId
                ) to TasksEnvironment.EXTERNAL
                hostArgs.mode === HostFragmentArgs.Mode.TO_APPROVE -> UserOfEnvironment(
                    faceUuid = faceUuid,
                    clientId = clientId,
                    userId = userId
                ) to TasksEnvironment.TO_APPROVE
                else -> {
                    UserOfEnvironment(
                        faceUuid = faceUuid,
                        clientId = clientId,
                        userId = userId
                    ) to TasksEnvironment.INTERNAL
                }
            }
        }

        val context = fragment.requireContext()

        val (userOfEnvironment, tasksEnvironment) = prepareEnvironment()

        val tasksCounters = TasksPlugin.diComponent.tasksCounters
        val mainScreenPermissions = TasksPlugin.diComponent.mainScreenPermissions
        val tabs = TasksPlugin.diComponent.tasksListToolbarTabs
        val registryState = TasksPlugin.diComponent.tasksRegistryState

        val forSelection = hostArgs.mode == HostFragmentArgs.Mode.SINGLE_SELECTION
        val toolbarFactory = TasksListToolbarViewModelFactory(
            userOfEnvironment.faceUuid, forSelection, tasksCounters, mainScreenPermissions, tabs,
            registryState,
        )
        // The key includes the face uuid, so a different face under the same host key gets its own
        // toolbar view model instead of the cached one.
        toolbarViewModel = ViewModelProvider(fragment, toolbarFactory)
            .get(
                "${uniqueHostKey}|${userOfEnvironment.faceUuid}|TOOLBAR",
                when (tasksEnvironment) {
                    // Externally owned and to-approve lists ask the factory for the stub toolbar
                    // class; all other environments ask for the full implementation.
                    TasksEnvironment.EXTERNAL, TasksEnvironment.TO_APPROVE ->
                        TasksListToolbarViewModelStub::class.java
                    else ->
                        TasksListToolbarViewModelImpl::class.java
                },
            )

        val componentViewModelFactory = TasksComponentViewModel.Factory(
            uniqueHostKey = uniqueHostKey,
            userOfEnvironment = userOfEnvironment,
            environment = tasksEnvironment,
            singleSelection = forSelection,
            forceNonTablet = fragment.requireActivity().requestedOrientation ==  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            context = context,
        )
        // Keyed by uniqueHostKey alone, so when an instance already exists under that key it is
        // returned and this factory's face and environment arguments are not used.
        componentViewModel = ViewModelProvider(fragment, componentViewModelFactory)
            .get(uniqueHostKey, TasksComponentViewModel::class.java)
    }

    /**
     * Drops only the references; the view models stay in the fragment's ViewModelStore.
     */
    internal fun onDestroy() {
        toolbarViewModel = null
        componentViewModel = null
    }

    internal fun onViewCreated(fragment: Fragment) {
        val dependency = TasksPlugin.diComponent.dependency
        // Reading tasksComponent below throws if onCreate has not run or onDestroy has already
        // run.
        val newNavigator = FragmentNavigatorImpl(
            containerId = R.id.tasks_impl_navigation_host,
            prepareContainerId = R.id.tasks_impl_prepare,
            personCardProvider = dependency,
            docOpener = dependency,
            tasksCreateFeature = dependency.tasksCreateFeature,
            profileAsFragment = tasksComponent.isTablet
        )
        // The navigator is stored only after its own onViewCreated has run on the fragment.
        navigator = newNavigator.also { it.onViewCreated(fragment) }
    }

    internal fun onViewDestroyed() {
        // Notified before clearing, after which fragmentNavigator returns the Stub and the
        // forwarding calls become no-ops.
        navigator?.onViewDestroyed()
        navigator = null
    }

    internal fun onNewDeeplinkAction(action: DeeplinkAction) {
        navigator?.onNewDeeplinkAction(action)
    }

    /**
     * Returns false when no navigator exists.
     */
    internal fun onBackPressed(): Boolean =
        navigator?.onBackPressed() ?: false

    internal fun onKeyboardStateChanged(isOpened: Boolean, height: Int): Boolean =
        navigator?.onKeyboardStateChanged(isOpened, height) ?: false

    internal fun onNavigationDrawerStateChanged(state: Int) {
        navigator?.onNavigationDrawerStateChanged(state)
    }
}
