package ru.gardetra.sbis.main_screen_decl.content

import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Ведёт экраны разделов главного экрана.
 */
interface ContentController {

    /** Показать раздел. */
    fun select(selectionInfo: SelectionInfo, mainScreen: MainScreen, contentContainer: ContentContainer, transaction: FragmentTransaction)

    /** Убрать раздел. */
    fun deselect(selectionInfo: SelectionInfo, mainScreen: MainScreen, contentContainer: ContentContainer, transaction: FragmentTransaction)

    /** Раздел [navigationItem] уже открыт, и его снова открыли из [entryPoint]. */
    fun update(navigationItem: NavigationItem, entryPoint: EntryPoint, mainScreen: MainScreen, contentContainer: ContentContainer) = Unit

    /** Выбор раздела [navigationItem] изменился. */
    fun onSelectionChanged(navigationItem: NavigationItem, selected: Boolean, mainScreen: MainScreen, contentContainer: ContentContainer) = Unit

    /** Показать нижнюю панель, когда главный экран снова на виду. */
    fun shouldMakeVisibleBottomBarOnResume(navigationItem: NavigationItem, mainScreen: MainScreen, contentContainer: ContentContainer): Boolean = true

    /** Настроить кнопки нижней панели для раздела; раздел, который их не задаёт, кнопок не показывает. */
    fun BottomBarProviderExt.configureActionButtons(mainScreen: MainScreen) = resetActionButtonsVisibility(0)

    /**
     * Смена раздела.
     *
     * @property oldSelectedItem раздел, который был открыт
     * @property newSelectedItem раздел, который открывают
     * @property entryPoint откуда открыли раздел; null - выбор в меню
     */
    data class SelectionInfo(
        val oldSelectedItem: NavigationItem?,
        val newSelectedItem: NavigationItem,
        val entryPoint: EntryPoint? = null
    )

    /** Откуда открыли раздел (пуш, ссылка, событие навигации). */
    interface EntryPoint
}
