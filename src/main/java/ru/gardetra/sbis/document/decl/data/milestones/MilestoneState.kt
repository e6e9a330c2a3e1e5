package ru.gardetra.sbis.document.decl.data.milestones

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Статусы вехи.
 */
@Parcelize
enum class MilestoneState : Parcelable {

    /** В работе. */
    IN_PROGRESS,

    /** Запланирована. */
    PLANNING,

    /** Закрыта. */
    CLOSED,

    /** Состоялась. */
    EXECUTED,

    /** Не состоялась. */
    NOT_EXECUTED,

    /** В архиве. */
    ARCHIVED;
}
