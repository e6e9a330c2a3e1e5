/*
 * Shows a list whose single item decoration reads its offsets from one shared
 * UnitsItemOffsetProvider; setBalanceOffset changes that provider's width and then asks the list
 * to recompute decorations so rows pick up the new offset.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.list.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import timber.log.Timber

/**
 * Список единиц товаров
 */
internal class UnitsNomenclatureListView: RecyclerView {

    /**
     * Initialised before any constructor body runs, so every constructor can hand this same
     * instance to its decoration, and later width changes reach that decoration through it.
     */
    private val itemOffsetProvider = UnitsItemOffsetProvider(context)

    constructor(context: Context) : super(context){
        addItemDecoration(Decoration().apply { setOffsets(itemOffsetProvider) })
    }
    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        addItemDecoration(Decoration().apply { setOffsets(itemOffsetProvider) })
    }
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        addItemDecoration(Decoration().apply { setOffsets(itemOffsetProvider) })
    }

    fun setBalanceOffset(balanceOffset: Int) {
        // An unchanged width returns early, so no decoration pass is requested.
        if (itemOffsetProvider.width == balanceOffset) return
        itemOffsetProvider.width = balanceOffset
        // During a layout pass the width is still stored, but decorations are not invalidated
        // here.
        if (!isComputingLayout) {
            //ошибки инвалидации декораций только логируются
            try {
                invalidateItemDecorations()
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }
}
