/*
 * Holds one contact for list display as a mutable bean behind IContactVM: a caller fills it
 * through the setters, and display code reads it through the interface getters. Each getter
 * returns its stored field as it is, except getRenderedName, which builds its text from the stored
 * name on every call. The setters do no checks or copying, so the last value set is what readers
 * see.
 */
package ru.gardetra.sbis.persons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.UUID;

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData;

/**
 * Контакт для отображения: персона, её имя, фото и строки сведений.
 */
public class ContactVM implements IContactVM {

    @NonNull
    private UUID uuid = new UUID(0L, 0L);
    @Nullable
    private String rawPhoto;
    @Nullable
    private InitialsStubData initialsStubData;
    @Nullable
    private PersonName name;
    @Nullable
    private List<Integer> nameHighlight;
    @Nullable
    private String data1;
    @Nullable
    private String data2;
    /**
     * Starts false, so no badge is shown unless setWithSubAttribute(true) is called.
     */
    private boolean withSubAttribute;

    @NonNull
    @Override
    public UUID getUUID() {
        return uuid;
    }

    public void setUUID(@NonNull UUID uuid) {
        this.uuid = uuid;
    }

    @Nullable
    @Override
    public String getRawPhoto() {
        return rawPhoto;
    }

    public void setRawPhoto(@Nullable String rawPhoto) {
        this.rawPhoto = rawPhoto;
    }

    @Nullable
    @Override
    public InitialsStubData getInitialsStubData() {
        return initialsStubData;
    }

    public void setInitialsStubData(@Nullable InitialsStubData initialsStubData) {
        this.initialsStubData = initialsStubData;
    }

    /** Имя персоны; null - не задано. */
    public PersonName getName() {
        return name;
    }

    /**
     * Not annotated, so null is accepted; it makes getRenderedName return null.
     */
    public void setName(PersonName name) {
        this.name = name;
    }

    /** Полное имя персоны; null - имя не задано. */
    @Nullable
    @Override
    public String getRenderedName() {
        // Not cached: a later setName changes the result right away.
        return name != null ? name.getFullName() : null;
    }

    @Nullable
    @Override
    public List<Integer> getNameHighlight() {
        return nameHighlight;
    }

    public void setNameHighlight(@Nullable List<Integer> nameHighlight) {
        this.nameHighlight = nameHighlight;
    }

    @Nullable
    @Override
    public String getData1() {
        return data1;
    }

    public void setData1(@Nullable String data1) {
        this.data1 = data1;
    }

    @Nullable
    @Override
    public String getData2() {
        return data2;
    }

    public void setData2(@Nullable String data2) {
        // Like data1, it may be null when there is no second line of details.
        this.data2 = data2;
    }

    @Override
    public boolean isWithSubAttribute() {
        return withSubAttribute;
    }

    public void setWithSubAttribute(boolean withSubAttribute) {
        this.withSubAttribute = withSubAttribute;
    }
}
