/*
 * Mutable line index shared by the measure loop and the wrap code. It has no bounds checks, so
 * callers compare it with the line count themselves.
 */
package ru.gardetra.sbis.richtext.view.strategy;

/**
 * Каретка - номер текущей строки разметки текста.
 */
public final class LineCursor {

    private int line;

    public LineCursor(int line) {
        this.line = line;
    }

    public int get() {
        return line;
    }

    public void moveToNext() {
        line++;
    }

    public void moveToPrev() {
        line--;
    }
}
