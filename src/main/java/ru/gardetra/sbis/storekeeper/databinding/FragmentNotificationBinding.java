/*
 * Builds a typed holder for the notification settings screen layout: a LinearLayout root with a
 * toolbar and two switch rows for sound and vibration. inflate creates the view tree and hands it
 * to bind. bind looks up each required child by id and wraps the sound and vibrator rows in
 * ItemNotificationSwitchBinding. If any required child is missing, bind throws and returns
 * nothing.
 */
package ru.gardetra.sbis.storekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.storekeeper.R;

/**
 * Android Binding class для разметки {@link R.layout#fragment_notification}.
 * <p>
 * Предоставляет экранное представление экрана настроек уведомлений
 */
@SuppressWarnings("ClassFanOutComplexity")
public final class FragmentNotificationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the view with id sound as a switch row, so its switch and label are reached through
     * this nested binding.
     */
    @NonNull
    public final ItemNotificationSwitchBinding sound;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ItemNotificationSwitchBinding vibrator;

    private FragmentNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull ItemNotificationSwitchBinding sound, @NonNull Toolbar toolbar,
            @NonNull ItemNotificationSwitchBinding vibrator) {
        this.rootView = rootView;
        this.sound = sound;
        this.toolbar = toolbar;
        this.vibrator = vibrator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, so bind
        // receives the right view. Passing parent still gives the root layout params from it.
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves
        // the id of the first missing view for the error below.
        missingId: {
            id = R.id.sound;
            View sound = ViewBindings.findChildViewById(rootView, id);
            if (sound == null) {
                break missingId;
            }
            // The row must itself contain switch_view and title, or this nested bind throws and
            // reports that id instead.
            ItemNotificationSwitchBinding binding_sound = ItemNotificationSwitchBinding.bind(sound);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vibrator;
            View vibrator = ViewBindings.findChildViewById(rootView, id);
            if (vibrator == null) {
                break missingId;
            }
            ItemNotificationSwitchBinding binding_vibrator = ItemNotificationSwitchBinding.bind(vibrator);

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentNotificationBinding((LinearLayout) rootView, binding_sound, toolbar,
                    binding_vibrator);
        }
        // For example, if sound and toolbar exist but vibrator does not, id still holds
        // R.id.vibrator, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
