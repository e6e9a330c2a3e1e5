package ru.gardetra.sbis.person_decl.motivation

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Значки (награды) сотрудника.
 */
interface BadgesListFeature : Feature {

    /**
     * Список актуальных значков сотрудника.
     *
     * @param onStateListener состояние списка: 0 - нечего показать, 2 - отбор включён
     */
    fun getActualBadgesView(
        personUuid: UUID,
        hostFragment: Fragment,
        badgeTapListener: (BadgeItem) -> Unit,
        onStateListener: (Int) -> Unit
    ): View

    /** Список значков сотрудника [employeeUUID] ([personId]) с отбором [filterOpenArgs] в контейнере [containerViewId]. */
    fun newBadgesListFragmentForPerson(
        employeeUUID: UUID,
        personId: Long,
        filterOpenArgs: BadgesListFilterOpenArgs,
        containerViewId: Int
    ): Fragment

    /** Значок. */
    interface BadgeItem : Parcelable

    /**
     * Открыть список значков.
     *
     * @property item выбранный значок
     * @property hasActiveFilter отбор включён
     */
    @Parcelize
    data class BadgesListFilterOpenArgs(
        val item: BadgeItem?,
        val hasActiveFilter: Boolean
    ) : Parcelable
}
