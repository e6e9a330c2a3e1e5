package ru.gardetra.sbis.edo.timeline.presentation.data

/**
 * Класс, описывающий события, с которым будет работать ViewModel.
 *
 * @param documentType Тип документа.
 * @param events события для отображения в UI
 */
internal class TimelineVM(
    val documentType: String,
    val events: List<TimelineEvent>
)
