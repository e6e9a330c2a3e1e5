package ru.gardetra.sbis.main_screen.widget.view

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import io.reactivex.functions.Consumer
import ru.gardetra.sbis.design.navigation.view.model.ItemSelected
import ru.gardetra.sbis.design.navigation.view.model.ItemSelectedByUser
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.SelectedSameItem

/**
 * Реализация [Consumer], которую необходимо подписать на события выбора навигационных вкладок. Отслеживает что выбрана
 * конкретная вкладка и закрывает [DrawerLayout] (боковое меню приложения), если оно открыто.
 */
class MenuItemSelectionConsumer(
    private val drawerLayout: DrawerLayout,
    private val onNavigationTabSelected: (NavigationEvent<out NavigationItem>) -> Unit
) : Consumer<NavigationEvent<out NavigationItem>> {

    override fun accept(event: NavigationEvent<out NavigationItem>?) {
        // The callback runs only when the event carries a selected item. Other event types and
        // null are skipped, but the drawer check below still runs.
        event.extractSelectedItem()?.let { event?.let(onNavigationTabSelected) }
        // Runs for every event, so an open start drawer closes even when nothing was selected.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawers()
    }

    /**
     * Вытаскивает выбранную навигационную вкладку из цепочки иерархии [NavigationEvent].
     */
    private fun NavigationEvent<out NavigationItem>?.extractSelectedItem(): NavigationItem? {
        val event = this ?: return null
        // Casts are tried in this order. Any other event type yields null.
        return (event as? ItemSelectedByUser)?.selectedItem
                ?: (event as? ItemSelected)?.selectedItem
                ?: (event as? SelectedSameItem)?.selectedItem
    }
}
