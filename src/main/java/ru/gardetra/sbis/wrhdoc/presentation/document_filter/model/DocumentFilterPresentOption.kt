package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * Представление опции фильтрации
 */
interface DocumentFilterPresentOption : Parcelable {

    /**
     * Заголовок опции фильтрации
     */
    @get:StringRes
    val title: Int
}
