package ru.gardetra.sbis.richtext.view.strategy;

import android.text.Editable;

import androidx.annotation.NonNull;

/**
 * Разметка текста, в который встроены вью: строки пересчитываются при каждой правке текста и его спанов.
 */
public interface ViewLayout {

    /** Размечаемый текст; его правки сразу меняют строки разметки. */
    @NonNull
    Editable getText();

    int getLineCount();

    int getLineTop(int line);

    int getLineBottom(int line);

    int getLineStart(int line);
}
