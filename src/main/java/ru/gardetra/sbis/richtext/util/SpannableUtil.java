package ru.gardetra.sbis.richtext.util;

import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Утилиты для размеченного текста.
 */
public final class SpannableUtil {

    private SpannableUtil() {
    }

    /**
     * Есть ли после позиции {@code start} и до {@code limit} (не включая) начало или конец спана
     * класса {@code type}.
     */
    public static boolean hasNextSpanTransition(@NonNull Spanned spanned, int start, int limit,
                                                @NonNull Class<?> type) {
        return spanned.nextSpanTransition(start, limit, type) < limit;
    }

    /**
     * Пуст ли текст: null или без видимых символов.
     */
    public static boolean isEmptySpannable(@Nullable CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
