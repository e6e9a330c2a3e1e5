/*
 * Data binding adapters that push notification view-model values into notification widgets: the
 * currency on money views, people collages, a top margin, the logo source and the publish date.
 * The "dateFrom" attribute is bound by four overloads chosen by the target view type, and the
 * header and content-layout versions all end in the NotificationDateView overload, which writes
 * the date and the read flag. For NotificationContentLayout, the two-attribute date adapter runs
 * when notificationContentWithTitle is also set in the layout, otherwise the single "dateFrom" one
 * does.
 */
package ru.gardetra.sbis.notification.view;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import java.util.Collections;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common_views.notification.NotificationDateView;
import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.design.moneyview.MoneyView;
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.view.layout.NotificationContentLayout;

/**
 * Вспомогательные параметры bind'инга для уведомлений.
 *
 */
public class NotificationBindingAdapter {

    @BindingAdapter({"moneyViewCurrency", "moneyViewVirtualCurrency"})
    public static void setCurrency(@NonNull MoneyView view,
                                   @Nullable String currency,
                                   @Nullable String virtualCurrency) {
        // A non-empty virtual currency wins; the plain currency is applied only otherwise, even
        // when it is null.
        if (!CommonUtils.isEmpty(virtualCurrency)) {
            view.setVirtualCurrency(virtualCurrency);
        } else {
            view.setCurrency(currency);
        }
    }

    @BindingAdapter("person_collage_manager")
    public static void setManager(@NonNull PersonCollageLineView view, @Nullable PersonCollageLineViewManager manager) {
        // A null manager leaves the view as it was; a null data list is passed on as an empty
        // list, so the view never receives null.
        if (manager != null) {
            view.setViewPool(manager.getViewPool());
            view.setDataList(manager.getDataList() != null ? manager.getDataList() : Collections.emptyList());
            view.setTotalCount(manager.getCounter());
        }
    }

    @BindingAdapter("layout_marginTop")
    public static void setMarginTop(@NonNull View view, @Dimension float margin) {
        // The view's layout params must be MarginLayoutParams or the cast fails. The float is
        // truncated, so 12.7 becomes a 12 pixel margin.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = (int) margin;
        // Setting the params again makes the view pick up the changed margin and lay out anew.
        view.setLayoutParams(lp);
    }

    @BindingAdapter("dateFrom")
    public static void setNotificationDateFrom(@NonNull NotificationHeaderView view, @Nullable BaseNotificationVM vm) {
            setNotificationDateFrom(view.getDateView(), vm);
    }

    @BindingAdapter({"notificationLogoUrl", "notificationLogo", "notificationLogoColor"})
    public static void setNotificationIconData(@NonNull NotificationContentLayout layout, @Nullable String url, @Nullable String icon, @ColorInt int color) {
        // An icon glyph is used only with a non-transparent color; a transparent (0) color falls
        // back to the URL, and with neither the current logo is left untouched.
        if (icon != null && color != Color.TRANSPARENT) {
            layout.setNotificationLogo(icon);
            layout.setNotificationLogoColor(color);
        } else if (!CommonUtils.isEmpty(url)) {
            layout.setNotificationLogoUrl(url);
        }
    }

    @BindingAdapter({"notificationLogoUrl", "notificationLogoImage"})
    public static void setNotificationIconUrl(@NonNull NotificationContentLayout layout, @Nullable String url, @DrawableRes int imageRes) {
        // The URL takes precedence; the drawable resource is applied only when the URL is null or
        // empty.
        if (!CommonUtils.isEmpty(url)) {
            layout.setNotificationLogoUrl(url);
            return;
        }
        layout.setNotificationLogoImage(imageRes);
    }


    @BindingAdapter({"dateFrom", "notificationContentWithTitle"})
    public static void setNotificationDateFrom(@NonNull NotificationContentLayout layout, @Nullable BaseNotificationVM vm, @Nullable Boolean hasTitle) {
        if (layout.getDateView() != null) {
            // The date shows only when hasTitle is explicitly false; true or null hides it.
            if (hasTitle != null && !hasTitle) {
                setNotificationDateFrom(layout.getDateView(), vm);
                layout.setDateVisibility(View.VISIBLE);
            } else {
                layout.setDateVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter("dateFrom")
    public static void setNotificationDateFrom(@NonNull NotificationContentLayout layout, @Nullable BaseNotificationVM vm) {
        // Layouts without a date view are skipped; otherwise the date's visibility follows whether
        // a view model is present.
        if (layout.getDateView() != null) {
            setNotificationDateFrom(layout.getDateView(), vm);
            layout.setDateVisibility(vm != null ? View.VISIBLE : View.GONE);
        }
    }

    @BindingAdapter("dateFrom")
    public static void setNotificationDateFrom(@NonNull NotificationDateView view, @Nullable BaseNotificationVM vm) {
        // Without a view model the date view is hidden rather than cleared.
        if (vm != null) {
            view.setDate(vm.getFormattedPublishDate());
            view.setIsRead(vm.isReaded());
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
