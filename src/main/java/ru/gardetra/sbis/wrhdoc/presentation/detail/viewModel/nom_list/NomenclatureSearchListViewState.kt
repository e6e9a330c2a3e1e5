package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.SelectedFilterOptions

/**
 * [ViewState] для поиска и фильтрации номенклатуры в документе.
 *
 * @property searchAction         Функция для выполнения поиска по строке.
 * @property resetSearchAction    Функция для сброса поиска.
 * @property filterClickAction    Функция, срабатывающая при нажатии на кнопку для открытия списка с фильтрами.
 */
internal class NomenclatureSearchListViewState (
    val searchAction: Function1<String, Unit>,
    val resetSearchAction: Function0<Unit>,
    val filterClickAction: Function0<Unit>
) {

    // region Observable fields

    /** @property Признак отображения результатов фильтрации. */
    val necessaryShowFilter = ObservableBoolean()

    /** @property Текст из поискового поля. */
    val searchText = ObservableField<String>()

    /** @property Выбранные фильтры. */
    val selectedFilters = ObservableField<SelectedFilterOptions>()

    // endregion Observable fields

    private val disposables = CompositeDisposable()

    // region Поиск

    /** @property Находится ли курсор в поле поиска. */
    val searchFocusChangeSubject: Subject<Boolean> = PublishSubject.create()

    /** @property Subject для получения событий полного сброса результатов поиска. */
    val cancelSearchSubject: Subject<Any> = PublishSubject.create()

    /** @property Subject для получения событий мгновенного поиска по строке. */
    val searchQueryChangedSubject: Subject<String> = PublishSubject.create()

    /** @property Subject для получения событий нажатия кнопки на клавиатуре. */
    val setSearchFieldEditorActionsSubject: Subject<String> = PublishSubject.create()

    // endregion Поиск

    // region Фильтрация

    /** @property Subject для получения событий нажатия кнопки фильтрации. */
    val filterClickSubject: Subject<Any> = PublishSubject.create()

    // endregion Фильтрация

    // region Initialise

    init {
        // Пустой запрос сбрасывает поиск, поиск запускается от трёх значащих символов
        searchQueryChangedSubject
            .subscribe { query ->
                when {
                    // Blank text, including spaces only, resets the search instead of querying.
                    query.isBlank() -> resetSearchAction()
                    // Length is counted after trimming, but the untrimmed query is passed on. " ab
                    // " has 2 characters and is ignored, while " abc " is searched as is. Shorter
                    // non-blank text leaves the current results in place.
                    query.trim().length > 2 -> searchAction(query)
                }
            }
            .add(disposables)

        // The emitted value is ignored, so any event resets the search.
        cancelSearchSubject
            .subscribe { resetSearchAction() }
            .add(disposables)

        // Keyboard submits bypass the three-character minimum, so any text that arrives here is
        // searched.
        setSearchFieldEditorActionsSubject
            .subscribe { searchAction(it) }
            .add(disposables)

        filterClickSubject
            .subscribe { filterClickAction() }
            .add(disposables)

        // Subscribed without handlers, so focus events arrive here but have no effect.
        searchFocusChangeSubject
            .subscribe()
            .add(disposables)
    }

    // endregion Initialise

    /**
     * Отчистить ресурсы.
     */
    fun dispose() {
        // Stops all five subscriptions, and later subject events are dropped. The subjects
        // themselves are not completed.
        disposables.dispose()
    }
}
