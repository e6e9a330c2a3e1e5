package ru.gardetra.sbis.docflow.generated

/**
 * Отбор "мои документы".
 */
enum class MineType {
    /** Мои */
    MINE,
    /** Моего подразделения */
    MY_DEPARTMENT
}
