/*
 * Holds typed references to the title text and the menu container of the slider's custom toolbar
 * layout, whose root is a LinearLayout. Both inflate methods end in bind. bind finds each child by
 * id and builds the holder only if both exist; otherwise it throws with the name of the missing
 * id.
 */
package ru.gardetra.sbis.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.viewer.R;

/**
 * Typed holder for the views of the viewer_slider_custom_toolbar layout.
 */
public final class ViewerSliderCustomToolbarBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    @NonNull
    public final ru.gardetra.sbis.viewer.slider.presentation.view.ViewerSliderToolbarMenuContainer toolbarMenuContainer;

    private ViewerSliderCustomToolbarBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull android.widget.TextView toolbarTitle,
            @NonNull ru.gardetra.sbis.viewer.slider.presentation.view.ViewerSliderToolbarMenuContainer toolbarMenuContainer) {
        this.rootView = rootView;
        this.toolbarTitle = toolbarTitle;
        this.toolbarMenuContainer = toolbarMenuContainer;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewerSliderCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent, so the root gets no layout params from
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewerSliderCustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                   boolean attachToParent) {
        // The parent serves only for layout params here. Adding the root to it happens below, when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.viewer_slider_custom_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewerSliderCustomToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run title first, then menu container. The first one that returns null breaks out
        // with id set to its id, and that id's resource name goes into the NullPointerException
        // message.
        missingId: {
            id = R.id.toolbarTitle;
            android.widget.TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbarMenuContainer;
            ru.gardetra.sbis.viewer.slider.presentation.view.ViewerSliderToolbarMenuContainer toolbarMenuContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMenuContainer == null) {
                break missingId;
            }

            // Casting the root to LinearLayout ties bind to root views of that type.
            return new ViewerSliderCustomToolbarBinding((android.widget.LinearLayout) rootView, toolbarTitle, toolbarMenuContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
