/*
 * Creates view holders for a list of checkable bottom-sheet options. For view type 0 it chooses a
 * light or dark checkable holder from the darkTheme flag, and it passes every other view type to
 * the universal adapter's own holder creation.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet.check;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter;
import ru.gardetra.sbis.modalwindows.bottomsheet.binding.UniversalBottomSheetOptionsAdapter;

/**
 * Адаптер для отмечаемых опций.
 *
 * @param <T> Тип опции.
 */
public class CheckableOptionsAdapter<T extends CheckableBottomSheetOption> extends UniversalBottomSheetOptionsAdapter<T> {

    /**
     * This flag is read each time a holder of view type 0 is created, so changing it later affects
     * only holders made after the change. The two-argument constructor leaves it false.
     */
    public boolean darkTheme;

    /**
     * Равнозначен {@code CheckableOptionsAdapter(options, listener, false)}.
     */
    public CheckableOptionsAdapter(@NonNull List<T> options, @Nullable BottomSheetOptionsAdapter.Listener<T> listener) {
        super(options, listener);
    }

    public CheckableOptionsAdapter(@NonNull List<T> options, @Nullable BottomSheetOptionsAdapter.Listener<T> listener, boolean darkTheme) {
        super(options, listener);
        this.darkTheme = darkTheme;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NotNull ViewGroup parent,
            int viewType
    ) {
        // Only view type 0 gets a checkable holder; any other value gets whatever the parent
        // adapter builds for it.
        if (viewType == 0) {
            return darkTheme ? new CheckableOptionHolderDark(parent, this) : new CheckableOptionHolder(parent, this);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }
}
