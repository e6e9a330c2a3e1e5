package ru.gardetra.sbis.settings_screen_decl;

import io.reactivex.Observable;

/** Источник данных элемента настроек. */
public interface SettingsDataSource<T> {

    Observable<T> getDataObservable();
}
