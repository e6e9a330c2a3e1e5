package ru.gardetra.sbis.edo.passage.presentation.vm.mapper

import android.content.Context
import androidx.annotation.Px
import javax.inject.Inject
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.domain.getUniqueExecutors
import ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm
import ru.gardetra.sbis.regulation.generated.Phase

/**
 * Маппер списка [PhaseExecutorSelectionItemVm].
 *
 * @constructor Создание мапера.
 *
 * @param context окружение для получения значения размеров аватара исполнителей
 *
 * @see Phase
 * @see PhaseExecutorSelectionItemVm
 */
internal class PhaseItemVmMapper @Inject constructor(private val context: Context) {

    /**
     * Размер аватара исполнителей.
     */
    @Px
    private var avatarSize = context.resources
        .getDimensionPixelSize(R.dimen.edopas_passage_item_executors_avatar_size)

    /**
     * Сконвертировать [List] фаз в [List] [PhaseExecutorSelectionItemVm].
     *
     * @param phases фазы
     *
     * @return [List] VM элементов цепочки перехода к фазе с типом [PhaseExecutorSelectionItemVm]
     */
    fun map(phases: List<Phase>): List<PhaseExecutorSelectionItemVm> = phases.map { phase ->
        val executorsList = phase.getUniqueExecutors()
        // isExecutorsEmpty reads the phase's raw executor list, not the deduplicated one used for
        // the title and avatars. uuid must be non-null. Contractor executors get no avatar entry.
        PhaseExecutorSelectionItemVm(
            uuid = phase.uuid!!,
            title = phase.title,
            executorsDesc = executorsList.desc(),
            executorsAvatarData = executorsList.avatarData(avatarSize),
            canSelectExecutor = phase.executorsList.isEmpty()
        )
    }
}
