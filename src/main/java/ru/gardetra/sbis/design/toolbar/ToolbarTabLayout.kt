/*
 * Row of tabs, each a horizontal group of a title, a bold primary counter and a dimmed secondary
 * counter. `setTabs` rebuilds all views and the id-to-state map from scratch, in input order. Each
 * state holds live counters and a formatter, which start from the `ToolbarTab` values and are then
 * changed by setters that redraw that tab's counters. Selection only restyles titles. A click
 * selects the tab first and then calls the listener.
 */
package ru.gardetra.sbis.design.toolbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.arch.core.util.Function
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.R as RDesign

/**
 * Вкладки шапки: заголовки вкладок в ряд, выбранная выделена. У вкладки два счётчика: основной
 * (например, непрочитанные) и второстепенный (всего); нулевой счётчик не показывается. Нажатие на
 * вкладку выбирает её и сообщает [onTabClickListener].
 */
class ToolbarTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Вкладка [id] с заголовком [titleRes], счётчиками [secondaryCounter] (всего) и [primaryCounter]
     * (основной) и видом счётчика [counterFormatter] (без него - число).
     */
    class ToolbarTab @JvmOverloads constructor(
        val id: Int,
        @StringRes val titleRes: Int,
        val secondaryCounter: Int = 0,
        val primaryCounter: Int = 0,
        val counterFormatter: Function<Int, String>? = null
    )

    /** Слушатель нажатия на вкладку. */
    interface OnTabClickListener {
        fun onTabClicked(tabId: Int)
    }

    private class TabState(var tab: ToolbarTab, val title: TextView, val primary: TextView, val secondary: TextView) {
        /**
         * Mutable copies, so the counter setters never change the `ToolbarTab` passed in.
         */
        var primaryCounter = tab.primaryCounter
        var secondaryCounter = tab.secondaryCounter
        var formatter = tab.counterFormatter
    }

    /**
     * Insertion order is kept, so `keys.firstOrNull()` gives the first tab passed to `setTabs`.
     */
    private val tabs = LinkedHashMap<Int, TabState>()

    /** Выбранная вкладка; null - вкладок нет. */
    var selectedTabId: Int? = null
        private set

    /** Слушатель нажатия на вкладку. */
    @set:JvmName("assignOnTabClickListener")
    var onTabClickListener: OnTabClickListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Задать слушатель нажатия на вкладку. */
    fun setOnTabClickListener(listener: OnTabClickListener?) {
        // Does the same as assigning the property. The property setter has another JVM name, so
        // this method can keep the Java-style name without a signature clash.
        onTabClickListener = listener
    }

    /**
     * Показать вкладки [tabs] по порядку и выбрать [selectedTabId]; без него остаётся выбранной прежняя
     * вкладка, если она есть, иначе первая.
     */
    @JvmOverloads
    fun setTabs(tabs: Map<Int, ToolbarTab>, selectedTabId: Int? = null) {
        // Captured before `selectedTabId` is reset below, so the old selection can be kept.
        val previous = this.selectedTabId
        removeAllViews()
        this.tabs.clear()
        tabs.values.forEach { tab ->
            val state = TabState(tab, tabText(), tabText(), tabText())
            // `titleRes` 0 means no title and gives an empty string.
            state.title.text = if (tab.titleRes != 0) context.getString(tab.titleRes) else ""
            state.primary.setTypeface(state.primary.typeface, Typeface.BOLD)
            state.secondary.alpha = UNSELECTED_ALPHA
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                val offset = ThemeUtil.getDimenPx(context, RDesign.attr.offset_m)
                setPaddingRelative(offset, 0, offset, 0)
                addView(state.title)
                addView(state.primary)
                addView(state.secondary)
                // The whole tab group, not just the title, takes the click.
                setOnClickListener { onTabClick(tab.id) }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            this.tabs[tab.id] = state
            showCounters(state)
        }
        // The row takes no room when there are no tabs.
        visibility = if (tabs.isEmpty()) View.GONE else View.VISIBLE
        // Cleared first, so if nothing is selectable, for example with no tabs, the selection
        // stays null.
        this.selectedTabId = null
        // Example: previous 2, new tabs 1 and 3, no argument: 2 is absent, so tab 1 is picked;
        // with an argument of 3, tab 3 is picked.
        val toSelect = (selectedTabId ?: previous)?.takeIf { it in this.tabs } ?: this.tabs.keys.firstOrNull()
        toSelect?.let(::setSelection)
    }

    /** Выбрать вкладку [tabId]. */
    fun setSelection(tabId: Int) {
        // An unknown id leaves the current selection unchanged.
        if (tabId !in tabs) return
        selectedTabId = tabId
        tabs.forEach { (id, state) ->
            val selected = id == tabId
            // Only the titles change: the selected one is opaque and bold, the others dimmed and
            // normal.
            state.title.alpha = if (selected) 1f else UNSELECTED_ALPHA
            state.title.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /** Основной счётчик вкладки [tabId]. */
    fun setPrimaryCounter(tabId: Int, counter: Int) {
        // Unknown tab ids are ignored; the same holds for the next two setters.
        tabs[tabId]?.let { it.primaryCounter = counter; showCounters(it) }
    }

    /** Второстепенный счётчик вкладки [tabId]. */
    fun setSecondaryCounter(tabId: Int, counter: Int) {
        tabs[tabId]?.let { it.secondaryCounter = counter; showCounters(it) }
    }

    /** Вид счётчиков вкладки [tabId]. */
    fun setCounterFormatter(tabId: Int, formatter: Function<Int, String>?) {
        tabs[tabId]?.let { it.formatter = formatter; showCounters(it) }
    }

    private fun onTabClick(tabId: Int) {
        setSelection(tabId)
        onTabClickListener?.onTabClicked(tabId)
    }

    private fun showCounters(state: TabState) {
        fun TextView.show(counter: Int) {
            // A counter of 0 or below is hidden with blank text. A positive one goes through the
            // formatter, or falls back to `toString` without one, so 5 shows as "5".
            text = if (counter > 0) state.formatter?.apply(counter) ?: counter.toString() else ""
            visibility = if (counter > 0) View.VISIBLE else View.GONE
        }
        state.primary.show(state.primaryCounter)
        state.secondary.show(state.secondaryCounter)
    }

    private fun tabText() = TextView(context).apply {
        maxLines = 1
        setPaddingRelative(0, 0, ThemeUtil.getDimenPx(context, RDesign.attr.offset_s), 0)
        setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.navigationTextColor))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(context, RDesign.attr.fontSize_m_scaleOn))
    }

    private companion object {
        const val UNSELECTED_ALPHA = 0.6f
    }
}
