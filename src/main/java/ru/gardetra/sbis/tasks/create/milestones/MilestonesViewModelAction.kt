package ru.gardetra.sbis.tasks.create.milestones

import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

/**
 * Действие над вьюмоделью экрана вех.
 */
sealed class MilestonesViewModelAction : TwoWayAction() {

    /** Применить выбор вех. */
    object ApplyClicked : MilestonesViewModelAction()

}
