package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Типы исполнения стадии согласования
 */
@Parcelize
enum class PhaseExecutorType : Parcelable {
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
     * Сотрудник выбранный в направлении
     */
    APPLIED_METHOD,
    /**
     * Сотрудник указанный в поле
     */
    ADD_FIELD,
}
