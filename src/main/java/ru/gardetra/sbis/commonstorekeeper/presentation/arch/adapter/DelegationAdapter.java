/*
 * A RecyclerView adapter that holds a plain item list and passes every callback to its
 * AdapterDelegatesManager, handing over the list wherever a delegate needs items. Callers register
 * delegates through addDelegate, then replace the list with setItems. They must notify the adapter
 * themselves, because setItems sends no notification.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Адаптер, который отдаёт построение и заполнение ячеек делегатам {@link AdapterDelegate}.
 */
public class DelegationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Делегаты адаптера.
     */
    @NonNull
    public final AdapterDelegatesManager delegatesManager = new AdapterDelegatesManager();

    @NonNull
    private List<Object> items = new ArrayList<>();

    /**
     * Показанные элементы.
     */
    @NonNull
    public List<Object> getItems() {
        return items;
    }

    /**
     * Заменить элементы без уведомления об изменениях.
     */
    public void setItems(@NonNull List<Object> items) {
        // The list is kept by reference, so later changes to the caller's list reach the adapter
        // even before any notify call.
        this.items = items;
    }

    /**
     * Добавить делегат; возвращает этот адаптер.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public DelegationAdapter addDelegate(@NonNull AdapterDelegate<?> delegate) {
        // The element type is cast without a check; the manager takes the real item class from the
        // delegate itself.
        delegatesManager.addDelegate((AdapterDelegate<Object>) delegate);
        return this;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Throws when no delegate accepts the item at this position.
        return delegatesManager.getItemViewType(items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A full bind passes an empty payload list, so delegates handle both bind forms through a
        // single path.
        delegatesManager.onBindViewHolder(items, position, holder, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return delegatesManager.onFailedToRecycleView(holder);
    }
}
