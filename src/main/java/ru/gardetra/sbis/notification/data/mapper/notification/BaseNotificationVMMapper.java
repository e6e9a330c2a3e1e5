/*
 * Turns a Notification into a typed BaseNotificationVM by a fixed sequence: apply skips
 * notifications without a view model, builds a NotificationUUID from the guid and this mapper's
 * sync type, asks the subclass for a blank view model, copies the common fields, then parses the
 * JSON and calls mapViewModel. mapViewModel sets the header, sync type, web URL and the document
 * ids taken from entityUrl; subclasses extend it and customise the header through getHeaderTitle
 * and getHeaderColorRes. Static helpers read URLs and dates from the JSON, and instance helpers
 * build status models and tinted icon drawables.
 */
package ru.gardetra.sbis.notification.data.mapper.notification;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.utils.IconicsDrawableExtensionsKt;
import com.mikepenz.iconics.typeface.IIcon;

import java.util.Date;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import ru.gardetra.sbis.common.data.model.JsonViewModel;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.UrlUtils;
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.TypefaceManager;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.data.mapper.MapperUtil;
import ru.gardetra.sbis.notification.data.model.NotificationSyncType;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus;
import ru.gardetra.sbis.notification.util.NotificationDateUtil;

/**
 * Base mapper from notification model to view model.
 *
 * @param <T> class of result view model.
 */
public abstract class BaseNotificationVMMapper<T extends BaseNotificationVM> extends BaseModelMapper<Notification, T> {

    /**
     * Stamped onto every view model this mapper produces and used as the type part of its uuid.
     */
    @NonNull
    public final NotificationSyncType mSyncType;
    /**
     * Chooses the header text size: larger for a card shown alone than for a list row.
     */
    public final boolean mSingleMode;

    /**
     * @param context  application context.
     * @param syncType type of notification in mapper.
     * @param singleMode whether the notification is shown on its own.
     */
    public BaseNotificationVMMapper(@NonNull Context context, @NonNull NotificationSyncType syncType, boolean singleMode) {
        super(context);
        mSyncType = syncType;
        mSingleMode = singleMode;
    }

    /**
     * Create blank view model.
     *
     * @param uuid string form of {@link NotificationUUID}.
     */
    @NonNull
    public abstract T createBlank(@NonNull String uuid);

    /**
     * Subclasses must call super because the header, sync type, web URL and document ids are set
     * only here; the header hooks run inside this call, so they see only fields set before it.
     */
    @CallSuper
    public void mapViewModel(@NonNull T baseNotificationVM, @NonNull JsonViewModel jsonViewModel) {
        baseNotificationVM.setHeaderModel(createHeaderModel(jsonViewModel, baseNotificationVM));
        baseNotificationVM.setSyncType(mSyncType);
        baseNotificationVM.setWebUrl(getFormattedUrl(jsonViewModel, "webUrl"));

        setDocumentFromEntityUrl(baseNotificationVM, jsonViewModel);
    }

    /**
     * Переопределить в наследниках, если заголовок нужно менять по данным логики нотификации.
     */
    @Nullable
    public CharSequence getHeaderTitle(@NonNull JsonViewModel jsonViewModel, @NonNull T baseNotificationVM) {
        // A null title leaves the header without one; overrides can derive it from the JSON or the
        // view model.
        return null;
    }

    /**
     * Переопределить в наследниках, если заголовок нужно покрасить в нестандартный цвет.
     */
    @ColorRes
    public int getHeaderColorRes(@NonNull JsonViewModel jsonViewModel, @NonNull T baseNotificationVM) {
        return ru.gardetra.sbis.design.R.color.text_color_black_3;
    }

    /**
     * Reads the formatted publish date and read flag from the view model, so apply must set them
     * before mapViewModel runs.
     */
    @NonNull
    public final NotificationHeaderVM createHeaderModel(@NonNull JsonViewModel jsonViewModel, @NonNull T baseNotificationVM) {
        return new NotificationHeaderVM(
                getHeaderTitle(jsonViewModel, baseNotificationVM),
                baseNotificationVM.getFormattedPublishDate(),
                baseNotificationVM.isReaded(),
                getHeaderColorRes(jsonViewModel, baseNotificationVM),
                mSingleMode ? ru.gardetra.sbis.design.R.dimen.size_body2_scaleOff : ru.gardetra.sbis.design.R.dimen.size_body1_scaleOff
        );
    }

    /**
     * Splits entityUrl into parts: for "/doc?id=5&sendId=42" the path "/doc" becomes the document
     * uuid, "5" the document id and 42 the send id.
     */
    public final void setDocumentFromEntityUrl(@NonNull final T baseNotificationVM,
                                               @NonNull final JsonViewModel jsonViewModel) {
        final String entityUrl = jsonViewModel.getAsString("entityUrl");
        // An empty or missing entityUrl leaves all three document fields unset.
        if (!CommonUtils.isEmpty(entityUrl)) {
            final Uri uri = Uri.parse(entityUrl);

            baseNotificationVM.setDocumentUuid(uri.getPath());
            baseNotificationVM.setDocumentId(uri.getQueryParameter("id"));

            String sendId = uri.getQueryParameter("sendId");
            // isNumeric accepts only digits and rejects null, so a missing, empty or signed sendId
            // becomes -1.
            if (StringUtils.isNumeric(sendId)) {
                baseNotificationVM.setSendDocumentId(Long.parseLong(sendId));
            } else {
                baseNotificationVM.setSendDocumentId(-1L);
            }
        }
    }

