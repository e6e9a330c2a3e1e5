package ru.gardetra.sbis.common.modelmapper;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

/**
 * Преобразование модели {@code F} в модель {@code T} с доступом к ресурсам через {@link #mContext};
 * годится и как функция для map в Rx.
 *
 * @param <F> исходная модель
 * @param <T> результат
 */
public abstract class BaseModelMapper<F, T> implements Function<F, T> {

    @NonNull
    protected final Context mContext;

    public BaseModelMapper(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public abstract T apply(F from);
}
