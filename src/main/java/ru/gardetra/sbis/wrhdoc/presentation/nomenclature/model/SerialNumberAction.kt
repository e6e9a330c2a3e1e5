package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.model

/**
 * Действия над серийным номером.
 *
 * @property CONFIRM - Подтвердить
 * @property RESET - Сбросить
 * @property REMOVE - Удалить
 */
enum class SerialNumberAction {
    /**
     * Подтвердить
     */
    CONFIRM,
    /**
     * Сбросить
     */
    RESET,
    /**
     * Удалить
     */
    REMOVE
}
