package ru.gardetra.sbis.edo_decl.document;

import androidx.annotation.NonNull;

/**
 * Тип документа. Номер типа - его порядковый номер, так тип передают в Parcel.
 */
public enum DocumentType {
    UNKNOWN,
    DISC_FOLDER,
    SHARED_FILE;

    /** Тип по порядковому номеру; {@link #UNKNOWN} для неизвестного номера. */
    @NonNull
    public static DocumentType fromValue(int value) {
        DocumentType[] types = values();
        return value >= 0 && value < types.length ? types[value] : UNKNOWN;
    }
}
