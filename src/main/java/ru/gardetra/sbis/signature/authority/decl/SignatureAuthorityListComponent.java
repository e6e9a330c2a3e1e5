package ru.gardetra.sbis.signature.authority.decl;

import io.reactivex.Observable;

/**
 * Компонент получения списка полномочий: состояние списка и его обновление.
 */
public interface SignatureAuthorityListComponent {

    /** Состояния списка полномочий. */
    Observable<SignatureAuthorityListState> getState();

    /** Обновить список полномочий. */
    void refresh();
}
