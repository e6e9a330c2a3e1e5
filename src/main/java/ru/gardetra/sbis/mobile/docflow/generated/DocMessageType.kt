package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Тип сообщения на этапе документа.
 */
enum class DocMessageType {
    SIMPLE
}
