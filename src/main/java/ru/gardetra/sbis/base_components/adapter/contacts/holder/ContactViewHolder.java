package ru.gardetra.sbis.base_components.adapter.contacts.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.persons.IContactVM;

/**
 * Реализация {@link BaseContactViewHolder} для контакта.
 *
 * @param <T> тип данных контакта, используемых для отображения в этом ViewHolder.
 */
public class ContactViewHolder<T extends IContactVM> extends BaseContactViewHolder<T> {

    /**
     * Дополнительная строка с информацией о контакте.
     */
    public final TextView secondLineSubtitle;

    /**
     * Вью разделителя.
     */
    public final View separator;

    /**
     * Вью бейджа при наличии плашки.
     */
    public final TextView sideAttributeView;

    /**
     * Конструктор.
     *
     * @param view      {@link View} itemView.
     * @param conductor решение от Conductor API.
     */
    public ContactViewHolder(@NonNull View view, @NonNull ActivityStatusConductor conductor) {
        super(view, conductor);

        secondLineSubtitle = view.findViewById(R.id.base_components_contact_subtitle_second_line);
        separator = view.findViewById(R.id.base_components_common_contact_item_separator);
        sideAttributeView = view.findViewById(R.id.base_components_contact_side_attribute);
    }

    public ContactViewHolder(@NonNull View view,
                             @NonNull ActivityStatusConductor conductor,
                             @StringRes int textBadgeId) {
        this(view, conductor);
        // The badge text is set only once, here. bind only toggles the badge's visibility.
        sideAttributeView.setText(textBadgeId);
    }

    /**
     * Настройка данных TextView в завивимости от пустоты данных.
     *
     * @param textView         {@link TextView}.
     * @param textForTextView  текст, отображаемый в textView.
     */
    public final void setTextOrHide(TextView textView, String textForTextView) {
        textView.setText(textForTextView);
        // Both null and "" hide the view, while whitespace-only text stays visible. The text is
        // set even when hidden.
        textView.setVisibility(textForTextView == null || textForTextView.isEmpty()
                ? View.GONE
                : View.VISIBLE);
    }

    /**
     * Настройка видимости разделителя.
     */
    public void showSeparator(boolean isVisible) {
        // bind never changes the separator, so the caller sets it for every position.
        separator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(@NonNull T data) {
        // The parent bind runs first, so mContactVM, the photo and the status subscription are in
        // place before the text is filled.
        super.bind(data);

        mContactTitle.setTextWithHighlightPositions(data.getRenderedName(), data.getNameHighlight());
        setTextOrHide(mContactSubtitle, data.getData1());
        setTextOrHide(secondLineSubtitle, data.getData2());

        // The badge is shown only for items that report a side attribute. Its text comes from the
        // constructor.
        sideAttributeView.setVisibility(data.isWithSubAttribute() ? View.VISIBLE : View.GONE);
    }
}
