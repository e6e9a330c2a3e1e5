/*
 * Immutable pair of a document title and its icon parameters, used as the item type of
 * DocumentListView; equality and hash cover both fields, so items with the same title and icon
 * compare equal in collections.
 */
package ru.gardetra.sbis.notification.view.documentlistview;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams;

/**
 * Класс, представляющий данные для отображения документа.
 *
 */
public class DocumentData {

    @NonNull
    public final String title;
    @NonNull
    public final DocumentIconParams iconParams;

    public DocumentData(@NonNull String name, @NonNull DocumentIconParams params) {
        this.title = name;
        this.iconParams = params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DocumentData data = (DocumentData) o;

        // Both fields are non-null by contract, so equals is called on them without null checks.
        if (!title.equals(data.title)) return false;
        return iconParams.equals(data.iconParams);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of the same two fields equals compares.
        int result = title.hashCode();
        result = 31 * result + iconParams.hashCode();
        return result;
    }

    @NonNull
    public DocumentIconParams getIconParams() {
        return iconParams;
    }

    @NonNull
    public String getTitle() {
        return title;
    }
}
