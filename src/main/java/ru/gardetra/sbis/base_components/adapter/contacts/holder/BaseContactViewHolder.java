package ru.gardetra.sbis.base_components.adapter.contacts.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.base_components.adapter.OnItemClickListener;
import ru.gardetra.sbis.common_views.HighlightedTextView;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.persons.IContactVM;

/**
 * ViewHolder для контакта.
 * Хранит в себе UI для отображения данных контакта.
 *
 * @param <T> тип данных контакта, используемых для отображения в этом ViewHolder.
 */
public abstract class BaseContactViewHolder<T extends IContactVM> extends ConductorContactViewHolder<T> {

    public HighlightedTextView mContactTitle;

    public TextView mContactSubtitle;

    public T mContactVM;

    @Nullable
    public OnItemClickListener<T> mOnContactClickListener;

    @Nullable
    public OnContactPhotoClickListener<T> mOnContactPhotoClickListener;

    /**
     * setupListeners is overridable and runs from this constructor, after mPersonPhotoView is set
     * but before any subclass constructor body, so an override must not rely on subclass fields.
     */
    public BaseContactViewHolder(@NonNull View view, @NonNull ActivityStatusConductor conductor) {
        super(view, conductor);
        mContactTitle = view.findViewById(R.id.base_components_contact_title);
        mContactSubtitle = view.findViewById(R.id.base_components_contact_subtitle);
        setupListeners();
    }

    /**
     * Включение перехвата нажатий.
     *
     * @param onContactClickListener слушатель нажатий на контакт.
     */
    public void setOnContactClickListener(@Nullable OnItemClickListener<T> onContactClickListener) {
        mOnContactClickListener = onContactClickListener;
    }

    /**
     * Включение перехвата нажатий.
     *
     * @param listener слушатель нажатий и долгих нажатий на фото контакта.
     */
    public void setOnContactPhotoClickListener(@Nullable OnContactPhotoClickListener<T> listener) {
        mOnContactPhotoClickListener = listener;
    }

    public void setupListeners() {
        itemView.setOnClickListener(this::handleItemClick);
        // This replaces the null click listener that ConductorContactViewHolder set on the photo,
        // because that constructor runs first.
        mPersonPhotoView.setOnLongClickListener(this::handlePhotoLongClick);
        mPersonPhotoView.setOnClickListener(this::handlePhotoClick);
    }

    /**
     * Обработка клика по элементу.
     */
    private void handleItemClick(View view) {
        if (mOnContactClickListener != null) {
            // mContactVM is null until the first bind, and the position can be NO_POSITION while
            // the holder is detached or waiting for layout.
            mOnContactClickListener.onClickItem(mContactVM, getAdapterPosition());
        }
    }

    /**
     * Обработка долгого клика по фото.
     *
     * @return true для блокировки события на обычное фото.
     */
    private boolean handlePhotoLongClick(View view) {
        if (mOnContactPhotoClickListener != null) {
            mOnContactPhotoClickListener.onContactPhotoClick(mContactVM);
        }
        // A long press sends the same callback as a plain tap. Consuming it keeps the tap from
        // also firing, so one gesture gives one callback.
        return true;
    }

    /**
     * Обработка клика по фото.
     * Событие уходит при включенном {@link #setOnContactPhotoClickListener(OnContactPhotoClickListener)}.
     */
    private void handlePhotoClick(View view) {
        if (mOnContactPhotoClickListener != null) {
            mOnContactPhotoClickListener.onContactPhotoClick(mContactVM);
        }
    }

    @CallSuper
    @Override
    public void bind(@NonNull T contactVM) {
        super.bind(contactVM);
        // The click handlers read this field. It is set after the parent bind.
        mContactVM = contactVM;
    }
}
