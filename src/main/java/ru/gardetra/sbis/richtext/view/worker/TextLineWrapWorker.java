package ru.gardetra.sbis.richtext.view.worker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.richtext.span.view.ViewStubSpan;
import ru.gardetra.sbis.richtext.view.RichViewLayout;
import ru.gardetra.sbis.richtext.view.strategy.LineCursor;
import ru.gardetra.sbis.richtext.view.strategy.ViewLayout;
import ru.gardetra.sbis.richtext.view.strategy.WrapLineStrategy;

/**
 * Воркер, построчно обтекающий вью текстом по {@link WrapLineStrategy} спана-заглушки.
 */
public final class TextLineWrapWorker implements WrapWorker {

    @NonNull
    public final ViewStubSpan stubSpan;

    @NonNull
    public final View view;

    public final int spacing;

    // высота, уже занятая обтекающими вью строками
    public int usedHeight;

    // признак того что обертка завершена
    public boolean finished;

    /**
     * spacing is passed unchanged to every wrap call of the strategy.
     */
    public TextLineWrapWorker(@NonNull ViewStubSpan stubSpan, @NonNull View view,
                       int spacing) {
        this.stubSpan = stubSpan;
        this.view = view;
        this.spacing = spacing;
    }

    @Override
    public void doWork(@NonNull ViewLayout layout, @NonNull LineCursor cursor) {
        @Nullable WrapLineStrategy strategy = stubSpan.getWrapLineStrategy();
        // Without a strategy the worker finishes at once and leaves the text untouched.
        if (strategy == null) {
            finished = true;
            return;
        }

        // The cursor is one past the last line, so a line break is appended to give it a line to
        // work on.
        boolean needCreateNewLine = cursor.get() == layout.getLineCount();
        if (needCreateNewLine) {
            layout.getText().append("\n");
            if (usedHeight > 0) {
                // обтекание уже начато, новая строка его завершает
                completeLine(layout, cursor, strategy);
                return;
            }
        }

        boolean isWrapped = strategy.wrap(layout, view, stubSpan.getOptions(), cursor, spacing);
        if (isWrapped) {
            int top;
            if (usedHeight == 0) {
                // первое обтекание: раскладываем вью и берём её верхний отступ
                RichViewLayout.LayoutParams layoutParams = (RichViewLayout.LayoutParams) view.getLayoutParams();
                strategy.layout(layoutParams, layout, cursor.get());
                top = layoutParams.topOffset;
            } else {
                // последующее обтекание: отсчитываем от верха текущей строки
                top = layout.getLineTop(cursor.get());
            }
            // The first line counts from the view's top offset, later ones from their own top. For
            // example, an offset of 10 and a line bottom of 40 add 30.
            usedHeight += layout.getLineBottom(cursor.get()) - top;
        } else if (usedHeight > 0) {
            // строка не обтекает вью, но обтекание уже начато - завершаем его
            completeLine(layout, cursor, strategy);
            return;
        }

        // Finished once the lines cover the measured height, for example 30 + 35 + 40 = 105
        // against a view 100 high.
        finished = usedHeight >= view.getMeasuredHeight();
        if (finished) {
            // строки покрыли всю высоту вью, завершаем обтекание
            strategy.onWrapCompleted(layout, cursor.get(), 0);
        }
    }

    /**
     * Ends wrapping early. It reports the uncovered height against the previous line, then
     * restores the cursor and marks the worker finished.
     */
    public final void completeLine(@NonNull ViewLayout layout, @NonNull LineCursor cursor,
                              @NonNull WrapLineStrategy strategy) {
        // Never negative. A view of 100 with 70 used gives 30, and with 120 used gives 0.
        int left = Math.max(view.getMeasuredHeight() - usedHeight, 0);

        // переносим каретку на предыдущую позицию, для завершения обертывания
        cursor.moveToPrev();
        strategy.onWrapCompleted(layout, cursor.get(), left);

        // возвращаем каретку на текущую позицию.
        cursor.moveToNext();
        finished = true;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }
}
