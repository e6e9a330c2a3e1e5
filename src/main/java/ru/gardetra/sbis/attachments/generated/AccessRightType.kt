package ru.gardetra.sbis.attachments.generated

/**
 * Уровень доступа к файлу
 */
enum class AccessRightType {
    FORBID, READ, WRITE, WRITE_PLUS, FULL, ADMIN_COMMON_DOCS;
}
