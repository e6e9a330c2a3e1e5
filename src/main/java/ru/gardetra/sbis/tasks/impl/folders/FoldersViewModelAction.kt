package ru.gardetra.sbis.tasks.impl.folders

import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

/**
 * Действие для {@link FoldersViewModel}.
 *
 */
sealed class FoldersViewModelAction : TwoWayAction()
