package ru.gardetra.sbis.tasks.impl.filters

import androidx.annotation.Px
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Viewmodel радио кнопки в списке фильтров.
 * Активно использует переиспользование уже созданных ViewModel.
 */
class RadioButtonFilterItemViewModel(
        initialGroup: FilterGroup,
        @Px size: Int
) : CheckableFilterItemViewModel(
        initialGroup,
        size
) {

    /**
     * This is read from initialGroup on every access, so it follows whatever group the item
     * currently holds.
     */
    val groupId
        get() = initialGroup.radioGroupId
}
