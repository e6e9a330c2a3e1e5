/*
 * A view binding for the signing info screen: it inflates the layout and finds its list, loading
 * indicator, signing button and toolbar by id. inflate always inflates the view detached,
 * optionally adds the root to the parent, then passes the view to bind. bind checks each required
 * child in order and fails on the first one it cannot find.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view_ext.LoadingIndicator;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.list.view.SbisList;

public final class EdopasSigningInfoFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisList edopasList;

    @NonNull
    public final LoadingIndicator edopasProgressBar;

    @NonNull
    public final SbisButton edopasSigningButton;

    @NonNull
    public final Toolbar edopasToolbar;

    private EdopasSigningInfoFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull SbisList edopasList, @NonNull LoadingIndicator edopasProgressBar,
            @NonNull SbisButton edopasSigningButton, @NonNull Toolbar edopasToolbar) {
        this.rootView = rootView;
        this.edopasList = edopasList;
        this.edopasProgressBar = edopasProgressBar;
        this.edopasSigningButton = edopasSigningButton;
        this.edopasToolbar = edopasToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdopasSigningInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdopasSigningInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand means bind gets the inflated root
        // itself. With attachToRoot true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.edopas_signing_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdopasSigningInfoFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.edopasList;
            SbisList edopasList = ViewBindings.findChildViewById(rootView, id);
            if (edopasList == null) {
                break missingId;
            }

            id = R.id.edopasProgressBar;
            LoadingIndicator edopasProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (edopasProgressBar == null) {
                break missingId;
            }

            id = R.id.edopasSigningButton;
            SbisButton edopasSigningButton = ViewBindings.findChildViewById(rootView, id);
            if (edopasSigningButton == null) {
                break missingId;
            }

            id = R.id.edopasToolbar;
            Toolbar edopasToolbar = ViewBindings.findChildViewById(rootView, id);
            if (edopasToolbar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root view of another type throws
            // ClassCastException.
            return new EdopasSigningInfoFragmentBinding((ConstraintLayout) rootView, edopasList,
                    edopasProgressBar, edopasSigningButton, edopasToolbar);
        }
        // The message uses the resource name instead of the numeric id, so the missing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
