/*
 * Turns one page of the notices API response into a paged list for the universal adapter. Each
 * notification is mapped in list mode through the factory; one that throws is reported through
 * CommonUtils.handleException and skipped, and a null result is dropped. The finished list goes to
 * the view pool manager before the result is returned, and the FullyCached metadata flag marks
 * whether the page came wholly from cache.
 */
package ru.gardetra.sbis.notification.data.mapper.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalDismissibleItemList;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.notices.generated.ListResultOfNotificationMapOfStringString;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;

/**
 * Mapper API response to elements of universal list. After completing of mapping all elements is added to pool
 * of pre-created views.
 */
public class NotificationListMapper implements Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>> {

    @NonNull
    public final NotificationMapperFactory mapperFactory;
    @NonNull
    public final NotificationViewPoolManager viewPoolManager;

    public NotificationListMapper(@NonNull NotificationMapperFactory mapperFactory, @NonNull NotificationViewPoolManager viewPoolManager) {
        this.mapperFactory = mapperFactory;
        this.viewPoolManager = viewPoolManager;
    }

    @Override
    @NonNull
    public synchronized PagedListResult<UniversalBindingItem> apply(@NonNull ListResultOfNotificationMapOfStringString response) {
        List<Notification> notificationList = response.getResult();
        UniversalDismissibleItemList itemList = new UniversalDismissibleItemList();
        // An empty page still yields an empty list, which is passed to the pool manager and
        // returned.
        if (!notificationList.isEmpty()) {
            for (Notification notification : notificationList) {
                // Catching per item keeps one malformed notification from losing the whole page.
                try {
                    final UniversalBindingItem item = mapItem(notification);
                    if(item != null) itemList.add(item);
                } catch (Exception e) {
                    CommonUtils.handleException(e);
                }
            }
        }
        // Views are prepared from the complete list before the caller receives it.
        viewPoolManager.prepare(itemList);

        final Map<String,String> metadata = response.getMetadata();
        // Only a "true" value, in any letter case, counts; a missing map or key gives false.
        boolean fullyCached = metadata != null
            && Boolean.parseBoolean(metadata.get("FullyCached"));
        return new PagedListResult<>(itemList, null, response.getHaveMore(), fullyCached);
    }

    @Nullable
    public final UniversalBindingItem mapItem(@NonNull Notification notification) {
        UniversalBindingItem item = null;
        NotificationSyncType syncType = NotificationSyncType.fromValue(notification.getSubType());
        if (syncType != null) {
            // Always requests list-mode mappers, so headers use the smaller list text size.
            BaseNotificationVMMapper mapper = mapperFactory.getMapper(syncType, false);
            if (mapper != null) {
                item = mapper.apply(notification);
            }
        }
        return item;
    }
}
