/*
 * Describes how the tasks section appears in main-screen navigation: one bottom-menu variant and
 * two accordion variants, each wrapping its own navigation item and a counters flag. Only
 * accordion variants carry a visibility provider, a function that takes the main screen and
 * returns a LiveData<Boolean>. The default provider derives visibility from the TASKS permission
 * level. The "on me" item accepts READ access, while the "from me" item requires WRITE or ADMIN.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import ru.gardetra.sbis.common.navigation.NavPermissionScope
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Конфигурация пункта для перехода к разделу задач.
 *
 * Для меню аккордеона возможно указать условие видимости.
 */
sealed class TasksNavigationMenuItemArgs {

    /**
     * Every variant defaults this to true.
     */
    abstract val hasCounters: Boolean

    class Bottom(
        val item: TasksNavigationItem.ForBottomNavigationMenu = TasksNavigationItem.ForBottomNavigationMenu(),
        override val hasCounters: Boolean = true,
    ) : TasksNavigationMenuItemArgs()

    sealed class AccordionTasksNavigationMenuItemArgs : TasksNavigationMenuItemArgs() {
        abstract val visibilitySourceProvider: (screen: ConfigurableMainScreen) -> LiveData<Boolean>
    }

    class AccordionOnMe(
        val item: TasksNavigationItem.ForAccordionOnMe = TasksNavigationItem.ForAccordionOnMe(),
        override val hasCounters: Boolean = true,
        override val visibilitySourceProvider: (screen: ConfigurableMainScreen) -> LiveData<Boolean> =
            defaultTasksVisibilitySourceProvider(restrictReadLevel = false),
    ) : AccordionTasksNavigationMenuItemArgs()

    /**
     * Uses restrictReadLevel = true, so users with only READ access do not see this item, unlike
     * AccordionOnMe.
     */
    class AccordionFromMe(
        val item: TasksNavigationItem.ForAccordionFromMe = TasksNavigationItem.ForAccordionFromMe(),
        override val hasCounters: Boolean = true,
        override val visibilitySourceProvider: (screen: ConfigurableMainScreen) -> LiveData<Boolean> =
            defaultTasksVisibilitySourceProvider(restrictReadLevel = true),
    ) : AccordionTasksNavigationMenuItemArgs()

    companion object {
        /**
         * Видимость по уровню доступа к задачам: WRITE и ADMIN всегда, READ только без [restrictReadLevel].
         */
        @JvmStatic
        fun defaultTasksVisibilitySourceProvider(
            restrictReadLevel: Boolean,
        ): (screen: ConfigurableMainScreen) -> LiveData<Boolean> = { mainScreen ->
            Transformations.map(mainScreen.monitorPermissionScope(NavPermissionScope.TASKS)) { level: PermissionLevel? ->
                when {
                    // With no permission level known yet, the item stays hidden.
                    level == null -> false

                    // Examples: with the restriction and READ, this branch gives false. Without
                    // the restriction, READ skips to else and gives true. Any level other than
                    // READ, WRITE or ADMIN gives false, whatever the flag.
                    restrictReadLevel || level != PermissionLevel.READ ->
                        level == PermissionLevel.WRITE || level == PermissionLevel.ADMIN

                    else -> true
                }
            }
        }
    }
}
