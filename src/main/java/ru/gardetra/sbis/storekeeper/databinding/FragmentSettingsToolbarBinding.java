/*
 * Builds a typed holder for the settings screen with a toolbar: a FrameLayout root holding a
 * toolbar, a fragment container called body and a frame called settingsListBody. inflate creates
 * the tree and passes its root to bind. bind finds the three children in a fixed order and fails
 * on the first one that is absent.
 */
package ru.gardetra.sbis.storekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.storekeeper.R;

/**
 * Android Binding class для разметки {@link R.layout#fragment_settings_toolbar}.
 * <p>
 * Представляет экран настроек приложения с тулбаром
 */
@SuppressWarnings("ClassFanOutComplexity")
public final class FragmentSettingsToolbarBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Fragment container that holds the settings content; it must be a FragmentContainerView in
     * the layout.
     */
    @NonNull
    public final FragmentContainerView body;

    @NonNull
    public final FrameLayout settingsListBody;

    @NonNull
    public final Toolbar toolbar;

    private FragmentSettingsToolbarBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentContainerView body, @NonNull FrameLayout settingsListBody,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.body = body;
        this.settingsListBody = settingsListBody;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so the returned root is the inflated layout
        // and not the parent. A null parent with attachToParent true fails on the addView call.
        View root = inflater.inflate(R.layout.fragment_settings_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsToolbarBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order body, settings_list_body, toolbar; any null one jumps past the
        // return to the shared error path.
        missingId: {
            id = R.id.body;
            FragmentContainerView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.settings_list_body;
            FrameLayout settingsListBody = ViewBindings.findChildViewById(rootView, id);
            if (settingsListBody == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout with another root type throws
            // ClassCastException here.
            return new FragmentSettingsToolbarBinding((FrameLayout) rootView, body, settingsListBody,
                    toolbar);
        }
        // Turns the last tried id into its full resource name. For example, a missing
        // settings_list_body yields a message ending in that name, and toolbar is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
