package ru.gardetra.sbis.design.collection_view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pair;

/**
 * Контейнер, который показывает все элементы адаптера ({@link Adapter}) своими дочерними вью
 * (без прокрутки и переиспользования, для коротких списков).
 */
public interface CollectionView {

    /** Добавить вью элемента на позицию {@code index}. */
    void addChildInLayout(@NonNull View view, int index);

    /** Убрать вью всех элементов. */
    void removeAllViews();

    /** Перестроить расположение элементов. */
    void requestLayout();

    /** Держатель вью элемента. */
    abstract class ViewHolder {

        @NonNull
        public final View itemView;

        /** То же, что {@link #itemView}. */
        @NonNull
        public final View view;

        private int adapterPosition = -1;

        private int viewType;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
            this.view = itemView;
        }

        /** Вид элемента, по которому создан держатель. */
        public int getViewType() {
            return viewType;
        }

        /** Позиция элемента в адаптере. */
        public int getAdapterPosition() {
            return adapterPosition;
        }

        /** Вью элемента убирается из контейнера. */
        public void onRecycle() {
        }
    }

    /**
     * Адаптер контейнера: создаёт держатель на каждый элемент и ставит их вью в контейнер по порядку.
     */
    abstract class Adapter<VH extends ViewHolder> {

        @Nullable
        private CollectionView view;

        private final List<VH> holders = new ArrayList<>();

        /** Число элементов. */
        public abstract int getItemCount();

        /** Вид элемента на позиции {@code position}; держатель создаётся по виду. */
        public int getItemViewType(int position) {
            return 0;
        }

        /** Создать держатель элемента вида {@code viewType}. */
        @NonNull
        public abstract VH onCreateViewHolder(@NonNull CollectionView parent, int viewType);

        /** Показать элемент {@code position} в держателе. */
        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        /** Показывать элементы в {@code view}. */
        public void attachView(@NonNull CollectionView view) {
            this.view = view;
            notifyDataChanged();
        }

        /** Держатель элемента на позиции или null, если такого нет. */
        @Nullable
        public VH getViewHolder(int position) {
            return position >= 0 && position < holders.size() ? holders.get(position) : null;
        }

        /** Данные изменились: вью всех элементов создаются заново. */
        public void notifyDataChanged() {
            CollectionView view = this.view;
            if (view == null) {
                return;
            }
            for (VH holder : holders) {
                holder.onRecycle();
            }
            holders.clear();
            view.removeAllViews();
            for (int position = 0; position < getItemCount(); position++) {
                int viewType = getItemViewType(position);
                VH holder = onCreateViewHolder(view, viewType);
                ((ViewHolder) holder).viewType = viewType;
                holders.add(holder);
            }
            placeHolders(view);
        }

        /**
         * Элементы переставлены (пары: старая позиция - новая), их держатели переходят на новые позиции.
         */
        public void notifyItemsMoved(@NonNull List<Pair<Integer, Integer>> moves) {
            CollectionView view = this.view;
            if (view == null || holders.size() != getItemCount()) {
                notifyDataChanged();
                return;
            }
            List<VH> moved = new ArrayList<>(holders);
            for (Pair<Integer, Integer> move : moves) {
                moved.set(move.second, holders.get(move.first));
            }
            holders.clear();
            holders.addAll(moved);
            view.removeAllViews();
            placeHolders(view);
        }

        private void placeHolders(@NonNull CollectionView view) {
            for (int position = 0; position < holders.size(); position++) {
                VH holder = holders.get(position);
                ((ViewHolder) holder).adapterPosition = position;
                onBindViewHolder(holder, position);
                view.addChildInLayout(holder.itemView, position);
            }
            view.requestLayout();
        }
    }
}
