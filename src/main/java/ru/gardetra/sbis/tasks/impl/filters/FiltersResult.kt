package ru.gardetra.sbis.tasks.impl.filters

import android.content.res.Resources
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.impl.R

/**
 * Результат применённых фильтров в диалоге фильтра задач.
 *
 * @param filters список применённых фильтров
 */
data class FiltersResult(val filters: List<FilterGroup>) {

    /**
     * Формирует набор подстановочных значений для заголовков на кнопках фильтров
     * @param resources внешние ресурсы для получения шаблонных строк
     */
    fun generateLabels(resources: Resources): List<String> {
        // Returns one label per filter group, in the same order.
        return filters.map { filterGroup ->
            filterGroup.limitationDate?.let {
                val termTitle = resources.getString(R.string.tasks_impl_filter_item_term)
                it.deadline?.let { deadline ->
                    DateFormatUtils.format(deadline, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                }?.let { date -> termTitle + " " + date } ?: termTitle
            } ?: filterGroup.filter.title
        }
    }
}
