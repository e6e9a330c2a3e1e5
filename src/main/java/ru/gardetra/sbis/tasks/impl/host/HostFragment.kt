/*
 * Serves as the entry container of the tasks module: it builds a DependenciesHolderImpl from its
 * arguments and forwards lifecycle, back, keyboard, navigation drawer and deeplink events to it.
 * newInstance writes a random unique key, the HostFragmentArgs and an optional deeplink action
 * into the Bundle, and the lazy holder reads the key and args back. The arguments must therefore
 * be set before dependenciesHolder is first read. When a view is created for the first time, the
 * fragment opens the task list for the environment user and then performs any pending deeplink.
 * While the fragment is started, task pushes are hidden, and a child back-stack listener switches
 * swipe-back and the parent's toolbar on and off.
 */
package ru.gardetra.sbis.tasks.impl.host

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.CreateNewTaskWithAttachmentsDeeplinkAction
import ru.gardetra.sbis.deeplink.CreateNewTaskWithDescriptionDeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTabTaskDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.design.navigation.util.NavigationDrawerStateListener
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.tasks.decl.TasksFeatureToolbarController
import ru.gardetra.sbis.tasks.impl.DependenciesHolder
import ru.gardetra.sbis.tasks.impl.DependenciesHolderImpl
import ru.gardetra.sbis.tasks.impl.TasksEnvironment
import timber.log.Timber
import unnamed.NavigationDrawerStateHelper

/**
 * Реализация контейнера точки входа в модуль задач.
 */
