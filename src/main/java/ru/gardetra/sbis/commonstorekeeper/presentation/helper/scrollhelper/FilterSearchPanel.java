package ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

/**
 * Панель поиска и фильтра, которой управляют виджеты поиска: поле запроса, отмена, кнопка фильтра,
 * показ и скрытие панели при прокрутке списка.
 */
public interface FilterSearchPanel {

    /** Видна ли панель. */
    boolean isVisible();

    /** Высота панели. */
    int getMeasuredHeight();

    /** Текст запроса. */
    @NonNull
    String getSearchText();

    /** Установить текст запроса. */
    void setSearchText(@NonNull String value);

    /** Изменения текста запроса. */
    @NonNull
    Observable<String> getSearchQueryChangedObservable();

    /** Отмена поиска. */
    @NonNull
    Observable<Object> getCancelSearchObservable();

    /** Действия клавиатуры в поле запроса. */
    @NonNull
    Observable<Integer> getSearchFieldEditorActionsObservable();

    /** Смена фокуса поля запроса. */
    @NonNull
    Observable<Boolean> getSearchFocusChangeObservable();

    /** Нажатия на кнопку фильтра. */
    @NonNull
    Observable<Object> getFilterClickObservable();

    void showKeyboard();

    void hideKeyboard();

    void hideWithAnimation();

    void showWithAnimation();
}
