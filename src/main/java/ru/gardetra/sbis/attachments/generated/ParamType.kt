package ru.gardetra.sbis.attachments.generated

/**
 * Тип значения дополнительного параметра фильтра
 */
enum class ParamType {
    INT32, STRING, BOOL;
}
