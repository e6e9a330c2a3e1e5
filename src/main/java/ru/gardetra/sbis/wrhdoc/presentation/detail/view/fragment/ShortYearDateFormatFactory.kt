package ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment

import java.text.SimpleDateFormat
import java.util.Locale

import ru.gardetra.sbis.common.util.date.DateFormatTemplate

/**
 * Источник формата даты с разделением точками и коротким годом в текущей локали.
 */
internal object ShortYearDateFormatFactory : () -> SimpleDateFormat {

    /**
     * Builds a new instance per call, since SimpleDateFormat is not thread-safe to share.
     */
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.template, Locale.getDefault())
    }
}
