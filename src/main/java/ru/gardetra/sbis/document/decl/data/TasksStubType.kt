package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип заглушки, указывающий причину ее появления
 */
@Parcelize
enum class TasksStubType: Parcelable {
    /** Нет задач */
    NO_TASKS,

    /** Результаты для поисковой строки отсутствуют */
    NO_SEARCH_RESULT,

    /** Результаты фильтрации отсутствуют */
    NO_FILTER_RESULT,

    /** Нет задач в папке */
    NO_TASKS_IN_FOLDER,

    /** Нет задач у сотрудника */
    NO_TASKS_OF_EMPLOYEE,

    /** Документ не найден */
    DOCUMENT_NOT_FOUND,

    /** Нет прав на чтение */
    NO_RIGHTS_TO_READ,

    /** Нет сети */
    NO_NETWORK
}
