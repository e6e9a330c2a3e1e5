package ru.gardetra.sbis.mvp_extensions.view_state;

/**
 * Энум, описывающий возможные состояния пустоты вью.
 */
public enum EmptyViewState {

    /** Empty view state that can be empty list or absent images or something else that can be empty. */
    EMPTY,
    /** View state is a default state that depends on particular widget implementation. */
    DEFAULT,
    /** View that indicates that search results are empty. */
    EMPTY_SEARCH_RESULT,
    /** Ошибка. */
    ERROR,
    /**  Отсутствие интернет соединения. */
    NO_INTERNET_CONNECTION,
}
