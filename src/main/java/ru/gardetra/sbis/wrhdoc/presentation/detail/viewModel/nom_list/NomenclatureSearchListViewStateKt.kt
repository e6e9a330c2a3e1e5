@file:JvmName("NomenclatureSearchListViewStateKt")

package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import android.view.inputmethod.EditorInfo
import androidx.databinding.BindingAdapter
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

// region Отслеживание поиска

/**
 * Обработчик для action-событий на клавиатуре.
 *
 * @param setSearchFieldEditorActionsSubject Subject для получения событий нажатия кнопки на клавиатуре.
 */
@BindingAdapter("searchFieldEditorActionsObservable")
internal fun SearchInput.setSearchFieldEditorActionsObservable(
    setSearchFieldEditorActionsSubject: Subject<String>
) {
    // Only the search key counts. The text is read at that moment, and the keyboard is hidden even
    // when the text is blank. Only non-blank text is forwarded.
    searchFieldEditorActionsObservable()
        // Только нажатие кнопки "Поиск"
        .filter { it == EditorInfo.IME_ACTION_SEARCH }
        .map { searchText }
        .doOnNext { hideKeyboard() }
        .filter { !it.isBlank() }
        .subscribe(setSearchFieldEditorActionsSubject)
}

/**
 * Обработчик для отслеживания потери фокуса полем поиска.
 *
 * @param searchFocusChangeSubject Subject для отслеживания потери фокуса полем поиска.
 */
@BindingAdapter("searchFocusChangeObservable")
internal fun SearchInput.setSearchFocusChangeObservable(
    searchFocusChangeSubject: Subject<Boolean>
) {
    // Every focus change is forwarded, and the keyboard is hidden only when focus is lost (false).
    searchFocusChangeObservable()
        // Скрыть клавиатуру после потери фокуса поиска
        .doOnNext { if (!it) hideKeyboard() }
        .subscribe(searchFocusChangeSubject)
}

// endregion Отслеживание поиска

// region Обработчики поиска

/**
 * Отслеживание сброса поиска.
 *
 * @param cancelSearchSubject Subject для получения событий полного сброса результатов поиска.
 */
@BindingAdapter("cancelSearchObservable")
internal fun SearchInput.setCancelSearchObservable(cancelSearchSubject: Subject<Any>) {
    // Subscribing the subject relays events and also any completion or error. Either one would
    // terminate the subject for all later bindings.
    cancelSearchObservable().subscribe(cancelSearchSubject)
}

/**
 * Обработчик для мгновенного поиска по строке.
 *
 * @param searchQueryChangedSubject Subject для получения событий мгновенного поиска по строке.
 */
@BindingAdapter("searchQueryChangedObservable")
internal fun SearchInput.setSearchQueryChangedObservable(searchQueryChangedSubject: Subject<String>) {
    // Every text change is relayed unfiltered, because the view state applies the blank and length
    // rules.
    searchQueryChangedObservable().subscribe(searchQueryChangedSubject)
}

// endregion Обработчики поиска

// region Обработчики фильтров

/**
 * Обработчик для действия для фильтрации.
 *
 * @param filterClickSubject Subject для получения событий нажатия кнопки фильтрации.
 */
@BindingAdapter("filterClickObservable")
internal fun SearchInput.setFilterClickObservable(filterClickSubject: Subject<Any>) {
    // Each tap is relayed, and the view state ignores the emitted value.
    filterClickObservable().subscribe(filterClickSubject)
}

// endregion Обработчики фильтров
