package ru.gardetra.sbis.edo.linked_docs.decl

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import ru.gardetra.sbis.list.view.item.Item

/**
 * Публичный компонент (публичная часть общей фичи).
 */
interface LinkedDocsComponent {
    /** Установить конфиг. */
    fun setConfig(config: LinkedDocsConfig)
    /** Элементы для рендеринга. */
    val items: List<Item<out Any, out RecyclerView.ViewHolder>>
    /** Обсервабл с элементами для рендеринга. */
    val observableItems: Observable<List<Item<out Any, out RecyclerView.ViewHolder>>>
}
