package ru.gardetra.sbis.design.selection.ui.contract

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectorItemListeners

/**
 * Настройки экрана множественного выбора.
 *
 * @property successListener          слушатель завершения выбора
 * @property cancelListener           слушатель отмены выбора
 * @property itemListeners            слушатели нажатий на части элементов
 * @property selectionLimit           сколько элементов можно выбрать
 * @property selectionMode            режим выбора
 * @property doneButtonVisibilityMode режим видимости кнопки завершения
 * @property selectionLimitText       сообщение о достигнутом лимите
 * @property notFoundTitle            заголовок заглушки "ничего не найдено"
 * @property notFoundDescription      описание заглушки "ничего не найдено"
 * @property noResultsTitle           заголовок пустого списка
 * @property noResultsDescription     описание пустого списка
 */
data class MultiSelectorOptions<DATA, ACTIVITY : FragmentActivity>(
    val successListener: MultiSelectionListener<DATA, ACTIVITY>,
    val cancelListener: SelectionCancelListener<ACTIVITY>,
    val itemListeners: SelectorItemListeners<DATA, ACTIVITY>,
    val selectionLimit: Int = 50,
    val selectionMode: SelectorSelectionMode = SelectorSelectionMode.REPLACE_ALL_IF_FIRST,
    val doneButtonVisibilityMode: SelectorDoneButtonVisibilityMode = SelectorDoneButtonVisibilityMode.AUTO_HIDDEN,
    @StringRes val selectionLimitText: Int = R.string.selection_limit_exceeded,
    @StringRes val notFoundTitle: Int = SelectorStrings().notFoundTitle,
    @StringRes val notFoundDescription: Int = SelectorStrings().notFoundDescription,
    @StringRes val noResultsTitle: Int = R.string.selection_all_recipients_selected_title,
    @StringRes val noResultsDescription: Int? = null
)
