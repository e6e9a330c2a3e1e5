/*
 * A horizontal row of person photos followed by a "+N" counter for people not shown. Photo views
 * are borrowed from a shared pool. Every setter rebuilds the row: current photo views go back to
 * the pool, one pooled view is taken per person, and the counter is added when the total exceeds
 * the list. Nothing is shown until a pool is set.
 */
package ru.gardetra.sbis.design.profile.personcollagelist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.design.profile.person.PersonImageView
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Строка фотографий персон: вью фотографий берутся из пула [setViewPool], после них - число
 * не показанных персон.
 */
class PersonCollageLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Photo views in this row belong to this pool and return to it on every rebuild.
     */
    private var viewPool: PersonCollageLineViewPool? = null
    private var dataList: List<PersonData> = emptyList()
    private var totalCount = 0
    /**
     * Never pooled. It is only removed and re-added by update.
     */
    private val counterView = TextView(context)

    init {
        orientation = HORIZONTAL
    }

    /** Задать пул, из которого берутся вью фотографий. */
    fun setViewPool(pool: PersonCollageLineViewPool?) {
        releaseViews()
        viewPool = pool
        update()
    }

    /** Задать показываемых персон. */
    fun setDataList(list: List<PersonData>) {
        dataList = list
        update()
    }

    /** Задать общее число персон. */
    fun setTotalCount(count: Int) {
        totalCount = count
        update()
    }

    private fun update() {
        // Emptying the row first means a rebuild never leaves duplicate children.
        releaseViews()
        // Without a pool the row stays empty, counter included.
        val pool = viewPool ?: return
        dataList.forEach { person ->
            val view = pool.take() ?: return@forEach
            view.setData(person)
            addView(view)
        }
        // For example, a total of 7 with 3 people listed gives "+4". A total not above the list
        // size shows no counter.
        val hidden = totalCount - dataList.size
        if (hidden > 0) {
            counterView.text = "+$hidden"
            addView(counterView)
        }
    }

    /**
     * Uses the pool set at the moment of the call. setViewPool calls this before replacing the
     * field, so views go back to the pool they came from.
     */
    private fun releaseViews() {
        val pool = viewPool
        // Walking from the last index down keeps the remaining indices valid while children are
        // removed.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            removeViewAt(i)
            // Only photo views go back to the pool; the counter TextView is simply dropped from
            // the layout.
            if (child is PersonImageView && pool != null) pool.put(child)
        }
    }
}
