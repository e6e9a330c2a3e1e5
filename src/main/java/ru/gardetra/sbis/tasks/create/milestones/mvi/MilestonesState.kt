package ru.gardetra.sbis.tasks.create.milestones.mvi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

/**
 * Состояние экрана выбора этапов.
 *
 * @property list                            Список этапов.
 * @property milestonesSelectionAccumulation Выбранные этапы.
 * @property stackOfFolders                  Стек из выбранной папки.
 * @property search                          Текущий поисковый запрос.
 * @property filterType                      Тип (активные/завершенные/все) список этапов.
 * @property isFirstMilestoneClick           флаг нажатия на первый этап
 *
 */
@Parcelize
data class MilestonesState internal constructor(
    val list: List<Milestone> = emptyList(),
    val milestonesSelectionAccumulation: List<MilestoneShort> = emptyList(),
    val stackOfFolders: List<MilestoneFolderSelection> = listOf(NoFolderSelected),
    val search: String = "",
    val filterType: MilestoneFilterItem = MilestoneFilterItem.ACTIVE,
    val isFirstMilestoneClick: Boolean = true
) : Parcelable
