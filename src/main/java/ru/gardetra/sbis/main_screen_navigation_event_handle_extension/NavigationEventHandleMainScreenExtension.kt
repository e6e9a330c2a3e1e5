/*
 * Selects a main-screen item when an intent carries a navigation section. The section is read as a
 * serializable extra under EXTRA_NAVIGATION_MENU_POSITION. Resolvers are asked in registration
 * order, and the first that recognizes the section supplies the item. The item is selected with a
 * NavEvent entry point holding the intent. The top-level navigationEventHandleExtension property
 * reaches this extension from a main screen.
 */
package ru.gardetra.sbis.main_screen_navigation_event_handle_extension

import android.content.Intent
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen.widget.intentHandlerExtension
import ru.gardetra.sbis.main_screen.widget.select
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController

/**
 * Интент события навигации (раздел [MenuNavigationItemType] в extra [EXTRA_NAVIGATION_MENU_POSITION]) открывает
 * пункт дополнения, чей [NavTypeIntentResolver] узнал раздел.
 *
 * @param disposables подписки экрана, которые очищает его владелец
 */
class NavigationEventHandleMainScreenExtension(
    private val disposables: CompositeDisposable
) : MainScreenWidget.IntentHandlerExtension {

    /** Дополнение, открывающее свой пункт по разделу меню навигации. */
    interface NavTypeIntentResolver {

        /**
         * getAssociatedMenuItemForNav is called with the same section only after this returns
         * true.
         */
        fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType): Boolean

        fun getAssociatedMenuItemForNav(menuNavigationItemType: MenuNavigationItemType): NavigationItem
    }

    /** Пункт открыт событием навигации с интентом [intent]. */
    class NavEvent(val intent: Intent) : ContentController.EntryPoint

    /**
     * Insertion-ordered set: a duplicate registration is ignored, and earlier resolvers are asked
     * first.
     */
    private val resolvers = LinkedHashSet<NavTypeIntentResolver>()

    fun registerNavResolver(resolver: NavTypeIntentResolver) {
        resolvers.add(resolver)
    }

    fun unregisterNavResolver(resolver: NavTypeIntentResolver) {
        resolvers.remove(resolver)
    }

    /**
     * The section is read with the deprecated single-argument getSerializableExtra, hence the
     * suppression.
     */
    @Suppress("DEPRECATION")
    override fun handleIntent(intent: Intent, mainScreen: ConfigurableMainScreen): Boolean {
        // A missing extra, or a value of another type, becomes null through the safe cast, and the
        // intent is declined.
        val type = intent.getSerializableExtra(EXTRA_NAVIGATION_MENU_POSITION) as? MenuNavigationItemType ?: return false
        val resolver = resolvers.firstOrNull { it.recognizeNavType(type) } ?: return false
        // The entry point keeps the whole intent rather than just the section, so the opened
        // content can read its other extras too.
        mainScreen.select(resolver.getAssociatedMenuItemForNav(type), NavEvent(intent))
        return true
    }

    companion object {
        /**
         * Senders must put the MenuNavigationItemType value into the intent under this key.
         */
        const val EXTRA_NAVIGATION_MENU_POSITION = "navigation_menu_position"
    }
}

/** Расширение событий навигации: `mainScreen.navigationEventHandleExtension()` или `navigationEventHandleExtension(mainScreen)`. */
val navigationEventHandleExtension: ConfigurableMainScreen.() -> NavigationEventHandleMainScreenExtension? = { intentHandlerExtension() }
