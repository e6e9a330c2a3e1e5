/*
 * Forwards a click on the whole row to the listener with the row's adapter position. A null
 * listener leaves the row without a click handler.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BottomSheetOptionHolder extends RecyclerView.ViewHolder {
    public BottomSheetOptionHolder(@NonNull View itemView, @Nullable OnOptionClickListener optionClickListener) {
        super(itemView);
        if (optionClickListener != null) {
            itemView.setOnClickListener(view -> dispatchOptionClick(optionClickListener, view));
        }
    }

    private void dispatchOptionClick(OnOptionClickListener optionClickListener, View view) {
        // The position is read at click time, so it reflects the row's current place in the
        // adapter.
        optionClickListener.onOptionClick(getAdapterPosition());
    }
}
