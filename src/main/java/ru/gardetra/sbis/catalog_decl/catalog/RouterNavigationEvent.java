package ru.gardetra.sbis.catalog_decl.catalog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Передаёт события навигации слушателю (хосту экрана).
 */
public interface RouterNavigationEvent {

    @Nullable
    Listener getListener();

    void setListener(@Nullable Listener listener);

    void sendNavigationEvent(@NonNull NavigationEvent navigationEvent);

    /** Слушатель событий навигации. */
    interface Listener {

        void onNavigationEvent(@NonNull NavigationEvent event);
    }
}
