/*
 * Moves the end of each span of the given class that ends exactly at the inherited position out to
 * where, keeping the span's start and flags. It does nothing unless
 * SpannableUtil.hasNextSpanTransition reports a transition between position - 1 and position + 1.
 */
package ru.gardetra.sbis.richtext.view.strategy.bounds;

import android.text.Editable;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.richtext.util.SpannableUtil;

import unnamed.SpanBoundsTransformer;

/**
 * Реализация {@link SpanBoundsTransformer}, переносящая в новую позицию конец спанов,
 * заканчивающихся в {@code position}.
 */
public final class EndSpanBoundsTransformer extends SpanBoundsTransformer {

    public EndSpanBoundsTransformer(@NonNull Class<?> spanClass) {
        super(spanClass);
    }

    @Override
    public void transformBounds(@NonNull Editable editable, @NonNull Class<?> spanClass,
                     int where) {
        if (SpannableUtil.hasNextSpanTransition(editable, position - 1, position + 1,
                spanClass)) {
            for (Object span : editable.getSpans(position - 1, position,
                    spanClass)) {
                // Spans that only overlap position are left alone. For example, with position 5
                // and where 8, a span 2..5 becomes 2..8, while a span 2..7 stays unchanged.
                if (editable.getSpanEnd(span) == position) {
                    editable.setSpan(span, editable.getSpanStart(span), where,
                            editable.getSpanFlags(span));
                }
            }
        }
    }
}
