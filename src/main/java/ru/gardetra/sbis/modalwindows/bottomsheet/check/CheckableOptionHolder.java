/*
 * Row holder for a CheckableBottomSheetOption in the light layout. It inflates
 * modalwindows_bottom_sheet_option_item_checkable into a view and wraps that view in
 * ModalwindowsBottomSheetOptionItemCheckableBindingImpl with the default binding component. It
 * then passes the binding and the click listener on to UniversalOptionHolder.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet.check;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ru.gardetra.sbis.modalwindows.R;
import ru.gardetra.sbis.modalwindows.bottomsheet.OnOptionClickListener;
import ru.gardetra.sbis.modalwindows.bottomsheet.binding.UniversalOptionHolder;
import ru.gardetra.sbis.modalwindows.databinding.ModalwindowsBottomSheetOptionItemCheckableBindingImpl;

/**
 * Холдер отмечаемой опции: название и галочка у отмеченной.
 * Привязка создаётся прямо по разметке modalwindows_bottom_sheet_option_item_checkable, не через маппер привязок модуля.
 */
public class CheckableOptionHolder extends UniversalOptionHolder<CheckableBottomSheetOption> {

    public CheckableOptionHolder(@NonNull ViewGroup parent, @Nullable OnOptionClickListener listener) {
        // attachToRoot is false because the RecyclerView adds row views itself; parent only
        // supplies the layout params.
        super(new ModalwindowsBottomSheetOptionItemCheckableBindingImpl(DataBindingUtil.getDefaultComponent(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.modalwindows_bottom_sheet_option_item_checkable, parent, false)), listener);
    }
}
