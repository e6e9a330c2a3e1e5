/*
 * Turns a notification-list view configuration into a set of integer type codes and passes that
 * set, with paging state inherited from ListFilter's builder, to a NotificationListFilter query.
 * The outer filter computes the set once, in its constructor. Each queryBuilder call wraps that
 * same set in a new QueryBuilder, whose build also reads the raw publish date of the anchor item.
 */
package ru.gardetra.sbis.notification.ui.notificationlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter;
import ru.gardetra.sbis.notices.generated.NotificationListFilter;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;

/**
 * Фильтр для спика уведомлений.
 *
 */
public class NotificationListUiFilter extends ListFilter {

    @Nullable
    public final HashSet<Integer> typeIds;

    public NotificationListUiFilter(@NonNull final NotificationListViewConfiguration configuration) {
        final Set<NotificationType> types = configuration.getTypesFilter();
        // An empty type filter gives null rather than an empty set, so the query then receives
        // null typeIds; getTypesFilter must not return null, or isEmpty throws
        // NullPointerException.
        if (types.isEmpty()) {
            typeIds = null;
        } else {
            typeIds = new HashSet<>(types.size());
            for (NotificationType type : types) {
                // Types that share one getValue collapse into a single entry; types with values 3
                // and 7 give the set {3, 7}.
                typeIds.add(type.getValue());
            }
        }
    }

    @Override
    @NonNull
    public Builder queryBuilder() {
        return new QueryBuilder(typeIds);
    }

    public static final class QueryBuilder extends Builder<UniversalBindingItem, NotificationListFilter> {

        @Nullable
        public final HashSet<Integer> typeIds;

        public QueryBuilder(@Nullable final HashSet<Integer> typeIds) {
            this.typeIds = typeIds;
        }

        @NonNull
        @Override
        public NotificationListFilter build() {
            // When set, mAnchorModel must be a BaseNotificationVM, or the cast throws
            // ClassCastException; with no anchor the publish date passed on is null.
            final String publishDate = mAnchorModel != null
                    ? ((BaseNotificationVM) mAnchorModel).getPublishDateRaw()
                    : null;
            return new NotificationListFilter(mItemsCount, publishDate, mDirection, mInclusive, typeIds);
        }
    }

}
