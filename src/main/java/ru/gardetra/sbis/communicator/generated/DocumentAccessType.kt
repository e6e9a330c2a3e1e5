package ru.gardetra.sbis.communicator.generated

/**
 * Вид доступа к документу по запросу доступа к файлу.
 */
enum class DocumentAccessType
