package ru.gardetra.sbis.persons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.UUID;

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData;

/**
 * Модель контакта (сотрудника, получателя) для отображения.
 */
public interface IContactVM {

    /** Идентификатор персоны. */
    @NonNull
    UUID getUUID();

    /** Адрес фото; null - фото нет. */
    @Nullable
    String getRawPhoto();

    /** Данные заглушки фото (инициалы); null - нет. */
    @Nullable
    InitialsStubData getInitialsStubData();

    /** Имя для показа. */
    @Nullable
    String getRenderedName();

    /** Подсветка имени при поиске: пары позиций начала и конца участков. */
    @Nullable
    List<Integer> getNameHighlight();

    /** Первая строка сведений (например, должность). */
    @Nullable
    String getData1();

    /** Вторая строка сведений (например, подразделение). */
    @Nullable
    String getData2();

    /** Показывать ли плашку у контакта. */
    boolean isWithSubAttribute();
}
