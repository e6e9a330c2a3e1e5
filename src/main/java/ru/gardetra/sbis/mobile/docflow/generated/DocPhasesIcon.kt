package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Значок этапа на ленте документа.
 */
enum class DocPhasesIcon {
    NO_ICON,
    IN_PROGRESS,
    ACCORDED,
    CONFIRMED,
    DECLINED,
    REVERTED
}
