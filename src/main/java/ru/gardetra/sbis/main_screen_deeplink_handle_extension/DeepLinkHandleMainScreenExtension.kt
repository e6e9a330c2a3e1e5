/*
 * Routes intents that carry a deep-link action to the resolvers registered at runtime.
 * handleIntent extracts the action and asks the resolvers in registration order. The first one
 * that recognizes the action supplies the navigation item. The main screen selects that item with
 * a DeepLink entry point carrying the action. The top-level deepLinkHandleExtension property
 * reaches this extension from a main screen through intentHandlerExtension.
 */
package ru.gardetra.sbis.main_screen_deeplink_handle_extension

import android.content.Intent
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen.widget.intentHandlerExtension
import ru.gardetra.sbis.main_screen.widget.select
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController

/**
 * Интент с действием диплинка ([DeeplinkActionNode.getDeeplinkAction]) открывает пункт дополнения, чей
 * [DeepLinkIntentResolver] узнал действие.
 */
class DeepLinkHandleMainScreenExtension : MainScreenWidget.IntentHandlerExtension {

    /** Дополнение, открывающее свой пункт по действию диплинка. */
    interface DeepLinkIntentResolver {

        /**
         * Called first; getAssociatedMenuItemForDeepLink is called with the same action only when
         * this returns true.
         */
        fun recognizeDeepLink(deeplinkAction: DeeplinkAction): Boolean

        fun getAssociatedMenuItemForDeepLink(deeplinkAction: DeeplinkAction): NavigationItem
    }

    /** Пункт открыт диплинком с действием [action]. */
    class DeepLink(val action: DeeplinkAction) : ContentController.EntryPoint

    /**
     * Insertion-ordered set: a resolver registered twice is kept once, at its first position, and
     * earlier resolvers are asked first.
     */
    private val resolvers = LinkedHashSet<DeepLinkIntentResolver>()

    fun registerDeepLinkResolver(resolver: DeepLinkIntentResolver) {
        resolvers.add(resolver)
    }

    /**
     * Removing a resolver that was never registered changes nothing.
     */
    fun unregisterDeepLinkResolver(resolver: DeepLinkIntentResolver) {
        resolvers.remove(resolver)
    }

    /**
     * Returns false when the intent has no deep-link action or no resolver recognizes it. Returns
     * true only after an item was selected.
     */
    override fun handleIntent(intent: Intent, mainScreen: ConfigurableMainScreen): Boolean {
        val action = DeeplinkActionNode.getDeeplinkAction(intent) ?: return false
        val resolver = resolvers.firstOrNull { it.recognizeDeepLink(action) } ?: return false
        mainScreen.select(resolver.getAssociatedMenuItemForDeepLink(action), DeepLink(action))
        return true
    }
}

/** Расширение диплинков главного экрана: `mainScreen.deepLinkHandleExtension()` или `deepLinkHandleExtension(mainScreen)`. */
val deepLinkHandleExtension: ConfigurableMainScreen.() -> DeepLinkHandleMainScreenExtension? = { intentHandlerExtension() }
