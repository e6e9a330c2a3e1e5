/*
 * Collects the look and behavior of a notification bar in public fields, then turns them into a
 * NotificationSnackbar in build(). The constructor sets the defaults: LENGTH_LONG, the orange
 * background and close-button colors, no icon text and a visible icon. The color presets go
 * through applyStyle(), which overwrites colors, icon text and icon visibility in one step, so any
 * setter called afterwards wins over a preset. Each build() or show() creates a new snackbar from
 * the current fields, so one builder can show several bars.
 */
package ru.gardetra.sbis.design_dialogs.notification;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import ru.gardetra.sbis.design.design_dialogs.R;

/**
 * Builder для кастомной версии {@link NotificationSnackbar}
 */
public class NotificationSnackbarBuilder {

    /**
     * The anchor from which the bar's parent is found and resources are resolved; with
     * fixPaddingTop, the window's visible frame is also read through it.
     */
    @NonNull
    public final View view;
    @NonNull
    public String message;
    public int duration;
    @Nullable
    public NotificationSnackbar.Callback callback;
    @Nullable
    public View.OnClickListener clickListener;
    /**
     * Resolved color ints, not resource ids.
     */
    public int closeButtonColor;
    public int backgroundColor;
    @Nullable
    public String icon;
    public boolean showIcon;
    public boolean fixPaddingTop;

    public NotificationSnackbarBuilder(@NonNull final View view) {
        this.view = view;
        this.duration = NotificationSnackbar.LENGTH_LONG;
        this.backgroundColor = ContextCompat.getColor(view.getContext(), R.color.notification_snackbar_orange_background_color);
        this.closeButtonColor = ContextCompat.getColor(view.getContext(), R.color.notification_snackbar_orange_close_button_color);
        this.icon = null;
        this.showIcon = true;
    }

    public NotificationSnackbarBuilder makeGreenLayout(boolean withIcon) {
        return applyStyle(ContextCompat.getColor(view.getContext(), R.color.notification_snackbar_green_background_color),
                ContextCompat.getColor(view.getContext(), R.color.notification_snackbar_green_close_button_color),
                ru.gardetra.sbis.design.R.string.design_mobile_icon_successful,
                withIcon);
    }

    public NotificationSnackbarBuilder makeOrangeLayout(boolean withIcon) {
        return applyStyle(ContextCompat.getColor(view.getContext(), R.color.notification_snackbar_orange_background_color),
                ContextCompat.getColor(view.getContext(), R.color.notification_snackbar_orange_close_button_color),
                ru.gardetra.sbis.design.R.string.design_mobile_icon_task,
                withIcon);
    }

    /**
     * Green and orange each have their own icon, while yellow and red share the alert icon and
     * differ only in colors.
     */
    public NotificationSnackbarBuilder makeYellowLayout(boolean withIcon) {
        return applyStyle(ContextCompat.getColor(view.getContext(), R.color.notification_snackbar_yellow_background_color),
                ContextCompat.getColor(view.getContext(), R.color.notification_snackbar_yellow_close_button_color),
                ru.gardetra.sbis.design.R.string.design_mobile_icon_alert,
                withIcon);
    }

    public NotificationSnackbarBuilder makeRedLayout(boolean withIcon) {
        return applyStyle(ContextCompat.getColor(view.getContext(), R.color.notification_snackbar_red_background_color),
                ContextCompat.getColor(view.getContext(), R.color.notification_snackbar_red_close_button_color),
                ru.gardetra.sbis.design.R.string.design_mobile_icon_alert,
                withIcon);
    }

    public NotificationSnackbarBuilder icon(@StringRes int icon) {
        // Resolves the string with the anchor's context at call time.
        return icon(view.getContext().getString(icon));
    }

    public NotificationSnackbarBuilder icon(@Nullable String icon) {
        this.icon = icon;
        return this;
    }

    public NotificationSnackbarBuilder message(@StringRes int message) {
        this.message = view.getContext().getString(message);
        return this;
    }

    public NotificationSnackbarBuilder message(@NonNull String message) {
        this.message = message;
        return this;
    }

    /**
     * Подготовленный к показу {@link NotificationSnackbar} без параметров показа
     */
    public final NotificationSnackbar build() {
        // Starts with empty text; the message is set further down along with the icon and colors.
        NotificationSnackbar snackbar = NotificationSnackbar.make(view, "", duration); // сам текст в snackbar.setText(text)

        final View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(backgroundColor);

        // Adds the top of the window's visible display frame to the bar's own top padding, so the
        // content clears the area above that frame. For example, a frame top of 72 px on a top
        // padding of 16 px gives 88 px. The padding goes onto a freshly made view on each build,
        // so it does not pile up.
        if (fixPaddingTop) {
            final Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            snackbarView.setPadding(
                    snackbarView.getPaddingLeft(),
                    snackbarView.getPaddingTop() + rect.top,
                    snackbarView.getPaddingRight(),
                    snackbarView.getPaddingBottom()
            );
        }

        snackbar.setIcon(icon);
        snackbar.setText(message);
        // Runs after setIcon(), so the showIcon flag decides the icon's visibility even when icon
        // is null.
        snackbar.setShowIcon(showIcon);
        snackbar.setCloseButtonColor(closeButtonColor);
        // The action button always gets a listener. Pressing it runs clickListener when one is
        // set, and the snackbar's own wrapper then dismisses the bar with DISMISS_EVENT_ACTION.
        snackbar.setAction(v -> onActionClicked(snackbar, v));
        snackbar.setCallback(callback);

        return snackbar;
    }

    /**
     * Показать {@link NotificationSnackbar} с подготовленными параметрами показа
     */
    public void show() {
        // Builds a new snackbar on each call and hands it to the manager.
        build().show();
    }

    public final NotificationSnackbarBuilder applyStyle(int backgroundColor, int closeButtonColor, @StringRes int icon, boolean showIcon) {
        this.backgroundColor = backgroundColor;
        this.closeButtonColor = closeButtonColor;

        // The icon comes from a string resource here; a later icon() call replaces it.
        this.icon = view.getContext().getString(icon);
        this.showIcon = showIcon;

        return this;
    }

    public NotificationSnackbarBuilder longDuration() {
        this.duration = NotificationSnackbar.LENGTH_LONG;
        return this;
    }

    public NotificationSnackbarBuilder shortDuration() {
        this.duration = NotificationSnackbar.LENGTH_SHORT;
        return this;
    }

    public NotificationSnackbarBuilder indefiniteDuration() {
        this.duration = NotificationSnackbar.LENGTH_INDEFINITE;
        return this;
    }

    public NotificationSnackbarBuilder callback(@NonNull NotificationSnackbar.Callback callback) {
        this.callback = callback;
        return this;
    }

    public NotificationSnackbarBuilder actionClickListener(@NonNull View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public NotificationSnackbarBuilder backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public NotificationSnackbarBuilder backgroundColorRes(@ColorRes int color) {
        this.backgroundColor = ContextCompat.getColor(view.getContext(), color);
        return this;
    }

    public NotificationSnackbarBuilder fixPaddingTop() {
        // Only sets the flag; no method here clears it again.
        this.fixPaddingTop = true;
        return this;
    }

    /**
     * Обработчик нажатия на кнопку закрытия/действия для snackbar.
     * @param s - отображаемый {@link NotificationSnackbar}
     * @param v - кнопка, по которой было осуществлено нажатие
     */
    private void onActionClicked(final NotificationSnackbar s, final View v) {
        // clickListener is optional; without one, a press only dismisses the bar.
        if (clickListener != null)
            clickListener.onClick(v);
        s.setAction(null);
    }

}
