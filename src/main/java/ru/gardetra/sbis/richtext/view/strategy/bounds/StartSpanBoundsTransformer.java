/*
 * Moves the start of each span of the given class that starts exactly at where back to the
 * inherited position, keeping the span's end and flags. It acts only when
 * SpannableUtil.hasNextSpanTransition reports a transition between where - 1 and where + 1.
 */
package ru.gardetra.sbis.richtext.view.strategy.bounds;

import android.text.Editable;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.richtext.util.SpannableUtil;

import unnamed.SpanBoundsTransformer;

/**
 * Реализация {@link SpanBoundsTransformer}, переносящая в {@code position} начало спанов,
 * начинающихся в новой позиции.
 */
public final class StartSpanBoundsTransformer extends SpanBoundsTransformer {

    public StartSpanBoundsTransformer(@NonNull Class<?> spanClass) {
        super(spanClass);
    }

    @Override
    public void transformBounds(@NonNull Editable editable, @NonNull Class<?> spanClass,
                     int where) {
        if (SpannableUtil.hasNextSpanTransition(editable, where - 1, where + 1,
                spanClass)) {
            for (Object span : editable.getSpans(where, where + 1,
                    spanClass)) {
                // Only spans that start exactly at where are moved. For example, with position 3
                // and where 6, a span 6..9 becomes 3..9, while a span 5..9 is untouched.
                if (editable.getSpanStart(span) == where) {
                    editable.setSpan(span, position, editable.getSpanEnd(span),
                            editable.getSpanFlags(span));
                }
            }
        }
    }
}