    @Override
    @Nullable
    public final T apply(@NonNull Notification notification) {
        // Returning null lets list callers drop notifications that carry no data.
        if (notification.getViewModel() == null) {
            return null;
        }

        // The type part comes from this mapper's sync type, not from the notification's own sub
        // type.
        NotificationUUID uuid = new NotificationUUID(notification.getGuid(), mSyncType.getValue());
        T baseNotificationVM = createBlank(uuid.toString());
        JsonViewModel jsonViewModel;

        baseNotificationVM.setNotificationUuid(uuid);
        baseNotificationVM.setReaded(notification.isRead());

        Boolean isNoRemovable = notification.isNoRemovable();
        // A missing no-removable flag is treated as removable.
        baseNotificationVM.setNoRemove(isNoRemovable != null ? isNoRemovable : false);
        baseNotificationVM.setSyncStatus(notification.getSyncStatus());
        baseNotificationVM.setPublishDate(notification.getDateTime());
        baseNotificationVM.setPublishDateRaw(notification.getDateTimeStr());
        // Must precede mapViewModel, whose header model reads this formatted date.
        baseNotificationVM.setFormattedPublishDate(NotificationDateUtil.getFormattedDate(notification.getDateTime()));

        String viewModel = notification.getViewModel();
        Objects.requireNonNull(viewModel);
        jsonViewModel = new JsonViewModel(viewModel);
        // Runs last so subclass mapping sees every common field already filled.
        mapViewModel(baseNotificationVM, jsonViewModel);

        return baseNotificationVM;
    }

    /**
     * Additional helpers.
     */

    /**
     * Get for photo it's url.
     *
     * @param jsonViewModel Base JsonViewModel.
     * @param photoFileUuid Name of param contain uuid logo of notification. Modify for differ card.
     */
    @Nullable
    public static String getLogoImageUrl(@NonNull Context context, @NonNull JsonViewModel jsonViewModel, String photoFileUuid) {
        // The image is sized to the notification icon dimension; photoFileUuid names the JSON key
        // holding the file uuid.
        return MapperUtil.getImageUrl(context, jsonViewModel, photoFileUuid, R.dimen.notification_icon_size);
    }

    @Nullable
    public static String getFormattedUrl(@NonNull JsonViewModel jsonViewModel, String key) {
        String url = jsonViewModel.getAsString(key);
        // A missing key gives null instead of a formatted empty URL.
        return url != null ? UrlUtils.formatUrl(url) : null;
    }

    @Nullable
    public static Date getDate(@NonNull JsonViewModel jsonViewModel, String key) {
        String date;
        Date parsedDate = null;
        // Empty strings are returned as null here, so they never reach the parser.
        date = jsonViewModel.getAsStringNonEmpty(key);
        if (date != null) {
            parsedDate = NotificationDateUtil.parseDate(date);
        }
        return parsedDate;
    }

    @Nullable
    public static Date getDateWithoutTimezone(@NonNull JsonViewModel jsonViewModel, String key) {
        String date;
        Date parsedDate = null;
        date = jsonViewModel.getAsStringNonEmpty(key);
        if (date != null) {
            // Same as getDate but parsed without a time zone.
            parsedDate = NotificationDateUtil.parseDateWithoutTimezone(date);
        }
        return parsedDate;
    }

    @NonNull
    public NotificationStatus generateStatusVM(@StringRes int title, @ColorRes int color, @Nullable SbisMobileIcon.Icon iconType) {
        // Resolved once and used both for the status text colour and to tint the icon.
        int colorInt = ContextCompat.getColor(mContext, color);
        return new NotificationStatus(
                mContext.getString(title),
                colorInt,
                iconType != null ? createIconDrawable(colorInt, iconType) : null);
    }

    /**
     * Возвращает текст комментария к этапу согласования.
     *
     * @param comment комментарий
     */
    @Nullable
    public String getPhaseComment(@NonNull JsonViewModel comment) {
        return comment.getAsStringNonEmpty("comment");
    }

    public Drawable createIconDrawable(@ColorInt int color, IIcon icon) {
        // The icon is drawn with the app's icon typeface, sized to the status icon dimension and
        // tinted with the given colour.
        IconicsDrawable drawable = new IconicsDrawable(mContext, icon);
        drawable.setRespectFontBounds(true);
        drawable.setTypeface(TypefaceManager.getSbisMobileIconTypeface(mContext));
        IconicsDrawableExtensionsKt.setSizePx(drawable, mContext.getResources().getDimensionPixelSize(R.dimen.notification_status_icon_size));
        IconicsDrawableExtensionsKt.setColorInt(drawable, color);
        return drawable;
    }
}
