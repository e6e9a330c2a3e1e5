package ru.gardetra.sbis.tasks.create.milestones.mvi

import ru.gardetra.sbis.tasks.create.milestones.FolderMilestoneViewModel
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

/**
 * Events without data are singleton objects and compare by identity. Events with data are data
 * classes, so two events with equal fields are equal and share a hash code. The class is sealed,
 * so every subtype is declared here and a when over events can be exhaustive.
 */
internal sealed class MilestonesEvent {

    /**
     * Нажатие на кнопку назад в тулбаре.
     */
    object ToolbarBackClicked : MilestonesEvent()

    /**
     * Эвент нажатия на элемент тела окна дизайна "Отменить - Выбор меток - Готово".
     */
    object AccessClick : MilestonesEvent()

    /**
     * Нажатие на кнопку фильтрации списка меток.
     */
    object OpenFilterSelector : MilestonesEvent()

    /**
     * Эвент выбора типа фильтрации
     */
    data class SelectFilterType(val filterType: MilestoneFilterItem) : MilestonesEvent()

    /**
     * Эвент изменения строки поиска.
     * вызывается при каждом изменении текста поиска, после завершения ввода строки поиска.
     */
    data class ChangeSearchQuery(val query: String) : MilestonesEvent()

    /**
     * Нажатие на стрелку "Назад" в тулбаре в скоупе внутри папки.
     */
    object FolderBackClick : MilestonesEvent()

    /**
     * Эвент перезагрузки списка папок/меток жестом смахивании списка вниз.
     */
    object RefreshBySwipe : MilestonesEvent()

    /**
     * Нажатие на папку.
     */
    data class OpenFolder(val viewModel: FolderMilestoneViewModel) : MilestonesEvent()

    /**
     * Нажатие на метку.
     */
    data class SaveMilestones(val result: List<MilestoneShort>) : MilestonesEvent()

    /**
     * Эвент нажатие на метку.
     */
    data class UpdateSelectionMilestones(
        val milestonesSelectionAccumulation: List<MilestoneShort>,
        val isFirstMilestoneClick: Boolean
    ) : MilestonesEvent()
}
