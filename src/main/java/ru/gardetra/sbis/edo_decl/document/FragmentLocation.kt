package ru.gardetra.sbis.edo_decl.document

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Расположение фрагмента в отображении визуальных документов. Используется во время путешествия по маршрутному листу документов.
 */
@Parcelize
enum class FragmentLocation : Parcelable {
    /** Режим отображения Задач и поручений */
    TASKS,

    /** Режим отображения Ленты текущей задачи. Перемещение по задаче. */
    ACTIVITY,

    /** Режим отображения Сложной рецензии. SubContent. */
    SUB_CONTENT;

}
