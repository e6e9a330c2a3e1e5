/*
 * Exposes an item's id and its visible, enabled and clickable states as LiveData to observe. Plain
 * methods change each of these three states.
 */
package ru.gardetra.sbis.settings_screen_decl.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * Состояние элемента экрана настроек.
 */
public interface ItemVM {

    /** Идентификатор элемента. */
    @NonNull
    String getUniqueId();

    @NonNull
    LiveData<Boolean> isVisible();

    @NonNull
    LiveData<Boolean> isEnabled();

    @NonNull
    LiveData<Boolean> isClickable();

    void show();

    void hide();

    void enable();

    void disable();

    void setClickable(boolean clickable);
}
