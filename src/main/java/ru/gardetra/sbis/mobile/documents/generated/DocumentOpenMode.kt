package ru.gardetra.sbis.mobile.documents.generated

/**
 * Режим открытия.
 */
enum class DocumentOpenMode
{
    /**
     * Для чтения.
     */
    READ,

    /**
     * Для редактирования.
     */
    EDIT
}
