package ru.gardetra.sbis.docface.generated

/**
 * Вид лица документа.
 */
enum class FaceType {
    /** Контрагент */
    CONTRACTOR,
    /** Подразделение */
    DEPARTMENT,
    /** Частное лицо (сотрудник) */
    PRIVATE_FACE
}
