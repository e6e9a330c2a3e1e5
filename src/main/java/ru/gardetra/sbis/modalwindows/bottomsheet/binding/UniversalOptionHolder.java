package ru.gardetra.sbis.modalwindows.bottomsheet.binding;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.modalwindows.bottomsheet.OnOptionClickListener;

/**
 * Базовая реализация холдера опции, нацеленная на работу с {@link ViewDataBinding}, которые используются
 * для отображения опций беттомшита.<br>
 * Подкласс переопределяет {@link #bind(UniversalBottomSheetOption)} :
 * <pre>
 * &#064override
 * public void bind(@NonNull T option) {
 *     super.bind(option);
 *     // do stuff
 * }
 * </pre>
 *
 * @see UniversalBottomSheetOption
 * @see UniversalBottomSheetOptionsAdapter
 *
 * @param <T> тип опции, с которой работает холдер.
 */
public class UniversalOptionHolder<T extends UniversalBottomSheetOption> extends RecyclerView.ViewHolder {

    @NonNull
    public final ViewDataBinding mBinding;

    public UniversalOptionHolder(@NonNull ViewDataBinding binding, @Nullable final OnOptionClickListener listener) {
        super(binding.getRoot());
        mBinding = binding;
        if (listener != null) {
            // The listener is attached once per holder, not on each bind. The position is read at
            // click time, so it follows moves within the adapter.
            itemView.setOnClickListener(v -> notifyOptionClick(listener, v));
        }
    }

    /**
     * Оповестить слушателя о нажатии на опцию.
     */
    private void notifyOptionClick(OnOptionClickListener listener, View view) {
        // Can be RecyclerView.NO_POSITION (-1) when the holder is no longer bound, and the
        // listener receives that value unchanged.
        listener.onOptionClick(getAdapterPosition());
    }

    /**
     * Метод предназначен для традиционной подготовки данных перед отображением.
     */
    public void bind(@NonNull T option) {
        setBindingVariables(option.getBindingVariables());
        // Applies the values now instead of on the next frame, so a recycled view never briefly
        // shows the previous option.
        mBinding.executePendingBindings();
    }

    /**
     * @return {@link ViewDataBinding}, используемый внутри холдера.
     */
    @SuppressWarnings("unchecked")
    public <B> B getBinding() {
        return (B) mBinding;
    }

    /**
     * Предназначен для задания значения для указанных переменных.
     *
     * @param variables массив переменных.
     */
    public void setBindingVariables(@NonNull SparseArray<Object> variables) {
        // Variables missing from the array keep their earlier values, so an empty array changes
        // nothing on a recycled holder.
        for (int i = 0; i < variables.size(); i++) {
            int key = variables.keyAt(i);
            mBinding.setVariable(key, variables.get(key));
        }
    }
}
