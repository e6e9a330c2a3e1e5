package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem

/**
 * Делегат пустой ячейки сетки серийных номеров с идентификатором [viewId]: она только занимает
 * место (ширину задаёт [ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.grid.SerialNumberSpanLookupSize]).
 */
abstract class SerialNumberPlaceholderAdapterDelegate<T : SerialNumberItem>(
    private val viewId: Int
) : AdapterDelegate<T>(
    null,
    { old, new -> old == new },
    { old, new -> old == new }
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context).apply {
            id = viewId
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        }) {}

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
    }
}

/**
 * Делегат места под заголовком группы, когда серийные номера идут без заголовка.
 */
class SerialNumberFakeHeaderAdapterDelegate :
    SerialNumberPlaceholderAdapterDelegate<SerialNumberItem.FakeHeader>(R.id.wrhdoc_fake_header)

/**
 * Делегат разрыва строки сетки: следующая ячейка начинается с новой строки.
 */
class SerialNumberLineBreakerAdapterDelegate :
    SerialNumberPlaceholderAdapterDelegate<SerialNumberItem.LineBreaker>(R.id.wrhdoc_line_breaker)
