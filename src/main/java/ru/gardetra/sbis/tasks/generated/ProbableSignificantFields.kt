package ru.gardetra.sbis.tasks.generated

/**
 * Поле задачи, значимость которого проверяет контроллер.
 */
enum class ProbableSignificantFields {
    REGULATION,
    EXECUTORS,
    DESCRIPTION,
    TERM,
    MILESTONES,
    ATTACHMENTS,
    ADDITIONAL_FIELDS
}
