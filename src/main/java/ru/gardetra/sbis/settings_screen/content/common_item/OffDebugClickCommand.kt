package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.res.Resources
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.ItemsVisibilityManager
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Команда нажатия для выключения режима отладки: выключает режим, скрывает отладочные элементы
 * и прокручивает список вверх.
 *
 * Команда приводит к выключению отладки даже если она не включена.
 */
internal class OffDebugClickCommand(
    itemsForDebugMode: List<Item> = emptyList(),
    private val debugClickLogic: DebugClickLogic,
    private val itemsVisibilityManager: ItemsVisibilityManager = ItemsVisibilityManager(itemsForDebugMode)
) : Function3<Resources, Delegate, ButtonView, Unit> {

    /**
     * Disables the mode and resets the click counter first, then hides the debug items, then
     * scrolls up.
     */
    override operator fun invoke(resources: Resources, delegate: Delegate, buttonView: ButtonView) {
        debugClickLogic.disable()
        itemsVisibilityManager.hide()
        // If the provider or its helper is null, the scroll is skipped.
        SettingsScreenPlugin.scrollHelperProvider?.get()?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
    }
}
