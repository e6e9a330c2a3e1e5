package unnamed;

import android.text.Editable;

import androidx.annotation.NonNull;

/**
 * Перенос границ спанов заданного класса при правке текста.
 * {@link #position} - позиция, с которой сравниваются и в которую переносятся границы.
 */
public abstract class SpanBoundsTransformer {

    @NonNull
    public final Class<?> spanClass;

    public int position;

    public SpanBoundsTransformer(@NonNull Class<?> spanClass) {
        this.spanClass = spanClass;
    }

    /**
     * Перенести границы спанов класса {@code spanClass} около позиции {@code where}.
     */
    public abstract void transformBounds(@NonNull Editable editable, @NonNull Class<?> spanClass, int where);
}
