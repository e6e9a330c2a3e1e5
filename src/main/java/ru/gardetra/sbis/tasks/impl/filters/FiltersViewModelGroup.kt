package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.impl.filters.FiltersViewModelSet.CheckBox
import ru.gardetra.sbis.tasks.impl.filters.FiltersViewModelSet.RadioGroup

/**
 * Группа параметров для применения, связанных с одним [FilterGroup].
 * Состоит из набора [FiltersViewModelSet] и заголовка [HeaderFilterItemViewModel].
 *
 * @property header заголовок.
 * @property viewModelSets контейнер наборов параметров для применения. Наборы могут быть двух типов:
 * * Одиночный checkbox: Данные заносятся в [CheckBoxFilterItemViewModel]
 * * Группа радиокнопок: Данные заносятся в [FiltersViewModelSet.RadioGroup]
 * @property more элемент "Ещё" для группы.
 */
class FiltersViewModelGroup(
    private var header: HeaderFilterItemViewModel,
    private val viewModelSets: MutableList<FiltersViewModelSet>,
    var more: MoreFilterItemViewModel? = null
) {

    constructor(header: HeaderFilterItemViewModel) : this(header, mutableListOf())

    /**
     * Тот же заголовок, только в виде [FilterGroup].
     */
    val headerData: FilterGroup
        get() = header.group

    /**
     * Получить список представлений всех параметров для применения в этой группе в виде списка [FilterGroup]
     * (обратного преобразования).
     *
     * @param result - контейнер для результата.
     */
    fun toResult(result: MutableList<FilterGroup>) {
        viewModelSets.forEach { it.toResult(result) }
    }

    /**
     * Добавить одиночный набор (CheckBox).
     */
    fun addCheckBox(item: CheckBoxFilterItemViewModel) {
        viewModelSets.add(CheckBox(item))
    }

    /**
     * Добавить набор (группа RadioButton).
     */
    fun addRadioGroup(id: Long): RadioGroup {
        val radioGroup = RadioGroup(id, mutableListOf())
        viewModelSets.add(radioGroup)
        return radioGroup
    }

    /**
     * Раскрыть заголовок.
     */
    fun expandHeader() {
        header.expandIsVisible.set(false)
    }

    /**
     * Проверить, совпадает ли [header] с представлением [data].
     *
     * @param data представление заголовка в виде [FilterGroup].
     */
    fun areHeaderTheSame(data: FilterGroup): Boolean {
        return FilterItemViewModel.areItemsTheSame(header, data)
    }

    /**
     * Проверить, совпадает ли [more] с представлением [data].
     *
     * @param data представление элемента "Ещё" в виде [FilterGroup].
     */
    fun areMoreTheSame(data: FilterGroup): Boolean {
        // A group without a "Ещё" element never matches.
        return more?.let { FilterItemViewModel.areItemsTheSame(it, data) } ?: false
    }

    /**
     * Найти радио-группу и вернуть, если она найдена.
     * Группа и параметр в ней находятся через проверку их ID.
     *
     * @param id идентификатор группы.
     */
    fun findRadioGroup(id: Long): RadioGroup? {
        // Only radio sets are searched. Checkbox sets with the same id are skipped.
        viewModelSets.forEach { set ->
            if (set is RadioGroup && set.areIdTheSame(id)) return set
        }
        return null
    }

    /**
     * Найти чекбокс, удалить его из группы и вернуть, если он найден.
     *
     * @param data представление чекбокса в виде обратного преобразования [FilterGroup].
     */
    fun findCheckboxAndRemove(data: FilterGroup): CheckBoxFilterItemViewModel? {
        // Removing inside the loop is fine because the method returns right after, so only the
        // first matching checkbox is taken out.
        val size = viewModelSets.size
        for (i in 0 until size) {
            val set = viewModelSets[i]
            if (set is CheckBox && set.areTheSame(data)) {
                viewModelSets.removeAt(i)
                return set.item
            }
        }

        return null
    }

    /**
     * Это пустая группа ?
     */
    fun isEmpty(): Boolean {
        return viewModelSets.isEmpty()
    }

    /**
     * Высвобождение ресурсов. Вызывается, когда [FiltersViewModelGroup] уже не требуется.
     */
    fun release() {
        // The header, every set and more are released before their references are dropped, so the
        // group is empty afterwards.
        header.release()
        viewModelSets.forEach { it.release() }
        viewModelSets.clear()
        releaseMore()
    }

    /**
     * Убрать элемент "Ещё".
     */
    fun releaseMore() {
        more?.release()
        more = null
    }

    /**
     * Сбросить значения на предыдущие.
     */
    fun rollbackChanges(model: FilterItemViewModel? = null) {
        viewModelSets.forEach {
            it.rollbackChanges(model)
        }
    }

    /**
     * Проверить на отличие наборов параметров с значениями, установленными на предыдущем
     * обновлении.
     */
    fun checkForChanges(): Boolean {
        var hasChanged = false
        viewModelSets.forEach {
            // The set's check runs before the || so every set is checked, even after an earlier
            // one reported a change.
            hasChanged = it.checkForChanges() || hasChanged
        }

        return hasChanged
    }

    /**
     * Скопировать текущую группу.
     * Элемент "Ещё" передаётся в копию уже после возможного его удаления.
     *
     * @param clearSets нужно ли удалить наборы параметров для применения из исходного объекта.
     * @param releaseMore нужно ли убрать ссылку на [more].
     */
    fun copy(clearSets: Boolean, releaseMore: Boolean): FiltersViewModelGroup {
        // Sets are copied before the clear below, so the copy keeps them even when clearSets
        // empties this group. The header object is shared with the copy.
        val copiedSets = viewModelSets.map(FiltersViewModelSet::copy).toMutableList()
        if (clearSets) viewModelSets.clear()
        if (releaseMore) releaseMore()
        // more is read after releaseMore, so with releaseMore = true the copy gets no "Ещё"
        // element.
        return FiltersViewModelGroup(header, copiedSets, more)
    }

    /**
     * Получить представления параметров для применения в виде списка элементов для отображения.
     * Включает в себя заголовок, сами параметры (если группа раскрыта) и элемент "Ещё".
     *
     * @param result контейнер для результата.
     */
    fun toFlatList(result: MutableList<FilterItemViewModel>) {
        result.add(header)
        // A collapsed group contributes only its header, and its "Ещё" element is hidden as well.
        if (header.isExpanded()) {
            viewModelSets.forEach { it.toFlatList(result) }
            more?.let { result.add(it) }
        }
    }
}
