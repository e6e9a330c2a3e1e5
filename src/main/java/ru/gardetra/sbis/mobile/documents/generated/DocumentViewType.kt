package ru.gardetra.sbis.mobile.documents.generated

/**
 * Вид типа документа.
 */
enum class DocumentViewType
{
    /**
     * Входящий.
     */
    INCOMING,

    /**
     * Исходящий.
     */
    OUTGOING
}
