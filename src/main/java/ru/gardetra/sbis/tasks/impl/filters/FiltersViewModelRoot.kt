package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Корень иерархии представления для фильтров. Тут размещаются простые фильтры-флаги,
 * текстовый фильтр и все группы.
 */
data class FiltersViewModelRoot(
    /** Флаги без иерархии */
    val checkBoxes: MutableList<CheckBoxFilterItemViewModel>,

    /** Текстовый фильтр */
    var term: TextFilterItemViewModel?,

    /** Группы фильтров */
    val groups: MutableList<FiltersViewModelGroup>
) {

    /**
     * Empty root with no term; isEmpty() is true for it.
     */
    constructor() : this(ArrayList(), null, ArrayList())

    fun addCheckBox(checkBox: CheckBoxFilterItemViewModel) {
        checkBoxes.add(checkBox)
    }

    fun addGroup(group: FiltersViewModelGroup) {
        groups.add(group)
    }

    fun removeGroup(group: FiltersViewModelGroup) {
        groups.remove(group)
    }

    /** Отвечает на вопрос, отличается ли текущее состояние от начального */
    fun checkForChanges(): Boolean {
        // Проверка выполняется на всех элементах, без раннего выхода на первом изменении
        var statesHasChanged = false
        for (checkBox in checkBoxes)
            // The call stays left of || so it runs for every checkbox, even after a change has
            // been found.
            statesHasChanged = checkBox.checkForChanges() || statesHasChanged
        // Elvis binds tighter than ||, so a null term counts as unchanged.
        statesHasChanged = term?.checkForChanges() ?: false || statesHasChanged
        for (group in groups)
            statesHasChanged = group.checkForChanges() || statesHasChanged
        return statesHasChanged
    }

    /**
     * Производит копию корня: списки чекбоксов и групп новые, группы копируются.
     */
    fun copy(): FiltersViewModelRoot = FiltersViewModelRoot(
        checkBoxes.toMutableList(),
        term,
        groups.map { it.copy(clearSets = false, releaseMore = false) }.toMutableList()
    )


    /**
     * Ищет в списке чекбоксов [checkBoxes] элемент равный [data], удаляет его из списка и возвращает его
     */
    fun findCheckBoxAndRemove(data: FilterGroup): CheckBoxFilterItemViewModel? {
        for (i in checkBoxes.indices) {
            val checkBox = checkBoxes[i]
            if (FilterItemViewModel.areItemsTheSame(checkBox, data)) {
                // Returns right after removal, so the index loop never continues over shifted
                // positions; only the first match is removed.
                checkBoxes.removeAt(i)
                return checkBox
            }
        }
        return null
    }

    /**
     * Находит группу, у которой хедер совпадает с [data]
     */
    fun findGroupByHeader(data: FilterGroup): FiltersViewModelGroup? =
        groups.find { it.areHeaderTheSame(data) }

    /** По [radioGroupId] находит радиогруппу и возвращает её */
    fun findRadioGroup(radioGroupId: Long): FiltersViewModelSet.RadioGroup? {
        for (group in groups) {
            val foundRadioGroup = group.findRadioGroup(radioGroupId)
            // The first match in group order wins.
            if (foundRadioGroup != null) return foundRadioGroup
        }
        return null
    }

    /**
     * Hands the term over to the caller: release() of this root no longer reaches it.
     */
    fun getTermAndRemove(): TextFilterItemViewModel? {
        val oldTerm = term
        term = null
        return oldTerm
    }

    /**
     * Groups are not checked for their own contents; call removeEmptyGroups() first so that empty
     * groups count as absent.
     */
    fun isEmpty(): Boolean = checkBoxes.isEmpty() && term == null && groups.isEmpty()

    /**
     * Переносит в себя содержимое [oldGroups]: чекбоксы, терм и копии групп.
     * Возвращает первую группу, у которой хедер совпадает с [updateGroup], а если такой нет -
     * первую группу, совпадающую с [updateGroup] по areMoreTheSame
     */
    fun merge(
        updateGroup: FilterGroup,
        oldGroups: FiltersViewModelRoot
    ): FiltersViewModelGroup? {
        var foundItem: FiltersViewModelGroup? = null

        // Чекбоксы переносим целиком
        for (checkbox in oldGroups.checkBoxes) {
            checkBoxes.add(checkbox)
        }

        // oldGroups keeps no reference to the moved checkboxes, so releasing it afterwards cannot
        // release them.
        oldGroups.checkBoxes.clear()

        // Для терма просто присваиваем и затираем у другого
        term = oldGroups.term
        oldGroups.term = null

        var foundMoreItem: FiltersViewModelGroup? = null
        // oldGroups.groups is left as is and this root gets copies; the returned group is the
        // instance from oldGroups, not its copy.
        for (newGroup in oldGroups.groups) {
            var matchedGroupFound = false

            // Берётся только первая группа с совпадающим хедером
            if (foundItem == null && newGroup.areHeaderTheSame(updateGroup)) {
                foundItem = newGroup
                matchedGroupFound = true
            }

            // One group may match both ways; each kind of match takes only its first hit.
            if (foundMoreItem == null && newGroup.areMoreTheSame(updateGroup)) {
                foundMoreItem = newGroup
                matchedGroupFound = true
            }

            // preserveOldChecks is true only for those first matches; every other copy gets false.
            groups.add(newGroup.copy(clearSets = true, releaseMore = matchedGroupFound))
        }
        return foundItem ?: foundMoreItem
    }

    /**
     * Children are released before the lists are cleared, so a second call finds nothing to
     * release.
     */
    fun release() {
        for (viewModel in checkBoxes) {
            viewModel.release()
        }
        checkBoxes.clear()
        term?.release()
        term = null
        for (viewModel in groups) {
            viewModel.release()
        }
        groups.clear()
    }

    /** Удаляет все пустые группы */
    fun removeEmptyGroups() {
        groups.removeAll { it.isEmpty() }
    }

    /**
     * Откатывает изменения всех элементов иерархии, за исключением [excludedItem]
     */
    fun rollbackChanges(excludedItem: FilterItemViewModel? = null) {
        for (checkBox in checkBoxes) {
            // Identity comparison: only that exact instance keeps its state.
            if (excludedItem !== checkBox) {
                checkBox.rollbackChanges()
            }
        }
        term?.let { if (excludedItem !== it) it.rollbackChanges() }
        for (viewModel in groups) {
            viewModel.rollbackChanges(excludedItem)
        }
    }

    /** Раскладывает все элементы иерархии в плоский список */
    fun toFlatList(): List<FilterItemViewModel> {
        // Order is checkboxes, then the term, then each group's items.
        val result = mutableListOf<FilterItemViewModel>()
        for (checkBox in checkBoxes) {
            result.add(checkBox)
        }
        term?.let { result.add(it) }
        for (viewModel in groups) {
            viewModel.toFlatList(result)
        }
        return result
    }

    /**
     * Производит раскладку, аналогично [toFlatList], вот только результатом является [FilterGroup], то есть
     * выходные данные, а не представления состояния
     */
    fun toResult(): List<FilterGroup> {
        // Only changed checkboxes and the term go to the result; each group adds its own entries.
        val result = mutableListOf<FilterGroup>()
        for (checkBox in checkBoxes) {
            if (checkBox.checkForChanges()) {
                result.add(checkBox.toImmutableDataModel())
            }
        }
        term?.let {
            if (it.checkForChanges()) {
                result.add(it.toImmutableDataModel())
            }
        }
        for (viewModel in groups) {
            viewModel.toResult(result)
        }
        return result
    }
}
