package ru.gardetra.sbis.disk.decl.documentviewer.listviewer.params.viewparams

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Класс параметров списка выбора док-ов.
 *
 * @param orientation    Направление расположения ячеек списка.
 * @param actionIds      Набор действий для кнопок навигации.
 * @param refresherEnabled   Требуется ли использовать анимацию обновления списка.
 *
 */
@Parcelize
data class DocListViewerViewParams @JvmOverloads constructor(

        var orientation: DocListViewerOrientation,

        val actionIds: List<Int> = emptyList(),

        val refresherEnabled: Boolean = true

) : Parcelable
