package ru.gardetra.sbis.tasks.decl.list

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Варианты полей, значения которых учитываются при определении изменений для обновления коллекции задач.
 */
@Parcelize
enum class SignificantField : Parcelable {

    /**
     * Признак "Регламентная задача".
     */
    REGULATION,

    /**
     * Исполнитель.
     */
    EXECUTORS,

    /**
     * Признак "Задача с описанием".
     */
    DESCRIPTION,

    /**
     * Признак "Задача со сроками".
     */
    TERM,

    /**
     * Признак "Задача с вехами"
     */
    MILESTONES,

    /**
     * Признак "Задача с вложениями"
     */
    ATTACHMENTS,

    /**
     * Доп.поля (дополнительное описание)
     */
    ADDITIONAL_FIELDS;
}
