package ru.gardetra.sbis.tasks.create.milestones.mvi

/**
 * Обновление списка меток, когда изначально он был пустым.
 *
 * @property wasFolderSelected Флаг, была ли выбрана папка.
 * @property wasSearch Флаг, выполнялся ли поиск.
 */
internal data class EmptyMilestonesListUpdate(
    val wasFolderSelected: Boolean,
    val wasSearch: Boolean
) : MilestonesListUpdate()
