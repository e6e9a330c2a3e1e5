package ru.gardetra.sbis.tasks.create.milestones

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Пустое состояние списка результатов.
 *
 * @param wasFolderSelected была ли выбрана папка.
 * @param wasSearch был ли поиск.
 */
internal data class EmptyMilestonesUpdate(
        val wasFolderSelected: Boolean,
        val wasSearch: Boolean
) : Success()
