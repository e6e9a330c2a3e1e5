package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Дочерняя опция фильтрации.
 */
interface DocumentFilterSubOption : Serializable {

    /**
     * Заголовок дочерней опции фильтрации
     */
    @get:StringRes
    val title: Int

    /**
     * Действие, выполняемое при установлении фильтра дочерней опции фильтрации
     */
    val setAction: (DocumentFilterOptionCompositeActionHandler) -> Unit

    /**
     * Действие, выполняемое при сбросе фильтра дочерней опции фильтрации
     */
    val resetAction: (DocumentFilterOptionCompositeActionHandler) -> Unit
}
