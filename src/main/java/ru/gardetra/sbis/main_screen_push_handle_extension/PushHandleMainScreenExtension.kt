/*
 * Opens a main-screen item for an intent produced by tapping a push notification. The category
 * extra holds a class name. categoryOf turns that name into a PushContentCategory by reflection:
 * it takes a Kotlin object's INSTANCE field, or else calls a no-argument constructor. Resolvers
 * are asked in registration order, and the first that recognizes the category supplies the item.
 * The item is selected with a PushNotification entry point holding the intent.
 */
package ru.gardetra.sbis.main_screen_push_handle_extension

import android.content.Intent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen.widget.intentHandlerExtension
import ru.gardetra.sbis.main_screen.widget.select
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper

/**
 * Интент нажатия на push-уведомление (категория в [PushIntentHelper.EXTRA_PUSH_CONTENT_CATEGORY]) открывает пункт
 * дополнения, чей [PushIntentResolver] узнал категорию.
 */
class PushHandleMainScreenExtension : MainScreenWidget.IntentHandlerExtension {

    /** Дополнение, открывающее свой пункт по категории push-уведомления. */
    interface PushIntentResolver {

        /**
         * getAssociatedMenuItemForPush is called with the same category only after this returns
         * true.
         */
        fun recognizePushCategory(pushContentCategory: PushContentCategory): Boolean

        fun getAssociatedMenuItemForPush(pushContentCategory: PushContentCategory): NavigationItem
    }

    /** Пункт открыт нажатием на push-уведомление с интентом [intent]. */
    class PushNotification(val intent: Intent) : ContentController.EntryPoint

    /**
     * Insertion-ordered set: registration order decides which resolver is asked first, and a
     * duplicate is kept once.
     */
    private val resolvers = LinkedHashSet<PushIntentResolver>()

    fun registerPushResolver(resolver: PushIntentResolver) {
        resolvers.add(resolver)
    }

    fun unregisterPushResolver(resolver: PushIntentResolver) {
        resolvers.remove(resolver)
    }

    override fun handleIntent(intent: Intent, mainScreen: ConfigurableMainScreen): Boolean {
        // A missing extra, or a class name that categoryOf cannot turn into an instance, yields
        // null and the intent is declined.
        val category = intent.getStringExtra(PushIntentHelper.EXTRA_PUSH_CONTENT_CATEGORY)?.let(::categoryOf) ?: return false
        val resolver = resolvers.firstOrNull { it.recognizePushCategory(category) } ?: return false
        mainScreen.select(resolver.getAssociatedMenuItemForPush(category), PushNotification(intent))
        return true
    }

    /** Категория по имени её класса: объект или класс без аргументов. */
    private fun categoryOf(className: String): PushContentCategory? = runCatching {
        // Passing false loads the class without running its static initializer. For an object, the
        // get(null) below triggers that initialization.
        val type = Class.forName(className, false, javaClass.classLoader)
        // A class that does not implement the category makes require throw, and runCatching turns
        // that into a null result.
        require(PushContentCategory::class.java.isAssignableFrom(type))
        // fields lists public fields only. A public INSTANCE field of the class's own type is a
        // Kotlin object's singleton. For other classes this is null and the no-argument
        // constructor is used; a missing or inaccessible constructor throws, which ends as null.
        val instance = type.fields.firstOrNull { it.name == "INSTANCE" && it.type == type }?.get(null)
        (instance ?: type.getDeclaredConstructor().newInstance()) as PushContentCategory
    }.getOrNull()
}

/** Расширение push-уведомлений главного экрана: `mainScreen.pushHandleExtension()` или `pushHandleExtension(mainScreen)`. */
val pushHandleExtension: ConfigurableMainScreen.() -> PushHandleMainScreenExtension? = { intentHandlerExtension() }
