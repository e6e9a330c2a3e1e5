/*
 * Holds typed references to the toolbar, slider and thumbnail list of the slider screen layout,
 * whose root is a FrameLayout. The inflate methods inflate the layout and hand the root to bind.
 * bind looks each child up by id and builds the holder only when all three are found. Otherwise it
 * throws with the resource name of the first missing id.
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
 * Typed holder for the views of the viewer_slider_activity layout.
 */
public final class ViewerSliderActivityBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final ru.gardetra.sbis.design.toolbar.Toolbar toolbar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 slider;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thumbnailList;

    private ViewerSliderActivityBinding(@NonNull android.widget.FrameLayout rootView,
            @NonNull ru.gardetra.sbis.design.toolbar.Toolbar toolbar,
            @NonNull androidx.viewpager2.widget.ViewPager2 slider,
            @NonNull androidx.recyclerview.widget.RecyclerView thumbnailList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.slider = slider;
        this.thumbnailList = thumbnailList;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewerSliderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewerSliderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                   boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params. Attaching, when asked for, is done separately below.
        View root = inflater.inflate(R.layout.viewer_slider_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewerSliderActivityBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the missing view's id, so
        // the error after the block names that view. Checks run in the order toolbar, slider,
        // thumbnail list.
        missingId: {
            id = R.id.toolbar;
            ru.gardetra.sbis.design.toolbar.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.slider;
            androidx.viewpager2.widget.ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.thumbnailList;
            androidx.recyclerview.widget.RecyclerView thumbnailList = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailList == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so bind expects a root view of that type.
            return new ViewerSliderActivityBinding((android.widget.FrameLayout) rootView, toolbar, slider, thumbnailList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
