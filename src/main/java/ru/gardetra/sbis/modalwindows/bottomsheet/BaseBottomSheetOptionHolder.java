/*
 * Shows one BottomSheetOption in a recycled row whose layout and title and icon TextViews come
 * from an OptionSheetItemViewProvider, by default ModalWindowsOptionSheetItemViewProvider. The
 * constructor records the icon color and title gravity the layout was inflated with. bindOption
 * then applies either the option's own values or those recorded defaults, so a row reused for
 * another option keeps nothing from the previous one.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider.ModalWindowsOptionSheetItemViewProvider;
import ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider.OptionSheetItemViewProvider;

public class BaseBottomSheetOptionHolder extends BottomSheetOptionHolder {
    public final TextView mNameView;
    public final TextView mIconView;
    public final int defaultIconColor;
    public final int defaultNameGravity;

    public BaseBottomSheetOptionHolder(@NonNull ViewGroup parent, @Nullable OnOptionClickListener optionClickListener) {
        this(parent, optionClickListener, new ModalWindowsOptionSheetItemViewProvider());
    }

    public BaseBottomSheetOptionHolder(@NonNull ViewGroup parent, @Nullable OnOptionClickListener optionClickListener,
                                @NonNull OptionSheetItemViewProvider itemViewProvider) {
        super(LayoutInflater.from(parent.getContext()).inflate(itemViewProvider.provideOptionLayoutRes(), parent, false), optionClickListener);
        mNameView = itemViewProvider.provideTitleView(itemView);
        mIconView = itemViewProvider.provideIconView(itemView);
        // These are read once, before any bind changes them. bindOption restores these values, so
        // reading them later could capture a previous option's state instead of the layout's.
        defaultIconColor = mIconView.getCurrentTextColor();
        defaultNameGravity = mNameView.getGravity();
    }

    /**
     * Конфигурирует отображаемый пункт меню исходя из значений поля объекта, связанного с ним.
     *
     * @param option пункт меню, данные из которого необходимо отобразить
     */
    public void bindOption(@NonNull BottomSheetOption option) {
        final String icon = option.getIcon();
        // For example, a default gravity of START|CENTER_VERTICAL becomes
        // CENTER_HORIZONTAL|CENTER_VERTICAL for an option without an icon.
        if (icon == null) {
            mIconView.setVisibility(View.GONE);
            //без иконки центрируем название по горизонтали, сохраняя вертикальное gravity из атрибутов по умолчанию.
            mNameView.setGravity((defaultNameGravity & Gravity.VERTICAL_GRAVITY_MASK) | Gravity.CENTER_HORIZONTAL);
        } else {
            mIconView.setText(icon);
            mIconView.setVisibility(View.VISIBLE);
            // Undoes any centering that an earlier icon-less bind left on this reused row.
            mNameView.setGravity(defaultNameGravity);
        }
        mNameView.setText(option.getName());
        //не хочется, чтобы при пустом имени когда-либо показывался пустой TextView
        mNameView.setVisibility(option.getName() != null ? View.VISIBLE : View.GONE);
        final int iconColor = option.getIconColor();
        // -1 means the option has no color of its own, so the layout color recorded at
        // construction is used.
        if (iconColor != -1) {
            mIconView.setTextColor(iconColor);
        } else {
            mIconView.setTextColor(defaultIconColor);
        }
    }
}
