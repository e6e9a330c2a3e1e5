package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Класс для определения занимаемого места у item в общем списке
 */
internal class RegistryTypeSpanSizeLookup<T>() : GridLayoutManager.SpanSizeLookup()
    where T : RecyclerView.Adapter<*>, T : RegistryTypeSpanSizeLookup.ViewTypeSpanProvider {

    /**
     * Адаптер
     */
    lateinit var adapter: T

    /**
     * Конструктор
     * @param adapter адаптер
     */
    constructor(adapter: T) : this() {
        // The no-argument constructor leaves adapter unset. It must be assigned before the first
        // layout, because reading a lateinit property early throws.
        this.adapter = adapter
    }

    /**
     * A full-width item takes all 4 spans. Any other item takes 1, so up to four such cells share
     * a row.
     */
    override fun getSpanSize(position: Int): Int {
        return if (adapter.withMaxSpanSpanSize(position)) {
            MAX_SPAN_SIZE
        } else {
            MIN_SPAN_SIZE
        }
    }

    /**
     * Интерфейс, чтобы определить надо ли по всей строке
     */
    interface ViewTypeSpanProvider {
        /**
         * Получить должен ли ячейка показываться на всю ширину или наоборот на сетку
         * @param index индекс элемента
         */
        fun withMaxSpanSpanSize(index: Int) : Boolean
    }

    companion object {
        /**
         * Максимальный размер span
         */
        const val MAX_SPAN_SIZE = 4

        /**
         * Минимальный размер span
         */
        const val MIN_SPAN_SIZE = 1
    }

}
