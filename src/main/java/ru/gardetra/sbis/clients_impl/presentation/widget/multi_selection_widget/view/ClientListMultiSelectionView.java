package ru.gardetra.sbis.clients_impl.presentation.widget.multi_selection_widget.view;

import io.reactivex.Observable;
import ru.gardetra.sbis.clients_common.view.ClientListView;

/**
 * Представление списка выбора нескольких клиентов: список и строка поиска.
 */
public interface ClientListMultiSelectionView extends ClientListView {

    /** Нажатия на сброс поиска. */
    Observable<Object> getCancelSearchObservable();

    /** Действия клавиатуры в поле поиска (EditorInfo.IME_ACTION_*). */
    Observable<Integer> getSearchFieldEditorActionsObservable();

    /** Изменения строки поиска. */
    Observable<String> getSearchQueryChangedObservable();

    String getSearchText();

    void setSearchText(String string);

    void hideKeyboard();

    void setVisibleSearchPanel(boolean visible);
}
