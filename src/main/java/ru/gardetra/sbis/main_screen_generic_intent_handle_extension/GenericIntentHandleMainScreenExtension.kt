/*
 * Lets registered resolvers claim any intent without prior filtering. handleIntent asks the
 * resolvers in registration order. The first one that recognizes the intent names the navigation
 * item, and the main screen selects it with a GenericIntent entry point wrapping the whole intent.
 * The top-level genericIntentHandleExtension property reaches this extension from a main screen.
 */
package ru.gardetra.sbis.main_screen_generic_intent_handle_extension

import android.content.Intent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen.widget.intentHandlerExtension
import ru.gardetra.sbis.main_screen.widget.select
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController

/**
 * Любой интент, который узнал [IntentResolver] дополнения, открывает его пункт.
 */
class GenericIntentHandleMainScreenExtension : MainScreenWidget.IntentHandlerExtension {

    /** Дополнение, открывающее свой пункт по интенту. */
    interface IntentResolver {

        /**
         * Called for each intent that reaches this handler until one resolver returns true.
         */
        fun recognizeIntent(intent: Intent): Boolean

        fun getAssociatedMenuItemForIntent(intent: Intent): NavigationItem
    }

    /** Пункт открыт интентом [intent]. */
    class GenericIntent(val intent: Intent) : ContentController.EntryPoint

    /**
     * Insertion-ordered set: duplicates are dropped, and the earliest registered resolver is asked
     * first.
     */
    private val resolvers = LinkedHashSet<IntentResolver>()

    fun registerIntentResolver(resolver: IntentResolver) {
        resolvers.add(resolver)
    }

    fun unregisterIntentResolver(resolver: IntentResolver) {
        resolvers.remove(resolver)
    }

    /**
     * Returns false when no resolvers are registered or none recognizes the intent.
     */
    override fun handleIntent(intent: Intent, mainScreen: ConfigurableMainScreen): Boolean {
        val resolver = resolvers.firstOrNull { it.recognizeIntent(intent) } ?: return false
        mainScreen.select(resolver.getAssociatedMenuItemForIntent(intent), GenericIntent(intent))
        return true
    }
}

/** Расширение интентов главного экрана: `mainScreen.genericIntentHandleExtension()` или `genericIntentHandleExtension(mainScreen)`. */
val genericIntentHandleExtension: ConfigurableMainScreen.() -> GenericIntentHandleMainScreenExtension? = { intentHandlerExtension() }
