package ru.gardetra.sbis.attachments.generated

/**
 * Тип субъекта доступа
 */
enum class AccessSubjectType {
    PERSON, SUBDIVISION;
}
