package ru.gardetra.sbis.common.data;

import androidx.annotation.NonNull;

/**
 * Создатель тяжёлой единицы данных для {@link DependencyProvider}.
 *
 * @param <T> тип создаваемого объекта
 */
public interface DependencyCreator<T> {

    @NonNull
    T create();
}
