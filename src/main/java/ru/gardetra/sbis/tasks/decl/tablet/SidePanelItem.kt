package ru.gardetra.sbis.tasks.decl.tablet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.folders.Folder

/**
 * Модель, содержащая данные для отображения одного элемента бокового списка.
 *
 * @property folder - папка, если элемент списка является папкой. Иначе - null.
 * @property filter - фильтр, если элемент списка является фильтром. Иначе - null.
 */
@Parcelize
data class SidePanelItem(
    val folder: Folder?,
    val filter: FilterGroup?
) : Parcelable
