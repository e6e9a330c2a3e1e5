package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Интерфейс View-компонента экрана списка связанных документов.
 */
internal interface LinkedDocsView {

    /** @SelfDocumented */
    fun setListItems(listData: ListData)
}
