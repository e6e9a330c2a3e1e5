package ru.gardetra.sbis.design.list_header

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter

/**
 * Показывает в шапке списка ([HeaderDateView]) дату первой видимой записи. Даты записей даёт адаптер
 * списка ([DateTimeAdapter]), текст - [formatter].
 */
internal class ListDateViewUpdater(private val formatter: ListDateFormatter) {

    /** Следить за прокруткой [list] и показывать дату в [headerDateView]. */
    fun bind(list: RecyclerView, headerDateView: HeaderDateView) {
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update(recyclerView, headerDateView)
        })
    }

    private fun update(list: RecyclerView, headerDateView: HeaderDateView) {
        val position = (list.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val date = (list.adapter as? DateTimeAdapter)?.getItemDateTime(position)
        headerDateView.setFormattedDateTime(date?.let(formatter::format))
    }
}
