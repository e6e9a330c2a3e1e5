/*
 * Turns the field rows passed to updateItems into a read-only list, which is published through
 * _items and exposed as items and itemsFlow. Each field view model first has its editing switched
 * off. rebuildItems then keeps only filled fields (non-empty or required) and those section
 * headers whose next row is such a field. With a positive collapse count, the list stops after
 * that many filled fields while collapsed, and a collapse row is appended whenever filled fields
 * outnumber the count. updateItems, setCollapsedFieldsCount and switchCollapseState each recompute
 * the list from the stored sourceItems.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsVisibilityChecker
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationResult
import ru.gardetra.sbis.edo.additional_fields.impl.router.AdditionalFieldsRouter
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.BooleanFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.CollapseVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.CreditCardFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DateFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.DatePeriodFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FaceListFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FlagListFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.FullNameFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.IpFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.MultilineTextFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.NumberFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.PhoneFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SNILSFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.SelectableListFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TextFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.TimeFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.item.safeCastToFieldVM
import ru.gardetra.sbis.edo.additional_fields.impl.vm.mapper.AdditionalFieldsItemsMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options

/**
 * Обработчик режима отображения полей.
 */
internal class ViewModeHandler(
    itemsMapper: AdditionalFieldsItemsMapper,
    visibilityChecker: AdditionalFieldsVisibilityChecker,
    checkVisibilityEnabled: Boolean,
    resourceProvider: ResourceProvider,
    router: AdditionalFieldsRouter,
) : BaseModeHandler(itemsMapper, visibilityChecker, checkVisibilityEnabled, resourceProvider, router) {

    /**
     * Limit of filled fields kept while collapsed; null, zero or a negative value turns collapsing
     * off and shows every visible row without a collapse row.
     */
    private var collapsedFieldsCount: Int? = DEFAULT_COLLAPSE_COUNT_IN_VIEW_MODE

    /**
     * VM свертки полей.
     */
    private val collapseVM: CollapseVM by lazy {
        CollapseVM()
    }

    /**
     * Элемент свертки полей.
     */
    private val collapseItem: BindingItem<CollapseVM> by lazy {
        // Row appended by rebuildItems; it holds collapseVM and passes switchCollapseState to
        // Options, so the state it toggles is the same one rebuildItems reads back.
        BindingItem(
            collapseVM,
            R.layout.edoaddfields_collapse_item,
            collapseVM,
            Options(::switchCollapseState)
        )
    }

    /**
     * Unfiltered rows from the last updateItems call, kept so a new count or collapse state can be
     * applied without the caller resending them.
     */
    private var sourceItems: List<BindingItem<*>> = emptyList()

    override val items: List<BindingItem<*>> get() = _items.value
    override val itemsFlow: Flow<List<BindingItem<*>>> get() = _items
    override val models: AdditionalItemsModels? get() = currentModels

    /**
     * Отключить редактирование поля.
     */
    private fun disableEditing(vm: FieldVM<*, *, *>) {
        // Text-like and flag-based fields get disableEditing, while boolean, date, time, list and
        // face fields get clearEditor; any other FieldVM subtype falls through unchanged.
        when (vm) {
            is TextFieldVM -> vm.disableEditing()
            is MultilineTextFieldVM -> vm.disableEditing()
            is NumberFieldVM -> vm.disableEditing()
            is BooleanFieldVM -> vm.clearEditor()
            is DateFieldVM -> vm.clearEditor()
            is DatePeriodFieldVM -> vm.clearEditor()
            is TimeFieldVM -> vm.clearEditor()
            is SelectableListFieldVM -> vm.clearEditor()
            is FaceListFieldVM -> vm.clearEditor()
            is FlagFieldVM -> vm.disableEditing()
            is FlagListFieldVM -> vm.disableEditing()
            is FullNameFieldVM -> vm.disableEditing()
            is PhoneFieldVM -> vm.disableEditing()
            is CreditCardFieldVM -> vm.disableEditing()
            is SNILSFieldVM -> vm.disableEditing()
            is IpFieldVM -> vm.disableEditing()
        }
    }

    /**
     * @see BaseModeHandler.updateItems
     */
    override fun updateItems(items: List<BindingItem<*>>) {
        // Only rows for which safeCastToFieldVM yields a view model have editing switched off; the
        // rest are stored as they are.
        items.forEach { item ->
            item.safeCastToFieldVM()?.let { disableEditing(it) }
        }
        sourceItems = items
        rebuildItems()
    }

    /**
     * Returns success without inspecting any field.
     */
    override suspend fun validate(): AdditionalFieldsValidationResult = AdditionalFieldsValidationResult.Success

    override fun release() = Unit

    /**
     * Установить количество сворачиваемых полей.
     *
     * @param count Количество сворачиваемых полей.
     */
    fun setCollapsedFieldsCount(count: Int?) {
        // Rebuilding right away applies the new limit to the rows already stored.
        collapsedFieldsCount = count
        rebuildItems()
    }

    /**
     * Свернуть/развернуть поля.
     */
    private fun switchCollapseState() {
        // The state is flipped before rebuilding because rebuildItems reads isCollapsed to decide
        // where to stop.
        collapseVM.switchState()
        rebuildItems()
    }

    /**
     * Перестроить элементы.
     */
    private fun rebuildItems() {
        val collapsedList = mutableListOf<BindingItem<*>>()
        val collapseCount = collapsedFieldsCount
        // Example with count 5 and 7 filled fields: while collapsed, fields 1–5 are added, the
        // sixth call returns false and ends the walk with itemCounter 6; while expanded, all 7 are
        // added and itemCounter ends at 7; both exceed 5, so the collapse row is appended.
        if (collapseCount != null && collapseCount > 0) {
            var itemCounter = 0
            // The lambda runs once per filled field, counting it first; while collapsed it returns
            // false for the first field beyond the limit.
            sourceItems.forEachVisibleItem(collapsedList) {
                itemCounter++
                !collapseVM.isCollapsed.value || itemCounter <= collapseCount
            }
            // With collapseCount filled fields or fewer there is nothing to hide, so no collapse
            // row is added in either state.
            if (itemCounter > collapseCount) {
                collapsedList.add(collapseItem)
            }
        } else {
            // Collapsing off: the filter never stops the walk, so all filled fields and their
            // headers are kept.
            sourceItems.forEachVisibleItem(collapsedList) { true }
        }
        // Replaces the published list as a whole; items and itemsFlow both read from _items.
        _items.value = collapsedList
    }

    private companion object {

        /**
         * Collapse limit in effect until setCollapsedFieldsCount is called.
         */
        const val DEFAULT_COLLAPSE_COUNT_IN_VIEW_MODE = 5

        /**
         * Обеспечить передачу видимых элементов из [this] в [destination].
         *
         * @param destination Результирующий список.
         * @param visibleItemProcessing Фильтр элементов, вернет false если обход нужно прервать.
         */
        inline fun List<BindingItem<*>>.forEachVisibleItem(
            destination: MutableList<BindingItem<*>>,
            crossinline visibleItemProcessing: () -> Boolean
        ) {
            // Rows are either field view models or other rows treated as section headers; a header
            // is added ahead of its section only when the row right after it is a filled field.
            forEachIndexed { index, item ->
                val itemVM = item.data
                if (itemVM is FieldVM<*, *, *>) { // если строка
                    if (itemVM.isFilled()) { // выбираем элемент списка, если поле заполнено
                        // The filter is asked before the field is added, so a false result leaves
                        // this field out.
                        val doContinue = visibleItemProcessing()
                        if (!doContinue) { // продолжение итерации не требуется
                            // убираем заголовок раздела, добавленный только ради этого поля
                            val previous = this.getOrNull(index - 1)
                            // A header directly before the cut-off field was added only because
                            // that field is filled; if it is still the last added row it is
                            // removed, so the list does not end with a header whose field is
                            // hidden.
                            if (previous != null && previous.data !is FieldVM<*, *, *> && destination.lastOrNull() === previous) {
                                destination.removeAt(destination.lastIndex)
                            }
                            // Being inside the inline forEachIndexed, this return exits
                            // forEachVisibleItem itself, so no later rows are examined.
                            return
                        }
                        destination.add(item)
                    }
                } else { // если абзац
                    // проверяем следующий раздел на заполненность
                    this.getOrNull(index + 1)
                        ?.let { it.data as? FieldVM<*, *, *> }
                        ?.takeIf { it.isFilled() }
                        ?.also { destination.add(item) }
                }
            }
        }

        /**
         * Заполнено ли поле.
         */
        fun FieldVM<*, *, *>.isFilled(): Boolean = !currentModel.isEmptyValue() || currentModel.isRequired
    }
}
