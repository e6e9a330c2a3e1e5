package ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Обработчик событий клавиатуры: по событиям выдаёт смещение панели и запросы показа клавиатуры.
 */
public interface KeyboardEventHandler extends Consumer<KeyboardEvent> {

    /** Смещение панели по Y. */
    Observable<Integer> getTransitionY();

    /** Запросы показа (true) и скрытия (false) клавиатуры. */
    Observable<Boolean> getShowKeyboard();
}
