package ru.gardetra.sbis.main_screen_decl

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Главный экран, в который дополнения добавляют пункты меню.
 */
interface ConfigurableMainScreen : MainScreen {

    /** Добавить пункт [item]; его экраны ведёт [sourceAddon]. */
    fun addItem(item: NavigationItem, configuration: MenuItemConfiguration, sourceAddon: ContentController)

    /** Убрать пункт [item]. */
    fun removeItem(item: NavigationItem)

    /** Уровень прав области [scope]: null, пока права не получены. */
    fun monitorPermissionScope(scope: PermissionScope): LiveData<PermissionLevel?>

    /**
     * Настройка пункта меню.
     *
     * @property menuInstallationOptions в каких меню показать пункт
     * @property counter счётчик пункта
     * @property isVisibleSource видимость пункта; null - виден всегда
     * @property parentItem родительский пункт бокового меню
     * @property childContentProvider содержимое под пунктом бокового меню
     * @property closeSideMenuAfterSelected пункт, после выбора которого закрыть боковое меню
     */
    class MenuItemConfiguration(
        val menuInstallationOptions: MenuInstallationOptions = MenuInstallationOptions.bothMenu(),
        val counter: NavigationCounter? = null,
        val isVisibleSource: LiveData<Boolean>? = null,
        val parentItem: NavigationItem? = null,
        val childContentProvider: NavigationItemContent? = null,
        val closeSideMenuAfterSelected: NavigationItem? = null
    )

    /**
     * В каких меню показать пункт.
     *
     * @property bottomMenu в нижнем меню
     * @property sideMenu в боковом меню
     */
    class MenuInstallationOptions private constructor(val bottomMenu: Boolean, val sideMenu: Boolean) {

        companion object {

            @JvmStatic
            fun bottomMenuOnly() = MenuInstallationOptions(bottomMenu = true, sideMenu = false)

            @JvmStatic
            fun sideMenuOnly() = MenuInstallationOptions(bottomMenu = false, sideMenu = true)

            @JvmStatic
            fun bothMenu() = MenuInstallationOptions(bottomMenu = true, sideMenu = true)
        }
    }
}
