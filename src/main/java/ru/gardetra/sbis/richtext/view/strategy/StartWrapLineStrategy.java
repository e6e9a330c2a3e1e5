/*
 * Wraps text around a view placed at the left edge. wrap puts a leading-margin span on the
 * paragraph at the cursor line, so its first lines are indented by the view width plus spacing.
 * onWrapCompleted adds extra height under the line where wrapping ends when the view is taller
 * than the wrapped lines. Both edit the ViewLayout's text, so line numbers read afterwards reflect
 * the new spans.
 */
package ru.gardetra.sbis.richtext.view.strategy;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;
import android.text.style.UpdateLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.richtext.view.RichViewLayout;

/**
 * Обтекание вью, стоящей в начале строк: строки рядом с вью сдвигаются на её ширину и отступ, а текст
 * после обтекания начинается ниже вью.
 */
public final class StartWrapLineStrategy implements WrapLineStrategy {

    @Override
    public boolean wrap(@NonNull ViewLayout layout, @NonNull View view, @Nullable Object options,
                        @NonNull LineCursor cursor, int spacing) {
        int line = cursor.get();
        // Past the last line there is nothing to wrap, so it returns false.
        if (line >= layout.getLineCount()) {
            return false;
        }
        Editable text = layout.getText();
        // A paragraph runs from just after a newline up to and including the next newline, or to
        // the end of the text.
        int start = paragraphStart(text, layout.getLineStart(line));
        int firstLine = line;
        while (firstLine > 0 && layout.getLineStart(firstLine) > start) {
            firstLine--;
        }
        // Reuses the span already at the paragraph start, so repeated calls for successive lines
        // update a single span instead of stacking margins.
        MarginSpan span = findSpan(text, start, MarginSpan.class);
        if (span == null) {
            span = new MarginSpan();
        } else {
            text.removeSpan(span);
        }
        // For example, a view 120px wide with 16px spacing gives a margin of 136.
        span.margin = view.getMeasuredWidth() + spacing;
        span.lines = line - firstLine + 1;
        // повторная установка спана пересчитывает строки абзаца
        text.setSpan(span, start, paragraphEnd(text, start), Spanned.SPAN_PARAGRAPH);
        return true;
    }

    @Override
    public void layout(@NonNull RichViewLayout.LayoutParams params, @NonNull ViewLayout layout, int line) {
        params.leftOffset = 0;
        params.topOffset = layout.getLineTop(line);
    }

    @Override
    public void onWrapCompleted(@NonNull ViewLayout layout, int line, int left) {
        // With no uncovered height, or a negative one, nothing is added.
        if (left <= 0) {
            return;
        }
        Editable text = layout.getText();
        int start = paragraphStart(text, layout.getLineStart(line));
        SpaceAfterSpan span = new SpaceAfterSpan();
        // The offset where the target line ends: the next line's start, or the text end for the
        // last line. chooseHeight matches lines against this offset.
        span.lineEnd = line + 1 < layout.getLineCount() ? layout.getLineStart(line + 1) : text.length();
        span.extra = left;
        // The span covers the whole paragraph, but only the line ending at lineEnd grows. Each
        // call adds a new span.
        text.setSpan(span, start, paragraphEnd(text, start), Spanned.SPAN_PARAGRAPH);
    }

    private static int paragraphStart(@NonNull CharSequence text, int offset) {
        int start = offset;
        while (start > 0 && text.charAt(start - 1) != '\n') {
            start--;
        }
        return start;
    }

    private static int paragraphEnd(@NonNull CharSequence text, int start) {
        for (int i = start; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                return i + 1;
            }
        }
        return text.length();
    }

    @Nullable
    private static <T> T findSpan(@NonNull Spanned text, int start, @NonNull Class<T> type) {
        // getSpans over an empty range also returns spans that merely contain start, so only a
        // span that begins exactly at start counts.
        for (T span : text.getSpans(start, start, type)) {
            if (text.getSpanStart(span) == start) {
                return span;
            }
        }
        return null;
    }

    /** Отступ первых {@link #lines} строк абзаца на {@link #margin}. */
    private static final class MarginSpan implements LeadingMarginSpan.LeadingMarginSpan2, UpdateLayout {
        int margin;
        int lines;

        @Override
        public int getLeadingMarginLineCount() {
            return lines;
        }

        @Override
        public int getLeadingMargin(boolean first) {
            // Lines beyond the count get no indent, so text below the view returns to the left
            // edge.
            return first ? margin : 0;
        }

        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                      CharSequence text, int start, int end, boolean first, Layout layout) {
            // место вью, рисовать нечего
        }
    }

    /** Добавочная высота {@link #extra} под строкой, которая кончается в {@link #lineEnd}. */
    private static final class SpaceAfterSpan implements LineHeightSpan, UpdateLayout {
        int lineEnd;
        int extra;

        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight,
                                 Paint.FontMetricsInt fm) {
            // Grows only the line ending at lineEnd, adding to both descent and bottom so the
            // extra space sits below that line.
            if (end == lineEnd) {
                fm.descent += extra;
                fm.bottom += extra;
            }
        }
    }
}
