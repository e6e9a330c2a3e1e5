/*
 * Connects the tasks feature to the main screen and routes switches between tasks menu items into
 * one tasks list fragment. setup adds three menu items: a bottom-bar item, and side-menu "on me"
 * and "from me" items under it. It also wires counters, visibility and the toolbar tabs callback,
 * and registers this object as push, navigation and deeplink resolver; reset removes all of these.
 * createScreen, select, deselect and update keep one list fragment across tasks items and send it
 * OpenTabTaskDeeplinkAction or the entry point's task deeplink instead of replacing it. Shared
 * settings go through TasksPlugin.diComponent.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTabTaskDeeplinkAction
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.deepLinkHandleExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.pushHandleExtension
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.notification.DigestContentCategory
import ru.gardetra.sbis.tasks.decl.TasksListFragmentMode
import ru.gardetra.sbis.tasks.impl.TasksFeatureFacade
import ru.gardetra.sbis.tasks.impl.TasksPlugin
import ru.gardetra.sbis.tasks.impl.addon.TasksPushContentCategory

/**
 * Модификатор главного экрана для задач.
 */
class TasksMainScreenAddon(
    /**
     * Общие настройки нижней вкладки.
     */
    val bottomNavigationMenuItemArgs: TasksNavigationMenuItemArgs.Bottom = TasksNavigationMenuItemArgs.Bottom(),
    /**
     * Общие настройки вкладки "Задачи на мне".
     */
    val accordionOnMeItemArgs: TasksNavigationMenuItemArgs.AccordionOnMe = TasksNavigationMenuItemArgs.AccordionOnMe(),
    /**
     * Общие настройки вкладки "Задачи от меня".
     */
    val accordionFromMeItemArgs: TasksNavigationMenuItemArgs.AccordionFromMe = TasksNavigationMenuItemArgs.AccordionFromMe(),
    /**
     * Настройки внутренности приложения.
     */
    val internalArgs: TasksInternalArgs = TasksInternalArgs.Default()
) : SimplifiedContentController(),
    PushHandleMainScreenExtension.PushIntentResolver,
    NavigationEventHandleMainScreenExtension.NavTypeIntentResolver,
    DeepLinkHandleMainScreenExtension.DeepLinkIntentResolver,
    MainScreenAddon {

    /**
     * Child content of the "on me" item. Its visibility is combined into the "from me" item's
     * visibility. It is resubscribed in setup only when a "from me" counter exists, and disposed
     * in reset.
     */
    private val fromMeContent = TasksFromMeNavigationItemContent()

    /**
     * Runs on construction and copies the tab titles and counter flags from internalArgs into the
     * toolbar tabs object taken from TasksPlugin.diComponent.
     */
    init {
        with(TasksPlugin.diComponent.tasksListToolbarTabs) {
            hasOnMeCounters = internalArgs.tabsConfig.hasOnMeCounters
            hasFromMeCounters = internalArgs.tabsConfig.hasFromMeCounters
            titleOnMe = internalArgs.tabsConfig.onMeTitle
            titleFromMe = internalArgs.tabsConfig.fromMeTitle
        }
    }

    override fun update(
        navigationItem: NavigationItem,
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) {
        // The deeplink is forwarded only when content with a view already exists. With no
        // fragment, no view or no task deeplink, nothing happens. A fragment that is not a
        // DeeplinkActionNode also gets nothing.
        val fragment = contentContainer.fragmentManager.findFragmentById(contentContainer.containerId)
        if (fragment != null && fragment.view != null) {
            val action = entryPoint.deeplinkAction() ?: return

            (fragment as? DeeplinkActionNode)?.onNewDeeplinkAction(action)
        }
    }

    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen
    ): ContentInfo {
        // The registry type is set only when entering tasks from a non-tasks item; moves between
        // tasks items are handled in select. Example: entering via the "from me" item gives
        // FROM_ME, while the bottom or "on me" item gives ON_ME.
        if (selectionInfo.oldSelectedItem !is TasksNavigationItem) {
            TasksPlugin.diComponent.tasksRegistryState.apply {
                currentRegistryType = when {
                    // This uses reference identity, so only the exact configured item instance
                    // counts as "from me".
                    selectionInfo.newSelectedItem === accordionFromMeItemArgs.item -> RegistryType.FROM_ME
                    else -> RegistryType.ON_ME
                }
            }
        }
        // A task deeplink from the entry point wins. Without one, the fragment opens a tab, with
        // isOnMe true for the bottom or "on me" item and false otherwise.
        return TasksFeatureFacade.createTasksListFragment(
            mode = if (internalArgs is TasksInternalArgs.ToApprove) TasksListFragmentMode.TO_APPROVE else TasksListFragmentMode.DEFAULT,
            action = selectionInfo.entryPoint.deeplinkAction() ?: OpenTabTaskDeeplinkAction(
                isOnMe = with(selectionInfo.newSelectedItem) { this == bottomNavigationMenuItemArgs.item || this == accordionOnMeItemArgs.item }
            )
        ).run {
            ContentInfo(this)
        }
    }

    override fun select(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        // Between tasks items the existing fragment is kept and told to switch tabs. Coming from
        // any other item, the default fragment selection runs.
        when (selectionInfo.oldSelectedItem) {
            is TasksNavigationItem -> {
                // Moving from an accordion item to the bottom item is ignored, so the current tab
                // stays. Example: old is "from me", new is the bottom item; the method returns and
                // the "from me" tab remains.
                if (selectionInfo.oldSelectedItem != bottomNavigationMenuItemArgs.item && selectionInfo.newSelectedItem == bottomNavigationMenuItemArgs.item) {
                    return
                }

                val isOnMe = with(selectionInfo.newSelectedItem) { this == bottomNavigationMenuItemArgs.item || this == accordionOnMeItemArgs.item }

                // The tab switch is sent first, so a deeplink from the entry point sent next
                // reaches the fragment after it has changed tabs.
                dispatchDeeplinkToFragment(OpenTabTaskDeeplinkAction(isOnMe), contentContainer)

                selectionInfo.entryPoint.deeplinkAction()?.let {
                    dispatchDeeplinkToFragment(it, contentContainer)
                }
            }
            else -> {
                super.select(selectionInfo, mainScreen, contentContainer, transaction)
            }
        }
    }

    override fun deselect(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        // When the next item is also a tasks item, deselect is skipped so the shared fragment is
        // not removed before select reuses it.
        when (selectionInfo.newSelectedItem) {
            is TasksNavigationItem -> return
            else -> super.deselect(selectionInfo, mainScreen, contentContainer, transaction)
        }
    }

    override fun setup(mainScreen: ConfigurableMainScreen) {
        // Lazy, so the counters manager and the "on me" counter are fetched only if some item uses
        // them. counterFromMe below is eager and touches countersManager when "from me" counters
        // are enabled.
        val countersManager by lazy { TasksPlugin.diComponent.tasksCounters }
        val counterOnMe by lazy {
            countersManager.getNavigationCounter(RegistryType.ON_ME)
        }
        val counterFromMe = if (accordionFromMeItemArgs.hasCounters) {
            countersManager.getNavigationCounter(RegistryType.FROM_ME)
        } else {
            null
        }
        val menuOptions = ConfigurableMainScreen.MenuInstallationOptions

        // The bottom item is shown only on the bottom bar, and its visibility follows the "on me"
        // item's visibility source.
        mainScreen.addItem(
            item = bottomNavigationMenuItemArgs.item,
            configuration = ConfigurableMainScreen.MenuItemConfiguration(
                menuInstallationOptions = menuOptions.bottomMenuOnly(),
                counter = if (bottomNavigationMenuItemArgs.hasCounters) counterOnMe else null,
                isVisibleSource = accordionOnMeItemArgs.visibilitySourceProvider(mainScreen)
            ),
            sourceAddon = this
        )

        // This item sits in the side menu under the bottom item and supplies fromMeContent as its
        // child content.
        mainScreen.addItem(
            item = accordionOnMeItemArgs.item,
            configuration = ConfigurableMainScreen.MenuItemConfiguration(
                menuInstallationOptions = menuOptions.sideMenuOnly(),
                parentItem = bottomNavigationMenuItemArgs.item,
                counter = if (accordionOnMeItemArgs.hasCounters) counterOnMe else null,
                childContentProvider = fromMeContent,
                isVisibleSource = accordionOnMeItemArgs.visibilitySourceProvider(mainScreen)
            ),
            sourceAddon = this
        )

        // The "from me" item shares the bottom item as parent and passes the "on me" item as
        // closeSideMenuAfterSelected.
        mainScreen.addItem(
            item = accordionFromMeItemArgs.item,
            configuration = ConfigurableMainScreen.MenuItemConfiguration(
                menuInstallationOptions = menuOptions.sideMenuOnly(),
                parentItem = bottomNavigationMenuItemArgs.item,
                closeSideMenuAfterSelected = accordionOnMeItemArgs.item,
                counter = counterFromMe,
                isVisibleSource = accordionFromMeItemArgs.visibilitySourceProvider(mainScreen).combine(
                    fromMeContent.getFromMeVisibility()
                ) { visibility1, visibility2 ->
                    TasksPlugin.diComponent.mainScreenPermissions.hasFromMePermission.value = visibility1
                    // Each recompute also writes the first source's value into the shared from-me
                    // permission flag. The item is visible only when both sources are true; null
                    // counts as hidden.
                    visibility1 == true && visibility2 == true
                }
            ),
            sourceAddon = this
        )

        // With counters disabled there is no "from me" counter, and fromMeContent is not
        // subscribed.
        counterFromMe?.let {
            fromMeContent.resubscribe(
                counter = it,
                item = accordionOnMeItemArgs.item
            )
        }

        // Lets the list toolbar tabs move the main screen selection to the matching accordion
        // item. Registry types other than ON_ME and FROM_ME are ignored.
        TasksPlugin.diComponent.tasksListToolbarTabs.notifyAccordionCallback = {
            when (it) {
                RegistryType.ON_ME -> mainScreen.select(accordionOnMeItemArgs.item)
                RegistryType.FROM_ME -> mainScreen.select(accordionFromMeItemArgs.item)
                else -> Unit
            }
        }

        // requireNotNull throws IllegalArgumentException if any of the three handling extensions
        // is missing, so setup needs all of them installed on the main screen.
        requireNotNull(mainScreen.pushHandleExtension()).registerPushResolver(this)
        requireNotNull(mainScreen.navigationEventHandleExtension()).registerNavResolver(this)
        requireNotNull(mainScreen.deepLinkHandleExtension()).registerDeepLinkResolver(this)
    }

    /**
     * Mirrors setup: it removes the three items, unregisters the three resolvers, disposes the
     * child content and clears the tabs callback.
     */
    override fun reset(mainScreen: ConfigurableMainScreen) {
        mainScreen.removeItem(bottomNavigationMenuItemArgs.item)
        mainScreen.removeItem(accordionOnMeItemArgs.item)
        mainScreen.removeItem(accordionFromMeItemArgs.item)

        requireNotNull(mainScreen.pushHandleExtension()).unregisterPushResolver(this)
        requireNotNull(mainScreen.navigationEventHandleExtension()).unregisterNavResolver(this)
        requireNotNull(mainScreen.deepLinkHandleExtension()).unregisterDeepLinkResolver(this)
        fromMeContent.dispose()
        TasksPlugin.diComponent.tasksListToolbarTabs.notifyAccordionCallback = null
    }

    /**
     * Accepts tasks push categories and digest pushes whose type is TASK.
     */
    override fun recognizePushCategory(pushContentCategory: PushContentCategory): Boolean {
        return pushContentCategory as? TasksPushContentCategory != null ||
            (pushContentCategory as? DigestContentCategory)?.pushType == PushType.TASK
    }

    /**
     * Every recognized push is shown under the "on me" item, whatever its category.
     */
    override fun getAssociatedMenuItemForPush(pushContentCategory: PushContentCategory): TasksNavigationItem.ForAccordionOnMe {
        return accordionOnMeItemArgs.item
    }

    override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType): Boolean {
        return with(menuNavigationItemType) {
            this == MenuNavigationItemType.MY_TASKS || this == MenuNavigationItemType.TASKS_FROM_ME
        }
    }

    /**
     * Covers exactly the two types accepted by recognizeNavType; any other type throws
     * IllegalStateException.
     */
    override fun getAssociatedMenuItemForNav(menuNavigationItemType: MenuNavigationItemType): TasksNavigationItem {
        return when (menuNavigationItemType) {
            MenuNavigationItemType.MY_TASKS -> accordionOnMeItemArgs.item
            MenuNavigationItemType.TASKS_FROM_ME -> accordionFromMeItemArgs.item
            else -> throw IllegalStateException("No suitable item for type $menuNavigationItemType")
        }
    }

    override fun recognizeDeepLink(deeplinkAction: DeeplinkAction): Boolean {
        return deeplinkAction is TaskDeeplinkAction
    }

    override fun getAssociatedMenuItemForDeepLink(deeplinkAction: DeeplinkAction): NavigationItem {
        // Only an OpenTabTaskDeeplinkAction with isOnMe false opens "from me". Any other task
        // deeplink opens "on me", including actions that are not OpenTabTaskDeeplinkAction.
        return if ((deeplinkAction as? OpenTabTaskDeeplinkAction)?.isOnMe == false) {
            accordionFromMeItemArgs.item
        } else {
            accordionOnMeItemArgs.item
        }
    }

    override fun shouldMakeVisibleBottomBarOnResume(
        navigationItem: NavigationItem,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ): Boolean {
        // Returns false for every item, so this controller never asks for the bottom bar to be
        // shown on resume.
        return false
    }

    private fun dispatchDeeplinkToFragment(
        action: DeeplinkAction,
        container: ContentContainer
    ): Boolean {
        // Returns true only if the container's current fragment accepted the action; callers in
        // this class ignore the result.
        return (container.fragmentManager.findFragmentById(container.containerId) as? DeeplinkActionNode)?.let {
            it.onNewDeeplinkAction(action)
            true
        } ?: false
    }

    companion object {

        /**
         * Объединяет два источника видимости, пересчитывая результат при изменении любого из них.
         */
        private fun LiveData<Boolean>.combine(
            other: LiveData<Boolean?>,
            combiner: (Boolean?, Boolean?) -> Boolean
        ): LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            // Keeps the latest value of each source so either update can recompute. Until a source
            // emits, its slot is null. Example: the first source emits true while the second is
            // still null, so the combiner gets (true, null) and here yields false.
            var lastA: Boolean? = null
            var lastB: Boolean? = null
            addSource(this@combine) { value ->
                lastA = value
                this.value = combiner(value, lastB)
            }
            addSource(other) { value ->
                lastB = value
                this.value = combiner(lastA, value)
            }
        }
    }
}

/**
 * Извлекает действие диплинка задач из точки входа.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun ContentController.EntryPoint?.deeplinkAction(): TaskDeeplinkAction? =
    when (this) {
        is PushHandleMainScreenExtension.PushNotification -> DeeplinkActionNode.getDeeplinkAction(intent)
        is DeepLinkHandleMainScreenExtension.DeepLink -> action as? TaskDeeplinkAction
        is NavigationEventHandleMainScreenExtension.NavEvent -> DeeplinkActionNode.getDeeplinkAction(intent)
        else -> null
    } as TaskDeeplinkAction?
