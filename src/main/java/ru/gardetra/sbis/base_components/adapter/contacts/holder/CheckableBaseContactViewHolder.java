package ru.gardetra.sbis.base_components.adapter.contacts.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.base_components.adapter.OnItemClickListener;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.persons.ContactVM;

/**
 * @param <T> тип данных контакта, используемых для отображения в этом ViewHolder.
 */
public abstract class CheckableBaseContactViewHolder<T extends ContactVM> extends BaseContactViewHolder<T> {

    /**
     * Вью чекбокса.
     */
    public final ImageView checkbox;

    /**
     * Вью разделителя.
     */
    public final View separator;

    /**
     * Иконка для чекбокса, находящегося в состоянии "Отмечен".
     */
    public final Drawable checkedIcon;

    /**
     * Иконка для чекбокса, находящегося в состоянии "Не отмечен".
     */
    public final Drawable uncheckedIcon;

    /**
     * Флаг, отмечен ли чекбокс.
     */
    public boolean mChecked = false;

    /**
     * Флаг, отображается ли чекбокс.
     */
    public boolean checkboxVisible = true;

    /**
     * Конструктор.
     *
     * @param view      {@link View} itemView.
     * @param conductor решение от Conductor API.
     */
    public CheckableBaseContactViewHolder(@NonNull View view,
                                          @NonNull ActivityStatusConductor conductor) {
        super(view, conductor);
        Context context = view.getContext();

        checkbox = view.findViewById(R.id.base_components_checkbox);
        separator = view.findViewById(R.id.base_components_recipient_item_separator);

        checkedIcon = ContextCompat.getDrawable(context,
                ru.gardetra.sbis.design.R.drawable.checkbox_full_icon);
        uncheckedIcon = ContextCompat.getDrawable(context,
                ru.gardetra.sbis.design.R.drawable.checkbox_empty_icon);
    }

    /**
     * This overrides the base setup, so the photo gets no click or long-click handlers and
     * setOnContactPhotoClickListener has no effect here. It runs from the base constructor before
     * checkbox and icons are assigned, so it may touch only itemView.
     */
    @Override
    public void setupListeners() {
        itemView.setOnClickListener(this::handleItemClick);
    }

    /**
     * Настройка видимости разделителя.
     */
    public void showSeparator(boolean isVisible) {
        separator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Привязка к {@link ViewHolder}'у данных контакта и состояния из параметров.
     *
     * @param contactVM данные контакта.
     * @param isChecked флаг, отмечен ли чекбокс.
     * @param isVisible видимость чекбокса.
     */
    @CallSuper
    public void bind(@NonNull T contactVM, boolean isChecked, boolean isVisible) {
        super.bind(contactVM);

        this.checkboxVisible = isVisible;
        // When hidden, isChecked is ignored: mChecked and the icon keep their earlier values.
        if (isVisible) {
            checkbox.setVisibility(View.VISIBLE);
            mChecked = isChecked;
            checkbox.setImageDrawable(isChecked ? checkedIcon : uncheckedIcon);
        } else {
            checkbox.setVisibility(View.GONE);
        }
    }

    /**
     * Обработка клика по элементу.
     */
    private void handleItemClick(View view) {
        // Only the flag flips here. The icon shows the new state only after the next bind.
        mChecked = !mChecked;

        if (mOnContactClickListener != null) {
            //noinspection unchecked,rawtypes
            ((OnItemClickListener) mOnContactClickListener).onClickItem(mContactVM, getAdapterPosition());
        }
    }

    @Override
    public void bind(@NonNull T contactVM) {
        super.bind(contactVM);
        // This reuses the stored mChecked and checkboxVisible, so rebinding keeps the current
        // state. Both this method and the three-argument bind call the parent bind, so the base
        // chain runs twice. The second run disposes the subscription made by the first.
        bind(contactVM, mChecked, checkboxVisible);
    }
}
