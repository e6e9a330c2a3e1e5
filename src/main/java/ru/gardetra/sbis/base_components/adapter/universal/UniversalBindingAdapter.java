package ru.gardetra.sbis.base_components.adapter.universal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Адаптер элементов {@link UniversalBindingItem}: тип ячейки берётся у элемента, данные передаются через data-binding.
 *
 * @param <T> тип элементов.
 * @param <VH> тип холдера.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class UniversalBindingAdapter<T extends UniversalBindingItem, VH extends UniversalViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Показанные элементы.
     */
    @NonNull
    protected final List<T> items = new ArrayList<>();

    /**
     * Заменить содержимое списка.
     */
    public void setContent(@NonNull List<? extends T> content) {
        items.clear();
        items.addAll(content);
        notifyDataSetChanged();
    }

    /**
     * Очистить список.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Элемент в позиции, null - за пределами списка.
     */
    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * Все показанные элементы.
     */
    @NonNull
    public List<T> getContent() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Холдер ячейки: тип ячейки - идентификатор её разметки.
     */
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (VH) new UniversalViewHolder(createBinding(viewType, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Создать data-binding разметки ячейки.
     */
    @NonNull
    public static <B extends ViewDataBinding> B createBinding(@LayoutRes int layoutId, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }
}
