/*
 * Adapts a CalendarWidgetViewModel to a navigation item's widget delegate. Title, icon and icon
 * colour pass straight through, both clicks go to the view model, and visibility is recomputed
 * each time the title or icon emits.
 */
package ru.gardetra.sbis.design.navigation.view.widget.support

import android.view.View

import androidx.lifecycle.MediatorLiveData

import ru.gardetra.sbis.design.navigation.view.widget.calendar.CalendarWidgetViewModel

/**
 * Базовая реализация модели виджета для использования в пункте навигации.
 * [CalendarWidgetViewModel].
 */
@Deprecated("Концепция виджетов в элементах меню находится на стадии проработки и может быть отклонена в любой момент. " +
    "Если виджеты будет решено удалить, это произойдёт по задаче: " +
    "TODO: 6/9/2020 https://docs.example/opendoc.html?guid=821e1b43-7b81-4809-85e2-1b2def20cb5c")
class CalendarWidgetViewModelDelegateImpl(
    private val vm: CalendarWidgetViewModel,
) : WidgetViewModelDelegate {

    override val widgetTitle = vm.title

    override val widgetIcon = vm.icon

    override val widgetIconColor = vm.iconColor

    /**
     * MediatorLiveData runs its sources only while observed, so visibility stays null until the
     * widget is observed.
     */
    override val widgetIsVisible = MediatorLiveData<Boolean?>().also { data ->
        data.addSource(vm.title) { updateVisibility() }
        data.addSource(vm.icon) { updateVisibility() }
    }

    override fun onWidgetIconClicked(ignored: View) {
        vm.onIconClicked()
    }

    override fun onWidgetTitleClicked(ignored: View) {
        vm.onTitleClicked()
    }

    /**
     * Visible when the title is non-empty or the icon is neither null nor 0; title "" with icon 0
     * gives false, title null with icon 5 gives true.
     */
    private fun updateVisibility() {
        widgetIsVisible.value =
            (widgetTitle.value?.isNotEmpty() == true) || (widgetIcon.value != null && widgetIcon.value != 0)
    }
}
