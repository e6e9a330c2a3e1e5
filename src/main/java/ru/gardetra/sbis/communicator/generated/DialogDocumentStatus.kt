package ru.gardetra.sbis.communicator.generated

/**
 * Состояние документа диалога.
 */
enum class DialogDocumentStatus
