/*
 * Builds a typed holder for one switch row, a LinearLayout holding a SwitchCompat and a TextView
 * title. The notification screen binding reuses it for each of its rows through bind. inflate and
 * bind follow the same flow as the other bindings: inflate the tree without attaching it, then
 * resolve both children or throw.
 */
package ru.gardetra.sbis.storekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.storekeeper.R;

/**
 * Android Binding class для разметки {@link R.layout#item_notification_switch}.
 * <p>
 * Представляет элемент экранного представления экрана настроек уведомлений
 */
@SuppressWarnings("ClassFanOutComplexity")
public final class ItemNotificationSwitchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The toggle of the row; callers read or set its checked state through this field.
     */
    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final TextView title;

    private ItemNotificationSwitchBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchCompat switchView, @NonNull TextView title) {
        this.rootView = rootView;
        this.switchView = switchView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so that bind gets the row root. parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_notification_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationSwitchBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return, and id then names the view that was not
        // found.
        missingId: {
            id = R.id.switch_view;
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Requires the row root to be a LinearLayout, otherwise the cast throws.
            return new ItemNotificationSwitchBinding((LinearLayout) rootView, switchView, title);
        }
        // For example, a row without a title view reaches here with id set to R.id.title, and its
        // resource name is put into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
