package ru.gardetra.sbis.design.view.input.searchinput.filter

/** Цвет фона фильтра: основной или дополнительный. */
enum class FilterColorType {
    BASE,
    ADDITIONAL
}

/** Высота фильтра. */
enum class FilterSize {
    MEDIUM,
    SMALL
}

/**
 * API фильтра строки поиска: выбранные фильтры, признак фильтра по умолчанию, оформление и нажатие.
 */
interface FilterAPI {
    /** Выбранные фильтры одной строкой. */
    fun filterString(): String
    fun getClickListener(): ((SbisFilterView) -> Unit)?
    /** Показываются ли выбранные фильтры. */
    fun hasFilters(): Boolean
    fun isFilterDefault(): Boolean
    fun setClickListener(clickListener: ((SbisFilterView) -> Unit)?)
    fun setDividerVisible(visible: Boolean)
    fun setFilterColorType(type: FilterColorType)
    fun setFilterDefault(isDefaultFilter: Boolean)
    fun setFilterSize(type: FilterSize)
    /** Символ иконки фильтра. */
    fun setIcon(icon: String)
    /** Выбранные фильтры [list]; [isDefaultFilter] - совпадают ли они с фильтром по умолчанию. */
    fun setSelectedFilters(list: List<String>, isDefaultFilter: Boolean)
    /** Показывать ли выбранные фильтры рядом с иконкой. */
    fun showCurrentFilters(show: Boolean)
}
