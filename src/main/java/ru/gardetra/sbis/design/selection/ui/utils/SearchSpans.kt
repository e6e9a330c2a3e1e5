package ru.gardetra.sbis.design.selection.ui.utils

import ru.gardetra.sbis.common_views.SearchSpan

/** Участки совпадений с запросом в виде [SearchSpan] для подсветки. */
internal fun List<IntRange>.toSearchSpanList(): List<SearchSpan> = map { SearchSpan(it.first, it.last + 1) }
