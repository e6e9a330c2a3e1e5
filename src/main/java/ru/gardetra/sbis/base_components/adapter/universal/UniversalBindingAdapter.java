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
    protected final List<T> mContent = new ArrayList<>();

    /**
     * Заменить содержимое списка.
     */
    public void setContent(@NonNull List<? extends T> content) {
        mContent.clear();
        mContent.addAll(content);
        notifyDataSetChanged();
    }

    /**
     * Заменить содержимое списка и сообщить об изменениях по готовой разнице [diffResult].
     */
    public void setContent(@NonNull List<? extends T> content, @NonNull androidx.recyclerview.widget.DiffUtil.DiffResult diffResult) {
        mContent.clear();
        mContent.addAll(content);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Заменить содержимое списка; с [notify] - обновить весь список.
     */
    public void setContent(@NonNull List<? extends T> content, boolean notify) {
        mContent.clear();
        mContent.addAll(content);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Очистить список.
     */
    public void clearItems() {
        mContent.clear();
        notifyDataSetChanged();
    }

    /**
     * Элемент в позиции, null - за пределами списка.
     */
    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mContent.size() ? mContent.get(position) : null;
    }

    /**
     * Все показанные элементы.
     */
    @NonNull
    public List<T> getContent() {
        return mContent;
    }

    @Override
    public int getItemCount() {
        return mContent.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mContent.get(position).getViewType();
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
        holder.bind(mContent.get(position));
    }

    /**
     * Создать data-binding разметки ячейки.
     */
    @NonNull
    public static <B extends ViewDataBinding> B createBinding(@LayoutRes int layoutId, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }
}
