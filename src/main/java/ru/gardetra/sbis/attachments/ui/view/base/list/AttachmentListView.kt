package ru.gardetra.sbis.attachments.ui.view.base.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import kotlin.jvm.JvmOverloads

/**
 * Список вложений, который отслеживает количество элементов адаптера в [RecyclerView]
 * и при необходимости скрывается при отсутствии контента.
 */
abstract class AttachmentListView<ADAPTER : AbstractListAdapter<UniversalBindingItem, *>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : StubSupportListView(context, attrs, defStyleAttr) {

    /**
     * Признак того, что список скрывается при отсутствии контента.
     */
    private val autoChangeVisibility = context.obtainStyledAttributes(
        attrs,
        R.styleable.AttachmentListView,
        defStyleAttr,
        0
    ).run {
        // The TypedArray is recycled in finally, so it is returned even if reading the attribute
        // throws.
        try {
            getBoolean(R.styleable.AttachmentListView_autoChangeVisibility, false)
        } finally {
            recycle()
        }
    }

    private var itemCount = 0

    init {
        // itemCount starts at 0, so with autoChangeVisibility enabled the list starts GONE until
        // the adapter reports items.
        updateVisibility()
    }

    private fun updateVisibility() {
        // Without the attribute, visibility is left entirely to the caller.
        if (autoChangeVisibility) {
            visibility = if (itemCount > 0) VISIBLE else GONE
        }
    }

    val adapter: ADAPTER?
        @Suppress("UNCHECKED_CAST")
        get() = recyclerView.adapter as? ADAPTER

    fun setAdapter(adapter: ADAPTER?) {
        // The cast selects the base RecyclerView.Adapter overload instead of calling this method
        // again.
        setAdapter(adapter as RecyclerView.Adapter<*>?)
    }

    /**
     * Список высотой по содержимому ([recyclerView] с WRAP_CONTENT в родителе без точной высоты или любой
     * в родителе без ограничения, как строка карточек в ячейке вертикального списка): обёртка обновления
     * меряет список только по своей высоте, поэтому высота берётся у самого списка.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode == MeasureSpec.UNSPECIFIED || recyclerView.layoutParams.height == LayoutParams.WRAP_CONTENT && heightMode != MeasureSpec.EXACTLY) {
            recyclerView.measure(
                getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, LayoutParams.MATCH_PARENT),
                getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, LayoutParams.WRAP_CONTENT)
            )
            val height = maxOf(recyclerView.measuredHeight + paddingTop + paddingBottom, suggestedMinimumHeight)
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resolveSize(height, heightMeasureSpec), MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    open fun setViewModels(viewModels: List<UniversalBindingItem>?) {
        adapter?.setContent(viewModels)
    }

    override fun updateViewState() {
        super.updateViewState()

        adapter?.apply {
            // Visibility and decorations are recomputed only when the adapter's count changes, so
            // repeated state updates with the same count do nothing here.
            if (itemCount != this@AttachmentListView.itemCount) {
                this@AttachmentListView.itemCount = itemCount
                updateVisibility()
                recyclerView.invalidateItemDecorations()
            }
        }
    }
}
