package ru.gardetra.sbis.base_components.adapter.universal;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * @param <T> тип данных для {@link RecyclerView#Adapter}.
 * @param <CH> тип ClickHandler
 */
public class SingleViewTypeAdapter<T extends UniversalBindingItem, CH>
        extends UniversalBindingAdapter<T, UniversalViewHolder> {

    /**
     * LayoutRes для разметки, используемой для Binding.
     */
    @LayoutRes
    public final int layoutRes;

    /**
     * BR id переменной, которой будет передан ClickHandler.
     */
    public int clickHandlerVariableId;

    /**
     * Обработчик кликов по элементу списка в разметке. Подробнее в {@link UniversalViewHolder}.
     */
    @Nullable
    public CH clickHandler;

    /**
     * Конструктор радаптера без передачи clickHandler.
     *
     * @param layoutRes для разметки, используемой для Binding.
     */
    public SingleViewTypeAdapter(@LayoutRes int layoutRes) {
        // The holder gets 0 as the variable id and no handler. The setters can supply them later,
        // but only for holders created after that.
        this(layoutRes, 0, null);
    }

    /**
     * Конструктор адаптера.
     *
     * @param layoutRes для разметки, используемой для Binding.
     * @param clickHandlerVariableId BR id переменной, которой будет передан ClickHandler.
     * @param clickHandler обработчик кликов по элементу списка в разметке.
     *                         Подробнее в {@link UniversalViewHolder}.
     */
    public SingleViewTypeAdapter(@LayoutRes int layoutRes,
                                 int clickHandlerVariableId,
                                 @Nullable CH clickHandler) {
        this.layoutRes = layoutRes;
        this.clickHandlerVariableId = clickHandlerVariableId;
        this.clickHandler = clickHandler;
    }

    @NotNull
    @Override
    public UniversalViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every item uses layoutRes. Each holder receives the handler and
        // id current at creation, and later setter calls do not reach holders already created.
        return new UniversalViewHolder<>(UniversalBindingAdapter.createBinding(layoutRes, parent), clickHandlerVariableId, clickHandler);
    }

    /**
     * Метод для установки обработчика кликов, подробнее см. {@link #clickHandler}.
     *
     * @param clickHandler обработчик кликов.
     */
    public void setClickHandler(@Nullable CH clickHandler) {
        this.clickHandler = clickHandler;
    }

    /**
     * Метод для установки BR id переменной, которой будет передан ClickHandler,
     * см. {@link #clickHandlerVariableId}.
     *
     * @param clickHandlerVariableId BR id переменной, которой будет передан ClickHandler.
     */
    public void setClickHandlerVariableId(int clickHandlerVariableId) {
        this.clickHandlerVariableId = clickHandlerVariableId;
    }
}
