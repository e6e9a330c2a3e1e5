package ru.gardetra.sbis.richtext.view.strategy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.richtext.view.RichViewLayout;

/**
 * Стратегия обтекания вью строками текста.
 */
public interface WrapLineStrategy {

    /**
     * Обтекает вью {@code view} строкой под кареткой {@code cursor}, отступая от вью на {@code spacing}.
     *
     * @param options параметры вью из её спана-заглушки
     * @return обтекает ли строка вью
     */
    boolean wrap(@NonNull ViewLayout layout, @NonNull View view, @Nullable Object options,
                 @NonNull LineCursor cursor, int spacing);

    /** Размещает вью рядом со строкой {@code line}, с которой начинается обтекание. */
    void layout(@NonNull RichViewLayout.LayoutParams params, @NonNull ViewLayout layout, int line);

    /**
     * Обтекание закончено на строке {@code line}; {@code left} - высота вью, которую строки не покрыли:
     * следующий текст должен начаться ниже вью.
     */
    void onWrapCompleted(@NonNull ViewLayout layout, int line, int left);
}
