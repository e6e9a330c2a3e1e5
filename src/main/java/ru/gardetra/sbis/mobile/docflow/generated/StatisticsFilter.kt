/*
 * Declares an empty statistics filter with no fields; its text is always StatisticsFilter{}.
 */
package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Фильтры для статистики
 *
 */
public class StatisticsFilter {
    override fun toString(): String {
        var res = "StatisticsFilter{"
        res += "}"
        return res
    }
}
