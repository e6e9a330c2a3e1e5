package ru.gardetra.sbis.document.decl.data.milestones

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face
import java.util.Date
import java.util.UUID

/**
 * Модель вехи.
 */
@Parcelize
data class Milestone(
    /** Uuid вехи. */
    val uuid: UUID,

    /** Заголовок вехи. */
    val title: String,

    /** Цвет вехи. */
    val color: String?,

    /** Лицо вехи. */
    val face: Face,

    /** Статус вехи. */
    val state: MilestoneState,

    /** Признак того, что веха доступна для включения. */
    val isAvailableForInclusion: Boolean,

    /** Признак того, что веха доступна для исключения. */
    val isAvailableForExclusion: Boolean,

    /** Признак ветки. */
    val isBranch: Boolean,

    /** Uuid ветки. */
    val branchUuid: UUID?,

    /** Срок исполнения. */
    val term: Date?

) : Parcelable
