package ru.gardetra.sbis.wizard.decl.result

/**
 * Возможные результаты визарда.
 */
enum class WizardResult {

    /**
     * Завершение с возможностью получить [StepsResult].
     */
    COMPLETE,

    /**
     * Возврат на предыдущий шаг.
     */
    BACK,

    /**
     * Отмена мастера.
     */
    CANCEL,

    /**
     * Завершение работы с ошибкой.
     */
    ERROR,
}
