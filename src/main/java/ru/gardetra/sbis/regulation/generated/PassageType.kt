package ru.gardetra.sbis.regulation.generated

/**
 * Тип перехода.
 *
 */
enum class PassageType {

    /**
     * Обычный переход
     */
    NORMAL_PASS,

    /**
     * Переход на следующий этап
     */
    NEXT_PASS,

    /**
     * Переход на предыдущий этап
     */
    PREV_PASS,

    /**
     * Переход-результат
     */
    RESULT_PASS

}
