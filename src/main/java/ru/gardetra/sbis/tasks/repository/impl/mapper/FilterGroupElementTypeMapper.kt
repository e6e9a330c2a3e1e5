/*
 * Translates the filter group element type between the generated enum and the domain enum in
 * tasks.decl.filters, in both directions. Both share the simple name FilterGroupElementType, so
 * only the generated one is imported and the domain type is always fully qualified. Each of the
 * eight constants maps to the constant with the same name, so the two directions are inverses.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.FilterGroupElementType

internal class FilterGroupElementTypeMapper :
    BaseMapper<FilterGroupElementType, ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType>() {

    /**
     * The when has no else branch, so it must list every generated constant. A new constant fails
     * compilation here until it gets its own branch.
     */
    override fun map(it: FilterGroupElementType): ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType =
        when (it) {
            FilterGroupElementType.IMPORTANT ->
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.IMPORTANT
            FilterGroupElementType.IS_UNREAD ->
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.IS_UNREAD
            FilterGroupElementType.LIMITATION_DATE ->
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.LIMITATION_DATE
            FilterGroupElementType.MILESTONE ->
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.MILESTONE
            FilterGroupElementType.FACE ->
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.FACE
            FilterGroupElementType.OVERDUE ->
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.OVERDUE
            FilterGroupElementType.REGULATION ->
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.REGULATION
            // MILESTONES_AND_TIMING is a separate constant from MILESTONE and keeps its own
            // counterpart, so the two are never merged.
            FilterGroupElementType.MILESTONES_AND_TIMING ->
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.MILESTONES_AND_TIMING
        }

    /** Маппер из основного класса в передаваемый в контроллер DTO. */
    class ToController :
        BaseMapper<ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType, FilterGroupElementType>() {
        /**
         * Mirror of map: each domain constant goes back to its namesake, for example OVERDUE to
         * OVERDUE, so map followed by this returns the starting value.
         */
        override fun map(it: ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType): FilterGroupElementType =
            when (it) {
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.IMPORTANT ->
                    FilterGroupElementType.IMPORTANT
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.IS_UNREAD ->
                    FilterGroupElementType.IS_UNREAD
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.LIMITATION_DATE ->
                    FilterGroupElementType.LIMITATION_DATE
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.MILESTONE ->
                    FilterGroupElementType.MILESTONE
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.FACE ->
                    FilterGroupElementType.FACE
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.OVERDUE ->
                    FilterGroupElementType.OVERDUE
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.REGULATION ->
                    FilterGroupElementType.REGULATION
                ru.gardetra.sbis.tasks.decl.filters.FilterGroupElementType.MILESTONES_AND_TIMING ->
                    FilterGroupElementType.MILESTONES_AND_TIMING
            }
    }
}
