package ru.gardetra.sbis.design.list_utils.decoration.predicate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.list_utils.decoration.Decoration;

/**
 * Реализация {@link Decoration.Predicate}, которая передает на разрешение идентификатор типа одной из вьюх: текущей, следующей или предыдущей.
 */
public abstract class ViewTypePredicate implements Decoration.Predicate {

    /**
     * Вью тип, который нужно проверить
     */
    public final Target target;

    /**
     * Решение, которое будет приниматься, если не удалось получить adapter или viewHolder
     */
    public final boolean defaultDecision;

    /**
     * Defaults to checking the current item and to not decorating when adapter or holder is
     * unavailable.
     */
    @SuppressWarnings("unused")
    public ViewTypePredicate() {
        this(Target.CURRENT, false);
    }

    /**
     * Конструктор
     *
     * @param target         вью тип, который нужно проверить
     * @param defaultDecision решение, которое будет приниматься, если не удалось получить adapter или viewHolder
     * @see #needToDecorate(int)
     */
    public ViewTypePredicate(@NonNull Target target, boolean defaultDecision) {
        this.target = target;
        this.defaultDecision = defaultDecision;
    }

    /**
     * Определить нужно ли отрисовывать разделитель для вью с таким типом
     *
     * @param viewType идентификатор типа одной из вьюх: текущей, следующей или предыдущей
     * @return true, если для вью с таким типом нужно отрисовывать разделитель, иначе false
     * @see {@link Target}
     */
    public abstract boolean needToDecorate(int viewType);

    @Override
    public boolean needToDecorate(@NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        // Without an adapter or holder, neighbouring types cannot be looked up, so the fixed
        // fallback decision is used.
        if (adapter == null || viewHolder == null) {
            return defaultDecision;
        }

        int type;
        switch (target) {
            case NEXT:
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for items pending
                // layout or removal. Such positions are treated as unknown.
                int nextPosition = viewHolder.getAdapterPosition();
                // The last item has no next one. With 5 items, position 4 is at least 5 - 1 and
                // returns the default decision.
                if (nextPosition < 0 || nextPosition >= adapter.getItemCount() - 1) {
                    return defaultDecision;
                }
                type = adapter.getItemViewType(nextPosition + 1);
                break;
            case PREVIOUS:
                int prevPosition = viewHolder.getAdapterPosition();
                // Position 0 has no previous item. Negative positions also fall back to the
                // default.
                if (prevPosition <= 0) {
                    return defaultDecision;
                }
                type = adapter.getItemViewType(prevPosition - 1);
                break;
            default:
                // CURRENT reads the type from the holder itself, so it needs no position check.
                type = viewHolder.getItemViewType();
        }

        // Subclasses decide only from the type id. The neighbour and fallback logic stays here.
        return needToDecorate(type);
    }

    /**
     * Выбор типа view для проверки вокруг которого рисовать разделитель
     * @see ViewTypePredicate#needToDecorate(int)
     */
    public enum Target {
        /**
         * Предыдущий элемент относительно отрисовавемого разделителя
         */
        PREVIOUS,
        /**
         * Элемент между которого нужно отрисовывать разделитель
         */
        CURRENT,
        /**
         * Следующий элемент относительно отрисовавемого разделителя
         */
        NEXT,
    }

}
