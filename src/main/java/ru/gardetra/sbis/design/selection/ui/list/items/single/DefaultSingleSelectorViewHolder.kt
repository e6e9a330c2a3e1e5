package ru.gardetra.sbis.design.selection.ui.list.items.single

import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common_views.HighlightedTextView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.toSearchSpanList

/**
 * Базовый [ViewHolder] для отображения элементов во view-holder'ах для модели [SelectorItemModel].
 *
 * @property titleView отображение наименования
 * @property subtitleView отображение подзаголовка
 *
 * @param view основная вью элемента для view-holder'а
 *
 * @see [getSubtitle]
 * @see [isSubtitleVisible]
 * @see [getTitleMaxLines]
 *
 */
internal open class DefaultSingleSelectorViewHolder<DATA: SelectorItemModel>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Reading data before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var boundData: DATA

    val data: DATA
        get() = boundData

    protected val titleView: HighlightedTextView = view.findViewById(R.id.title)
    protected val subtitleView: TextView = view.findViewById(R.id.subtitle)

    /**
     * Связывание данных полученной модели с отображением в [titleView] и [subtitleView]
     *
     * @param data полученная данная модель [SelectorItemModel]
     */
    @CallSuper
    open fun bind(data: DATA) {
        // Stored first so that click listeners in subclasses, which read data, see the item now
        // bound.
        this.boundData = data
        // Set on every bind because a recycled holder keeps the value from its previous item.
        // Subclasses change it only through getTitleMaxLines.
        titleView.maxLines = getTitleMaxLines()
        // queryRanges mark the search matches that are highlighted inside the title.
        titleView.setTextWithHighlight(data.title, data.meta.queryRanges.toSearchSpanList())
        subtitleView.text = getSubtitle(data)
        // GONE rather than INVISIBLE, so a row without a subtitle reserves no space for it. Text
        // and visibility come from separate overridable methods, so overriding one may require
        // overriding the other.
        subtitleView.visibility = if (isSubtitleVisible(data)) View.VISIBLE else View.GONE
    }

    /**
     * Получение значения для [subtitleView]
     *
     * @param data полученная данная модель [SelectorItemModel]
     * @return значение для подзаголовка элемента
     */
    protected open fun getSubtitle(data: DATA): String? {
        return data.subtitle
    }

    /**
     * Получение видимости для [subtitleView]
     *
     * @param data полученная данная модель [SelectorItemModel]
     * @return видимость подзаголовка
     */
    protected open fun isSubtitleVisible(data: DATA): Boolean {
        // Null and empty subtitles both hide the view.
        return !data.subtitle.isNullOrEmpty()
    }

    /**
     * Получение ограничения по максимальному количеству строк для [titleView].
     *
     * @return максимальное количество отображаемых строк
     */
    protected open fun getTitleMaxLines() = 1

}
