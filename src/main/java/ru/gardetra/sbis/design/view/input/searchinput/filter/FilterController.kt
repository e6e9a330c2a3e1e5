/*
 * Keeps the selected filter list, the default-filter flag and the show-filters flag, and pushes
 * them to an attached SbisFilterView as text, fill state and layout requests. attachView must run
 * before any other call that touches the view, since the view is lateinit.
 */
package ru.gardetra.sbis.design.view.input.searchinput.filter

/**
 * Логика [SbisFilterView]: хранит выбранные фильтры и передаёт их и оформление view.
 * Иконка заливается, когда выбран не фильтр по умолчанию.
 */
internal class FilterController : FilterAPI {

    private lateinit var view: SbisFilterView
    private var filters: List<String> = emptyList()
    private var isDefault = true
    private var showFilters = true
    private var clickListener: ((SbisFilterView) -> Unit)? = null

    /** Связать с [view]; до выбора размера фильтр - обычного (MEDIUM) размера. */
    fun attachView(view: SbisFilterView) {
        this.view = view
        view.setSize(FilterSize.MEDIUM)
    }

    /**
     * For ["A", "B"] this gives "A, B"; an empty list gives an empty string.
     */
    override fun filterString(): String = filters.joinToString(SEPARATOR)

    override fun getClickListener(): ((SbisFilterView) -> Unit)? = clickListener

    override fun hasFilters(): Boolean = showFilters && filters.isNotEmpty()

    override fun isFilterDefault(): Boolean = isDefault

    override fun setClickListener(clickListener: ((SbisFilterView) -> Unit)?) {
        this.clickListener = clickListener
        // Wraps the listener so it receives this SbisFilterView instead of the clicked View; null
        // removes the click listener.
        view.setOnClickListener(clickListener?.let { listener -> { _: android.view.View -> listener(view) } })
    }

    override fun setDividerVisible(visible: Boolean) {
        view.dividerIsVisible = visible
        view.invalidate()
    }

    override fun setFilterColorType(type: FilterColorType) = view.setColor(type)

    override fun setFilterDefault(isDefaultFilter: Boolean) {
        isDefault = isDefaultFilter
        update()
    }

    override fun setFilterSize(type: FilterSize) {
        view.setSize(type)
        view.requestLayout()
    }

    override fun setIcon(icon: String) {
        view.filterIcon.configure { text = icon }
        view.requestLayout()
    }

    override fun setSelectedFilters(list: List<String>, isDefaultFilter: Boolean) {
        filters = list
        isDefault = isDefaultFilter
        update()
    }

    override fun showCurrentFilters(show: Boolean) {
        showFilters = show
        update()
    }

    private fun update() {
        // When filters are hidden the text is cleared but the list is kept, so
        // showCurrentFilters(true) brings it back.
        view.selectedFilters.configure { text = if (showFilters) filterString() else "" }
        // The icon is filled only for a non-default, non-empty selection. ["A"] with isDefault
        // false fills it, while an empty list never does, whatever the flag.
        view.setFilled(!isDefault && filters.isNotEmpty())
        view.requestLayout()
        view.invalidate()
    }

    private companion object {
        const val SEPARATOR = ", "
    }
}
