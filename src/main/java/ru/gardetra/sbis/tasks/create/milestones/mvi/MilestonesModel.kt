package ru.gardetra.sbis.tasks.create.milestones.mvi

import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem

/**
 * MVI состояние этапов.
 * @property result текущий результат запроса.
 * @property currentFolder признак вложенности в папку.
 * @property search текущая строка поиска по этапам.
 * @property filterType тип фильтра.
 * @property acceptButtonAccessibility доступность кнопки применить.
 */
internal data class MilestonesModel(
    val result: MilestonesListUpdate,
    val currentFolder: MilestoneFolderSelection,
    val search: String,
    val filterType: MilestoneFilterItem,
    val acceptButtonAccessibility: Boolean
)
