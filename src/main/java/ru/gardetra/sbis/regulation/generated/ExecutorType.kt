package ru.gardetra.sbis.regulation.generated

/**
 * Тип исполнителя этапа регламента.
 *
 */
enum class ExecutorType {

    /**
     * Ответственный, по регламенту
     */
    OPERATOR,

    /**
     * По стадии в бизнес-процедуре
     */
    EMPLOYEE,

    /**
     * Вернуться к лицу
     */
    DEFAULT,

    /**
     * Лицо 1
     */
    FACE1,

    /**
     * Лицо 2
     */
    FACE2,

    /**
     * Лицо 3
     */
    FACE3,

    /**
     * Автор регламента
     */
    AUTHOR,

    /**
     * Лист рассылки
     */
    SEND_LIST,

    /**
     * Ответственный
     */
    RESPONSIBLE,

    /**
     * Сформировать по видам ролей отправки
     */
    FUNC_ROLE,

    /**
     * Руководитель департамента
     */
    HEAD,

    /**
     * Исполнитель от регламента
     */
    AGREEMENT_RESP,

    /**
     * Предыдущий исполнитель
     */
    PREV_EMPLOYEE,

    /**
     * Прикладной метод
     */
    APPLIED_METHOD,

    /**
     * Из дополнительного поля
     */
    ADD_FIELD

}
