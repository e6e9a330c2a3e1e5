package ru.gardetra.sbis.richtext.view.worker;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.richtext.view.strategy.LineCursor;
import ru.gardetra.sbis.richtext.view.strategy.ViewLayout;

/**
 * Воркер, который строка за строкой (по каретке {@link LineCursor}) меняет разметку текста
 * {@link ViewLayout}, пока не закончит ({@link #isFinished()}).
 */
public interface WrapWorker {

    /** Обработать строку под кареткой. */
    void doWork(@NonNull ViewLayout layout, @NonNull LineCursor cursor);

    boolean isFinished();
}
