package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Информация по событию маршрута.
 *
 * @param event описание события.
 * @param departmentFace лицо от учреждения отправителя.
 * @param encrypted признак зашифрованности подтверждения от отправителя.
 * @param executorFace лицо от учреждения отправителя для конкретного события.
 * @param factExecutorFace лицо от фактически сделавшего событие сотрудника.
 * @param passage сведения о маршруте.
 * @param phase информация об этапе.
 */
@Parcelize
data class EventInfo(
        val event : Event,
        val departmentFace : Face?,
        val encrypted : Boolean,
        val executorFace : Face?,
        val factExecutorFace : Face?,
        val passage: Passage?,
        val phase: Phase?) : Parcelable
