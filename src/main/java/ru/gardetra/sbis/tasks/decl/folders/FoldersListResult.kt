package ru.gardetra.sbis.tasks.decl.folders

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Результат загрузки списка папок.
 *
 * @property result       Папки.
 * @property haveMore     Признак того, что имеется следующая страница.
 * @property metadata     Метаданные результата запроса.
 */
@Parcelize
data class FoldersListResult(
    val result: List<Folder>,
    val haveMore: Boolean,
    val metadata: Map<String, String>?
) : Parcelable
