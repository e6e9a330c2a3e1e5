/*
 * Binding model for the header row of the tender participant list; it carries only the header text
 * and binds itself under ParticipantTitle, with equality based on that text alone.
 */
package ru.gardetra.sbis.notification.adapter.tender.item;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.notification.BR;

/**
 * Модель заголовка списка участников тендера.
 */
public class ParticipantTitleItem extends UniversalBindingItem {

    /**
     * Текст заголовка.
     */
    @NonNull
    public final String title;

    /**
     * Создать экземпляр {@link ParticipantTitleItem}.
     *
     * @param title {@link #title}.
     */
    public ParticipantTitleItem(@NonNull String title) {
        // The id is built from the view-type constant, so every title item gets the same id string
        // "26138324"; two headers with different text share an id but are unequal under equals.
        super(String.valueOf(26138324));
        this.title = title;
    }

    @Override
    public int getViewType() {
        // Differs from ParticipantItem's view type constant.
        return 26138324;
    }

    @Override
    @NonNull
    public SparseArray<Object> createBindingVariables() {
        SparseArray<Object> variables = new SparseArray<>(1);
        variables.put(BR.ParticipantTitle, this);
        return variables;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantTitleItem that = (ParticipantTitleItem) o;

        return title.equals(that.title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }
}
