/*
 * Builds view holders for the content of a tender card. Dividers and the two participant view
 * types get plain binding holders with fixed layouts, and the open-outside item gets a
 * notification holder with the button handler. Any other type goes to the notification factory
 * with no click listener and no button handler, and then has its line limits and margins removed.
 */
package ru.gardetra.sbis.notification.adapter.tender;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.universal.DividerBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder;
import ru.gardetra.sbis.design.view_ext.UiUtils;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.adapter.NotificationButtonActionHandler;
import ru.gardetra.sbis.notification.adapter.NotificationViewHolderFactory;
import ru.gardetra.sbis.notification.adapter.notificationlist.NotificationViewHolder;
import ru.gardetra.sbis.notification.data.viewmodel.notificationcard.NotificationOpenOutsideItem;

/**
 * Адаптер для построения контента карточки тендера
 */
public class TenderCardAdapter extends UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder> {

    @NonNull
    public final NotificationViewHolderFactory viewHolderFactory = new NotificationViewHolderFactory();
    @NonNull
    public final NotificationButtonActionHandler buttonActionHandler;

    public TenderCardAdapter(@NonNull NotificationButtonActionHandler buttonActionHandler) {
        this.buttonActionHandler = buttonActionHandler;
    }

    @NonNull
    @Override
    public UniversalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case DividerBindingItem.VIEW_TYPE:
                return new UniversalViewHolder<>(
                        UniversalBindingAdapter.createBinding(R.layout.notification_card_divider_item, parent)
                );
            // These two view type values are matched literally, so they must equal the view types
            // reported by the items meant for these layouts.
            case 26138324: {
                return new UniversalViewHolder<>(
                        UniversalBindingAdapter.createBinding(R.layout.notification_tender_card_participant_title_item, parent)
                );
            }
            case 26138325: {
                return new UniversalViewHolder<>(
                        UniversalBindingAdapter.createBinding(R.layout.notification_tender_card_participant_item, parent)
                );
            }
            case NotificationOpenOutsideItem.VIEW_TYPE: {
                // Unlike the default branch, this holder keeps its margins and line limits and
                // gets the button handler; with no item click listener, its root does not react to
                // taps.
                return new NotificationViewHolder(
                        UniversalBindingAdapter.createBinding(R.layout.notification_card_open_outside_item, parent),
                        null,
                        buttonActionHandler
                );
            }
            default: {
                NotificationViewHolder itemHolder = viewHolderFactory.createViewHolder(parent, viewType, null, null);
                // A null result from the factory is fatal rather than producing an empty row.
                if (itemHolder == null) {
                    throw new IllegalStateException("View holder is null!");
                }
                UiUtils.removeMaxLinesConstraints(itemHolder.itemView, true);
                UiUtils.removeMargins(itemHolder.itemView);
                return itemHolder;
            }
        }
    }
}
