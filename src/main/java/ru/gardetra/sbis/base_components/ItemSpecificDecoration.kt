package ru.gardetra.sbis.base_components

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Декорация для рекуклера, добавляет divider с заданными данными (какие элементы, какие divider использовать и т.п.)
 * в отступе для ячейки определенного типа.
 *
 * В определении класса:
 * @param ADAPTER тип адаптера
 * @param ITEM_TYPE тип элемента
 *
 * @param decorationDataList список данных для каждого типа отрисовки
 * @param defaultDivider стандартный divider
 * @param getItemType функция получения типа элемента в заданной позиции адаптера recyclerView
 * @param showLastDivider флаг, указывающий на надобность отображения декорации у последнего элемента
 */
open class ItemSpecificDecoration<ADAPTER: RecyclerView.Adapter<*>, ITEM_TYPE : Any> @JvmOverloads constructor(
    val getItemType: (adapter: ADAPTER, position: Int) -> ITEM_TYPE,
    private val decorationDataList: List<ItemsDecorationData<ITEM_TYPE>>,
    private val defaultDivider:Drawable? = null,
    private val showLastDivider: Boolean = true
):RecyclerView.ItemDecoration() {

    /**
     * A null next type, meaning the end of the list, is never ignored.
     */
    private fun ItemsDecorationData<out ITEM_TYPE>.isNotIgnoredNextType(nextItemType: ITEM_TYPE?): Boolean {
        return nextItemType == null || !ignoreNextTypes.contains(nextItemType.getClazz())
    }

    /**
     * Positions outside 0 until itemCount, including -1 for a view with no adapter position, give
     * null. The adapter must be set, because a null adapter throws here.
     */
    @Suppress("UNCHECKED_CAST") // адаптер списка всегда имеет тип ADAPTER
    private fun RecyclerView.Adapter<*>?.getItemTypeAt(position: Int): ITEM_TYPE? =
        if (position >= 0 && position < this!!.itemCount) getItemType(this as ADAPTER, position) else null

    /**
     * The default only works when ITEM_TYPE values are Class objects. Other item types must
     * override this, or the cast throws ClassCastException.
     */
    open fun ITEM_TYPE.getClazz():Class<*> = this as Class<*>

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPos = parent.getChildAdapterPosition(view)
        val nextItemPos = itemPos + 1
        // With itemCount 5, item 4 has next position 5, so it is the end. A missing adapter counts
        // as 0 items.
        val isEndOfContent = nextItemPos >= (parent.adapter?.itemCount ?: 0)

        if (!showLastDivider && isEndOfContent) return
        val itemType = parent.adapter.getItemTypeAt(itemPos)
        val nextItemType = parent.adapter.getItemTypeAt(nextItemPos)

        // The first matching entry decides the offset, as in onDraw; entries that do not match
        // write the default divider only until a match is found.
        decorationDataList.forEach { data ->
            if (itemType != null && data.itemTypes.contains(itemType.getClazz()) && data.isNotIgnoredNextType(nextItemType)) { //Данную ячейку надо декорировать
                val divider: Drawable? = if (itemType.isLastSuchItemOfSublist(nextItemType)) {
                    data.dividerForLastSuchItemInSeries
                } else {
                    data.divider
                }

                outRect.set(0,0, 0, divider?.intrinsicHeight ?: 0)
                return
            } else {
                //Данную ячейку не надо декорировать. Если есть стандартный divider - добавляем его
                defaultDivider?.let {
                    outRect.set(0,0, 0, it.intrinsicHeight)
                }
            }
        }
    }

    /**
     * Является ли элемент последним в серии таких же элементов: по умолчанию - если следующий элемент не равен текущему.
     */
    open fun ITEM_TYPE.isLastSuchItemOfSublist(nextItemType: ITEM_TYPE?): Boolean = this != nextItemType

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (childIndex in 0 until parent.childCount) {
            val view = parent.getChildAt(childIndex)
            val params = view.layoutParams as RecyclerView.LayoutParams

            val itemPos = parent.getChildAdapterPosition(view)
            // This skips the last adapter item, matching getItemOffsets.
            if (!showLastDivider && itemPos + 1 >= (parent.adapter?.itemCount ?: 0)) continue
            val itemType = parent.adapter.getItemTypeAt(itemPos)
            val nextItemType = parent.adapter.getItemTypeAt(itemPos + 1)

            // Adding translationY keeps the divider attached to an animating item.
            val top = view.bottom + params.bottomMargin + view.translationY
            // The first matching entry draws its divider and returns, so the default divider is
            // drawn only when no entry matches.
            run breaking@{
                decorationDataList.forEach { data ->
                    if (itemType != null && data.itemTypes.contains(itemType.getClazz()) && data.isNotIgnoredNextType(nextItemType)) {
                        val divider: Drawable? = if (itemType.isLastSuchItemOfSublist(nextItemType)) {
                            data.dividerForLastSuchItemInSeries
                        } else {
                            data.divider
                        }
                        divider?.let {
                            // The item's alpha is used here, e.g. 0.5 gives 127.
                            it.setAlpha((view.alpha * 255).toInt())
                            it.setBounds(0, top.toInt(), parent.width, top.toInt() + it.intrinsicHeight)
                            it.draw(canvas)
                        }
                        return@breaking
                    }
                }
                defaultDivider?.let {
                    it.setAlpha((parent.alpha * 255).toInt())
                    it.setBounds(0, top.toInt(), parent.width, top.toInt() + it.intrinsicHeight)
                    it.draw(canvas)
                }
            }
        }
    }
}