internal class HostFragment : BaseFragment(), DependenciesHolder.Provider<DependenciesHolderImpl>, AdjustResizeHelper.KeyboardEventListener,
    NavigationDrawerStateListener, DeeplinkActionNode {

    /**
     * Created in onCreate and removed in onDestroy, so the child FragmentManager holds it only for
     * this fragment's lifetime.
     */
    private var backStackListener: BackStackChangeListener? = null

    /**
     * Built on first read. Both keys are written only by newInstance, so a fragment created any
     * other way fails here: requireArguments throws when there are no arguments, and the !! throws
     * when a key is absent.
     */
    private val dependenciesHolderLazy = lazy {
        val bundle = requireArguments()
        val uniqueKey = bundle.getString(TASKS_HOST_FRAGMENT_UNIQUE_KEY)!!
        val hostFragmentArgs = bundle.getParcelable<HostFragmentArgs>(TASKS_HOST_FRAGMENT_ARGS)!!

        DependenciesHolderImpl(uniqueKey, hostFragmentArgs)
    }

    override val dependenciesHolder: DependenciesHolderImpl
        get() = dependenciesHolderLazy.value

    /**
     * Swipe-back is allowed only on a phone in the EXTERNAL environment. For example,
     * isTablet=false with EXTERNAL gives true, and any tablet gives false.
     */
    override fun swipeBackEnabled(): Boolean =
        dependenciesHolder.tasksComponent.run { !isTablet && environment == TasksEnvironment.EXTERNAL }

    override fun isNeedToBeTracked(): Boolean = needToBeTracked

    /**
     * Below API 28 (P), screen initialization runs from here. From P upward it runs from
     * onViewCreated instead. The two SDK checks are complementary, so the private onViewCreated
     * runs exactly once per view creation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            onViewCreated(savedInstanceState)
        }
    }

    override fun onBackPressed(): Boolean = dependenciesHolder.onBackPressed()

    /**
     * Reading dependenciesHolder here also triggers the lazy construction from arguments, before
     * the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dependenciesHolder.onCreate(this)
        super.onCreate(savedInstanceState)
        backStackListener = BackStackChangeListener()
        childFragmentManager.addOnBackStackChangedListener(backStackListener!!)
    }

    /**
     * The layout variant depends on the tablet flag and the environment, and the fragment's view
     * is the root wrapped by addToSwipeBackLayout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        dependenciesHolder.tasksComponent.run {
            val binding = HostFragmentBindingWrapper.inflate(inflater, container, isTablet, environment)

            addToSwipeBackLayout(binding.root)
        }

    /**
     * The listener is detached before the holder is destroyed, so no back-stack callback reaches a
     * destroyed holder.
     */
    override fun onDestroy() {
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        dependenciesHolder.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        dependenciesHolder.onViewDestroyed()
        super.onDestroyView()
    }

    /**
     * Open and close share a single holder method, which is selected by a flag.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
        dependenciesHolder.onKeyboardStateChanged(true, keyboardHeight)

    /**
     * On close, currentSoftInputMode goes into the same Int argument that carries the keyboard
     * height on open.
     */
    override fun onKeyboardCloseMeasure(currentSoftInputMode: Int): Boolean =
        dependenciesHolder.onKeyboardStateChanged(false, currentSoftInputMode)

    override fun onNavigationDrawerStateChanged(state: Int) {
        dependenciesHolder.onNavigationDrawerStateChanged(state)
    }

    /**
     * Four action types are handled directly here, and every other action is passed to the holder
     * unchanged.
     */
    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        when (args) {
            is OpenTabTaskDeeplinkAction -> {
                // isOnMe=true selects ON_ME and false selects FROM_ME, written into the shared
                // toolbar view model's selectedTab.
                dependenciesHolder.sharedToolbarViewModel.selectedTab.value =
                    if (args.isOnMe) RegistryType.ON_ME else RegistryType.FROM_ME
            }

            is OpenTaskByUuidDeeplinkAction -> {
                // A task UUID that fromString does not accept (null) is only logged, and nothing
                // is opened. eventUuid may be null and is passed on as it is.
                val taskUuid = UUIDUtils.fromString(args.uuid)
                val eventUuid = UUIDUtils.fromString(args.eventUuid)

                if (taskUuid == null) {
                    Timber.e("Task UUID is wrong.")
                } else {
                    // A missing docType becomes an empty string in the card arguments.
                    val docType = args.docType ?: ""

                    // Actions that come from a push are also given to the holder, and then the
                    // card is opened.
                    if (args.isFromPush) {
                        dependenciesHolder.onNewDeeplinkAction(args)
                    }

                    dependenciesHolder.fragmentNavigator.navigateToTaskCard(
                        WithUuidAndEventUuidArgs(
                            docUuid = taskUuid,
                            eventUuid = eventUuid,
                            docType = docType
                        )
                    )
                }
            }

            is CreateNewTaskWithAttachmentsDeeplinkAction -> {
                // The creation master opens for the environment user's faceUuid with a preset that
                // carries only the attachment URIs.
                val param = TasksCreateFeature.CreateMasterPreset(
                    attachmentsFromUris = args.attachments,
                )

                dependenciesHolder.fragmentNavigator.navigateToTaskCreateMaster(
                    dependenciesHolder.tasksComponent.userOfEnvironment.faceUuid,
                    null,
                    presets = param
                )
            }

            is CreateNewTaskWithDescriptionDeeplinkAction -> {
                // The same navigation as the attachments case, but the preset carries only the
                // description text.
                val param = TasksCreateFeature.CreateMasterPreset(
                    description = args.description,
                )

                dependenciesHolder.fragmentNavigator.navigateToTaskCreateMaster(
                    dependenciesHolder.tasksComponent.userOfEnvironment.faceUuid,
                    null,
                    presets = param,
                )
            }

            else -> {
                dependenciesHolder.onNewDeeplinkAction(args)
            }
        }
    }

    /**
     * Together with onStop, this hides task push notifications only while this screen is started.
     */
    override fun onStart() {
        super.onStart()

        /* Скрываем push-уведомления при открытии задач */
        SharedPreferencesUtils.setShowPushForNotificationType(requireContext(), NotificationType.TASK, false)

        // Чистим старые пуши при открытии любого экрана модуля задач.
        dependenciesHolder.tasksComponent.pushCenter.cancelAll()
    }

    override fun onStop() {
        SharedPreferencesUtils.setShowPushForNotificationType(requireContext(), NotificationType.TASK, true)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            onViewCreated(savedInstanceState)
        }
    }

    /**
     * A null savedInstanceState means a fresh start, so the task list is opened. On restore with a
     * NIL faceUuid, the child back stack is popped once instead. Pending deeplinks run in both
     * cases.
     */
    private fun onViewCreated(savedInstanceState: Bundle?) {
        dependenciesHolder.onViewCreated(this)

        if (savedInstanceState == null) {
            dependenciesHolder.fragmentNavigator.navigateToTasksListFragment(
                dependenciesHolder.tasksComponent.userOfEnvironment.faceUuid
            )
        } else if (dependenciesHolder.tasksComponent.userOfEnvironment.faceUuid == UUIDUtils.NIL_UUID) {
            childFragmentManager.popBackStack()
        }

        DeeplinkActionNode.performNewDeeplinkAction(this)
    }

    override fun onNavigationDrawerOpened() {
        NavigationDrawerStateHelper.onOpened(this)
    }

    override fun onNavigationDrawerClosed() {
        NavigationDrawerStateHelper.onClosed(this)
    }

    private inner class BackStackChangeListener : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            // singleOrNull is non-null only when the child manager holds exactly one fragment.
            // That gives swipe-back enabled and the parent toolbar VISIBLE. Zero fragments, or two
            // or more, disable swipe-back and set the toolbar to GONE.
            val mainFragment = childFragmentManager.fragments.singleOrNull()
            val canPrevent = mainFragment != null
            swipeBackLayout?.isEnabled = canPrevent

            (parentFragment as? TasksFeatureToolbarController)?.setToolbarVisibility(
                if (canPrevent) View.VISIBLE else View.GONE
            )
        }
    }

    internal companion object {
        private const val TASKS_HOST_FRAGMENT_UNIQUE_KEY = "TASKS_HOST_FRAGMENT_UNIQUE_KEY"
        private const val TASKS_HOST_FRAGMENT_ARGS = "TASKS_HOST_FRAGMENT_ARGS"

        fun newInstance(
            args: HostFragmentArgs,
            action: TaskDeeplinkAction? = null
        ): HostFragment {
            return HostFragment().apply {
                arguments = Bundle().apply {
                    // A fresh random UUID for each instance gives each host its own key for the
                    // dependencies holder.
                    putString(TASKS_HOST_FRAGMENT_UNIQUE_KEY, UUID.randomUUID().toString())
                    putParcelable(TASKS_HOST_FRAGMENT_ARGS, args)
                    // The deeplink action is stored only when it is not null, and onViewCreated
                    // performs it later.
                    DeeplinkActionNode.putNewDeeplinkActionToArgsIfNotNull(this, action)
                }
            }
        }
    }

    /** @SelfDocumented */
    internal var needToBeTracked: Boolean = false
}
