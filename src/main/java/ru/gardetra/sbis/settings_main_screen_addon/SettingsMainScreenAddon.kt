/*
 * Plugs a settings screen into the main screen as a menu item whose fragment comes from a supplied
 * factory. setup adds the item, registers the addon as a resolver for push, navigation-type and
 * generic intents so that each of them maps to the same settings item, and observes the selection
 * of the side menu's default footer; reset undoes these steps. Selection changes arrive through
 * onSelectionChanged, which stores the selected flag that the footer observer also reads, mirrors
 * the state into the footer and notifies the optional listener. On phones, select attaches a
 * back-stack listener that scrolls the content up when the stack empties, and deselect detaches
 * it.
 */
package ru.gardetra.sbis.settings_main_screen_addon

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen.MenuInstallationOptions
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen.MenuItemConfiguration
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController.SelectionInfo
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.env.SideMenu
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_generic_intent_handle_extension.GenericIntentHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_generic_intent_handle_extension.genericIntentHandleExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.pushHandleExtension
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.service.StableNotificationContentCategory

/**
 * Аддон главного экрана, устанавливающий экран **настроек**.
 *
 * @property settingsNavItem элемент навигации экрана настроек, добавляемый в меню [MainScreen].
 *
 * @property navigationCounter счётчик элемента меню;
 *
 * @property fragmentInstallationStrategy стратегия установки экрана настроек на экран;
 *
 * @property selectionListener слушатель события выбора экрана настроек;
 *
 * @property fragmentFactory фабрика фрагмента экрана настроек;
 */
