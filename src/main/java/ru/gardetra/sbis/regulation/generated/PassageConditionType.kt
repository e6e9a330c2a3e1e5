/*
 * Kinds of condition a passage can carry, stored in PassageCondition.type.
 */
package ru.gardetra.sbis.regulation.generated

/**
 * Вид условия перехода.
 */
enum class PassageConditionType {
    FACE1,
    LAST,
    OUR_ORG,
    RESP_FOR_BASE_DOC,
    RESP_FOR_CONT,
    RESP_FOR_DOC,
    ROLE,
    SUMM
}
