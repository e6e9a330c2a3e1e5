package ru.gardetra.sbis.edo.timeline.presentation.data.vm

/**
 * Модель представления для отображения деталей возможных событий в шапке таймлайна.
 *
 */
internal data class EventDetailsVM(
    val name: String,
    val executorsDesc: CharSequence?,
    val startDatetime: CharSequence?,
    val endDatetime: CharSequence?,
    val duration: CharSequence?
)
