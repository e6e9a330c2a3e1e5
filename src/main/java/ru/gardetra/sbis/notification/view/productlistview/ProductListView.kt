/*
 * Renders a vertical list of product rows with dividers between them, optionally followed by one
 * counter row. setManager hands a ProductListViewManager to the inner Adapter. The adapter uses
 * the manager's dataList as its items and derives the counter text from manager.counter minus the
 * list size. Product row views are taken from the manager's pool, so a manager must be set before
 * any product row is created. The counter row is a plain TextView built here and is reported as
 * one extra position after the last item.
 */
package ru.gardetra.sbis.notification.view.productlistview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.collection_view.VerticalCollectionView
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter
import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.design.utils.FormatUtils
import ru.gardetra.sbis.notification.R

/**
 * Компонент, который позволяет удобно рендерить большое количество продуктов.
 *
 * @param context        Контекст, из которого берутся настроечные параметры.
 * @param attrs          Атрибуты, задающие отображение и поведение вью.
 * @param defStyleAttr   Стиль, применяемый к вью.
 */
class ProductListView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VerticalCollectionView<CollectionView.ViewHolder, ProductListView.Adapter>(
        context, attrs, defStyleAttr
) {
    init {
        // SHOW_DIVIDER_MIDDLE draws dividers only between children, not above the first or below
        // the last.
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.notification_dociment_list_view_item_divider)
    }

    override fun createAdapter(context: Context, attrs: AttributeSet?): Adapter {
        return Adapter()
    }

    /**
     * Only a positive count yields text. For example, counter 12 with 5 items gives 7 and a
     * formatted string, while 5 with 5 gives 0 and null, which hides the counter row.
     */
    fun formatCounterText(counter: Int): String? {
        return if (counter > 0)
            context.resources.getString(
                    R.string.notification_text_list_single_line_counter_prefix,
                    FormatUtils.formatCount(counter))
        else null
    }

    override fun addChildInLayout(child: View, index: Int) {
        // Passing true for preventRequestLayout adds the child without requesting another layout
        // pass, and the child keeps its own layout params.
        addViewInLayout(child, index, child.layoutParams, true)
    }

    /**
     * Метод для переиспользования вьюшек продуктов для отображения других продуктов.
     * Если [manager] равен null, данные сбрасываются.
     *
     * @param manager Менеджер данных для отображения продуктов.
     */
    fun setManager(manager: ProductListViewManager?) {
        // A null manager clears both the items and the counter text.
        adapter.setData(manager)
    }

    class ViewHolder(view: View) : CollectionView.ViewHolder(view)

    inner class Adapter : AbstractListViewAdapter<ProductData, CollectionView.ViewHolder>() {

        /**
         * Kept so createProductItemView can take views from its pool.
         */
        private var manager: ProductListViewManager? = null
        private var counterText: String? = null

        /**
         * Type 0 is a product row and type 1 is the counter row; any other type throws.
         */
        override fun onCreateViewHolder(parent: CollectionView, viewType: Int): CollectionView.ViewHolder {
            return when (viewType) {
                0 -> ViewHolder(createProductItemView())
                1 -> ViewHolder(createCounterView())
                else -> throw IllegalStateException("$viewType not supported")
            }
        }

        override fun onBindViewHolder(holder: CollectionView.ViewHolder, position: Int) {
            when (holder.viewType) {
                0 -> {
                    val item = getItem(position)
                    // The cast holds because type 0 holders are built from pooled
                    // TextViewWithPostfix views.
                    val view = holder.view as TextViewWithPostfix
                    view.setTextWithPostfix(item.name, item.counter)
                }
                1 -> (holder.view as TextView).text = counterText
            }
        }

        /**
         * The counter occupies the position just past the data. With 5 items and counter text,
         * position 5 is type 1 and positions 0–4 are type 0.
         */
        override fun getItemViewType(position: Int): Int =
                if (position == super.getItemCount() && counterText != null) 1 else 0

        override fun getItemCount(): Int {
            val superCount = super.getItemCount()
            // Adds one slot for the counter row when it is shown.
            return if (counterText != null) superCount + 1 else superCount
        }

        fun setData(manager: ProductListViewManager?) {
            this.manager = manager
            val dataList = manager?.dataList
            if (!dataList.isNullOrEmpty()) {
                // The manager is non-null here because the non-empty list came from it.
                // counterText is set before super.setData, so any count or type query made during
                // that call already sees the new value.
                counterText = formatCounterText(manager!!.counter - dataList.size)
                super.setData(dataList)
            } else {
                // A missing or empty list also drops the counter, so a counter row never appears
                // without items.
                counterText = null
                super.setData(null)
            }
        }

        /**
         * Throws if no manager has been set.
         */
        fun createProductItemView(): TextViewWithPostfix = manager!!.takeProductItemView()

        fun createCounterView(): TextView {
            val textView = TextView(context, null, 0, ru.gardetra.sbis.design.R.style.RegularStyle)
            textView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Disabling font padding removes the extra space above and below the text.
            textView.includeFontPadding = false
            textView.setTextColor(ContextCompat.getColor(context, R.color.notification_document_counter_text_color))
            // The dimension is read in pixels and applied as PX, so it is not scaled again.
            textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(R.dimen.notification_document_item_text_size).toFloat()
            )
            return textView
        }
    }
}
