package ru.gardetra.sbis.regulation.generated

/**
 * Вид документа правила регламента.
 */
enum class RuleDocType {
    NECESSARY,
    TEMPLATE,
    PRINTING_TEMPLATE
}
