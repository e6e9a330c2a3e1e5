/*
 * Creates the milestone picker view model for ViewModelProvider, passing on the initial selection,
 * the repository and the photo size it was built with.
 */
package ru.gardetra.sbis.tasks.create.milestones

import androidx.annotation.Px
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository

/**
 * Фабрика для создания [MilestonesViewModel].
 *
 * @param selectedMilestones вехи, выбранные изначально.
 * @param photoSize желаемый размер для изображений фото/инициалов.
 */
class MilestonesViewModelFactory(
    private val selectedMilestones: List<MilestoneShort>,
    private val milestonesRepository: MilestonesRepository,
    @Px private val photoSize: Int,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked, so a MilestonesViewModel is returned for any request, and the
     * unchecked cast to T is why the warning is suppressed.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MilestonesViewModel(
            selectedMilestones = selectedMilestones,
            milestonesRepository = milestonesRepository,
            photoSize = photoSize,
        ) as T
    }
}
