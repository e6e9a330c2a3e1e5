package ru.gardetra.sbis.richtext.span.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.richtext.view.strategy.WrapLineStrategy;

/**
 * Спан-заглушка: место в тексте, где стоит вью {@link #getView()}; строки после него обтекают вью по
 * стратегии {@link #getWrapLineStrategy()} (без стратегии - не обтекают) с её параметрами {@link #getOptions()}.
 */
public class ViewStubSpan {

    @NonNull
    private final View view;
    @Nullable
    private final WrapLineStrategy wrapLineStrategy;
    @Nullable
    private final Object options;

    public ViewStubSpan(@NonNull View view, @Nullable WrapLineStrategy wrapLineStrategy, @Nullable Object options) {
        this.view = view;
        this.wrapLineStrategy = wrapLineStrategy;
        this.options = options;
    }

    @NonNull
    public View getView() {
        return view;
    }

    @Nullable
    public WrapLineStrategy getWrapLineStrategy() {
        return wrapLineStrategy;
    }

    @Nullable
    public Object getOptions() {
        return options;
    }
}