class SettingsMainScreenAddon @Deprecated("Используйте SettingsMainScreenAddonPlugin.createAddon(); https://docs.example/opendoc.html?guid=2553c1b8-d6a3-4215-8eef-34a69fab1e7f") @JvmOverloads constructor(
        private val settingsNavItem: NavigationItem = createDefaultSettingsItem(),
        private val navigationCounter: NavigationCounter? = null,
        fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy(),
        private val selectionListener: SelectionChangeListener? = null,
        private val fragmentFactory: () -> Fragment
) : SimplifiedContentController(fragmentInstallationStrategy),
    MainScreenAddon,
    PushHandleMainScreenExtension.PushIntentResolver,
    NavigationEventHandleMainScreenExtension.NavTypeIntentResolver,
    GenericIntentHandleMainScreenExtension.IntentResolver {

    /**
     * Last state reported through onSelectionChanged; the footer observer reads it so that it does
     * not select an item that is already selected.
     */
    private var selected: Boolean = false

    override fun setup(mainScreen: ConfigurableMainScreen) {
        // recognizeIntent reads this lateinit field, and setup is the only place that assigns it,
        // so checking an intent before setup throws UninitializedPropertyAccessException.
        settingsOpenAction = "ru.gardetra.sbis.storekeeper.SETTINGS"
        // The observer is bound to the host's view lifecycle owner, so LiveData stops delivering
        // once that view is destroyed.
        findDefaultFooter(mainScreen)?.selectionLiveData?.observe(mainScreen.host.viewLifecycleOwner) { isSelected ->
            onFooterSelectionChanged(this, mainScreen, isSelected)
        }

        // When a default footer exists, it acts as the side-menu entry for settings, so the item
        // goes to the bottom menu only; otherwise it is added to both menus.
        val menuOptions = if (findDefaultFooter(mainScreen) != null) {
            //устанавливаем в нижнее меню только
            MenuInstallationOptions.bottomMenuOnly()
        } else {
            MenuInstallationOptions.bothMenu()
        }

        // The optional counter travels with the item configuration; a null counter is passed
        // through as is.
        val menuItemConfiguration = MenuItemConfiguration(
                menuInstallationOptions = menuOptions,
                counter = navigationCounter
        )
        // The addon itself is passed as the item's controller, which is how its select, deselect
        // and createScreen get called for this item.
        mainScreen.addItem(settingsNavItem, menuItemConfiguration, this)

        // Any of these extensions may be absent from the main screen; a null result skips that
        // registration without error.
        pushHandleExtension(mainScreen)?.registerPushResolver(this)
        navigationEventHandleExtension(mainScreen)?.registerNavResolver(this)
        genericIntentHandleExtension(mainScreen)?.registerIntentResolver(this)
    }

    /**
     * Reverses setup: removes the menu item, unregisters from the three extensions and drops the
     * footer observers.
     */
    override fun reset(mainScreen: ConfigurableMainScreen) {
        mainScreen.removeItem(settingsNavItem)
        pushHandleExtension(mainScreen)?.unregisterPushResolver(this)
        navigationEventHandleExtension(mainScreen)?.unregisterNavResolver(this)
        genericIntentHandleExtension(mainScreen)?.unregisterIntentResolver(this)

        // removeObservers clears every observer tied to that lifecycle owner on the footer
        // LiveData, not only the one added in setup.
        findDefaultFooter(mainScreen)?.selectionLiveData?.removeObservers(mainScreen.host.viewLifecycleOwner)
    }

    /**
     * Stores the flag before updating the footer, so if the footer then reports the selection,
     * onFooterSelectionChanged finds selected already true and does not select the item again.
     */
    override fun onSelectionChanged(navigationItem: NavigationItem, selected: Boolean, mainScreen: MainScreen, contentContainer: ContentContainer) {
        this.selected = selected
        findDefaultFooter(mainScreen)?.setSelected(selected)
        selectionListener?.onSelectionChanged(selected)
    }

    // SimplifiedContentController

    override fun select(selectionInfo: SelectionInfo, mainScreen: MainScreen, contentContainer: ContentContainer, transaction: FragmentTransaction) {
        // The base class installs the fragment first; the null check keeps a second listener from
        // being added while one is already attached.
        super.select(selectionInfo, mainScreen, contentContainer, transaction)
        if (backStackListener == null) {
            val context = mainScreen.host.context
            // Tablets get no back-stack listener, so scrolling to the top on return to the root
            // happens only on phones.
            if (!DeviceConfigurationUtils.isTablet(context)) {
                //Подписываемся на изменение стека фрагментов, чтобы при возврате в корень экрана
                //возвращать прокрутку ВВЕРХ.
                val backStackChangeListener = FragmentManager.OnBackStackChangedListener { onBackStackChanged(contentContainer) }
                // The instance is kept in backStackListener so deselect can remove exactly this
                // listener and the next select can register a fresh one.
                contentContainer.fragmentManager.addOnBackStackChangedListener(backStackChangeListener)
                backStackListener = backStackChangeListener
            }
        }
    }

    /**
     * The factory is invoked on every call, so each screen creation uses whatever fragment the
     * factory returns at that moment.
     */
    override fun createScreen(selectionInfo: SelectionInfo, mainScreen: MainScreen): ContentInfo {
        return ContentInfo(fragmentFactory.invoke())
    }

    /**
     * Non-null only while a phone-mode listener is attached, from select until deselect.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    override fun deselect(selectionInfo: SelectionInfo, mainScreen: MainScreen, contentContainer: ContentContainer, transaction: FragmentTransaction) {
        super.deselect(selectionInfo, mainScreen, contentContainer, transaction)
        // There is nothing to remove on tablets or after an earlier deselect; clearing the field
        // before removal lets the next select register again.
        val listener = backStackListener ?: return
        backStackListener = null
        contentContainer.fragmentManager.removeOnBackStackChangedListener(listener)
    }

    // PushHandleMainScreenExtension.PushIntentResolver

    override fun recognizePushCategory(pushContentCategory: PushContentCategory): Boolean = pushContentCategory is StableNotificationContentCategory

    /**
     * Every recognized push, and likewise every recognized navigation type and intent below, leads
     * to the same settings item.
     */
    override fun getAssociatedMenuItemForPush(pushContentCategory: PushContentCategory): NavigationItem = settingsNavItem

    // NavigationEventHandleMainScreenExtension.NavTypeIntentResolver

    override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType): Boolean = menuNavigationItemType == MenuNavigationItemType.SETTINGS

    override fun getAssociatedMenuItemForNav(menuNavigationItemType: MenuNavigationItemType): NavigationItem = settingsNavItem

    //GenericIntentHandleMainScreenExtension.IntentResolver

    override fun recognizeIntent(intent: Intent): Boolean = settingsOpenAction == intent.action

    override fun getAssociatedMenuItemForIntent(intent: Intent): NavigationItem = settingsNavItem

    /**
     * Holds the intent action assigned in setup; read only by recognizeIntent.
     */
    private lateinit var settingsOpenAction: String

    /**
     * Null when there is no side menu or its footer is not a SideMenu.DefaultFooter; every caller
     * then skips its footer work.
     */
    private fun findDefaultFooter(s: MainScreen): SideMenu.DefaultFooter? = s.menu.sideMenu?.footer as? SideMenu.DefaultFooter

    companion object {
        /**
         * Identifier of the default item; as a plain val without const, Java callers reach it
         * through a getter on Companion.
         */
        val SETTINGS_ITEM_IDENTIFIER = "settings"

        /**
         * Default item used when the constructor receives no settingsNavItem; JvmStatic lets Java
         * call it as a static method, in line with JvmOverloads on the constructor.
         */
        @JvmStatic
        fun createDefaultSettingsItem() = DefaultNavigationItem(
                label = NavigationItemLabel(
                        R.string.settings_main_screen_addon_settings,
                        R.string.settings_main_screen_addon_settings_reduced
                ),
                icon = NavigationItemIcon(
                        ru.gardetra.sbis.design.R.string.design_mobile_icon_menu_settings_skinny,
                        ru.gardetra.sbis.design.R.string.design_mobile_icon_menu_settings_filled
                ),
                identifier = SETTINGS_ITEM_IDENTIFIER,
                itemId = R.id.settings_main_screen_addon_setting_item_id
        )

        /**
         * Runs on every back-stack change but acts only when the stack is empty, that is, back at
         * the root screen; the soft fake scroll-up event then brings the content to its top.
         */
        private fun onBackStackChanged(contentContainer: ContentContainer) {
            if (contentContainer.fragmentManager.backStackEntryCount == 0) {
                contentContainer.scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
            }
        }

        /**
         * Example: the footer reports true while selected is false, so the item is selected and
         * the drawer closed; true with selected already true only closes the drawer; false does
         * nothing.
         */
        private fun onFooterSelectionChanged(addon: SettingsMainScreenAddon, mainScreen: ConfigurableMainScreen, isSelected: Boolean) {
            if (isSelected && !addon.selected) {
                mainScreen.select(addon.settingsNavItem)
            }
            if (isSelected) {
                mainScreen.menu.sideMenu?.drawerLayout?.close()
            }
        }
    }
}
