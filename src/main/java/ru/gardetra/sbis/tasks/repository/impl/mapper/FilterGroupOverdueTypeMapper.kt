/*
 * Translates the overdue-period enum one constant at a time between the generated and domain
 * forms. Both `when` expressions are exhaustive, so adding a constant to either enum without a
 * branch here stops compilation instead of failing at run time.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterGroupOverdueType
import ru.gardetra.sbis.tasks.generated.OverdueType as GenOverdueType

/**
 * Used in the controller-to-domain direction. Each generated constant maps to the domain constant
 * of the same name.
 */
internal class FilterGroupOverdueTypeMapper : BaseMapper<GenOverdueType, FilterGroupOverdueType>() {

    override fun map(it: GenOverdueType): FilterGroupOverdueType = when (it) {
        GenOverdueType.OVERDUE_ALL -> FilterGroupOverdueType.OVERDUE_ALL
        GenOverdueType.OVERDUE_THIS_MONTH -> FilterGroupOverdueType.OVERDUE_THIS_MONTH
        GenOverdueType.OVERDUE_THIS_WEEK -> FilterGroupOverdueType.OVERDUE_THIS_WEEK
        GenOverdueType.OVERDUE_TODAY -> FilterGroupOverdueType.OVERDUE_TODAY
        GenOverdueType.OVERDUE_NONE -> FilterGroupOverdueType.OVERDUE_NONE
    }

    /**
     * Mirror of the outer mapping. For the five constants listed, converting one way and then back
     * returns the starting value.
     */
    class ToController : BaseMapper<FilterGroupOverdueType, GenOverdueType>() {
        override fun map(it: FilterGroupOverdueType): GenOverdueType = when (it) {
            FilterGroupOverdueType.OVERDUE_ALL -> GenOverdueType.OVERDUE_ALL
            FilterGroupOverdueType.OVERDUE_THIS_MONTH -> GenOverdueType.OVERDUE_THIS_MONTH
            FilterGroupOverdueType.OVERDUE_THIS_WEEK -> GenOverdueType.OVERDUE_THIS_WEEK
            FilterGroupOverdueType.OVERDUE_TODAY -> GenOverdueType.OVERDUE_TODAY
            FilterGroupOverdueType.OVERDUE_NONE -> GenOverdueType.OVERDUE_NONE
        }
    }
}
