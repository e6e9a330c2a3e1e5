/*
 * Binds the views of the saby_doc_viewer_activity layout. inflate builds the view tree and hands
 * its root to bind. bind looks up the frame container, the progress bar and the toolbar by ID and
 * packs them with the root into one holder whose fields are final. A caller either inflates
 * through this class or passes an already inflated root to bind. Either way, a missing view fails
 * at once with a NullPointerException instead of later on first use.
 */
package ru.gardetra.sbis.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.viewer.R;

public final class SabyDocViewerActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout sabyDocFrameContainer;

    @NonNull
    public final SbisProgressBar sabyDocProgress;

    @NonNull
    public final Toolbar sabyDocToolbar;

    private SabyDocViewerActivityBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FrameLayout sabyDocFrameContainer,
                                         @NonNull SbisProgressBar sabyDocProgress,
                                         @NonNull Toolbar sabyDocToolbar) {
        this.rootView = rootView;
        this.sabyDocFrameContainer = sabyDocFrameContainer;
        this.sabyDocProgress = sabyDocProgress;
        this.sabyDocToolbar = sabyDocToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SabyDocViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SabyDocViewerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Always inflates with attachToParent false, so the parent only supplies layout parameters
        // and attaching is done by hand just below. A true flag with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.saby_doc_viewer_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SabyDocViewerActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the error path with id still holding
        // the ID that was not found. Lookups run container, progress, toolbar, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.sabyDocFrameContainer;
            FrameLayout sabyDocFrameContainer = ViewBindings.findChildViewById(rootView, id);
            if (sabyDocFrameContainer == null) {
                break missingId;
            }

            id = R.id.sabyDocProgress;
            SbisProgressBar sabyDocProgress = ViewBindings.findChildViewById(rootView, id);
            if (sabyDocProgress == null) {
                break missingId;
            }

            id = R.id.sabyDocToolbar;
            Toolbar sabyDocToolbar = ViewBindings.findChildViewById(rootView, id);
            if (sabyDocToolbar == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new SabyDocViewerActivityBinding((ConstraintLayout) rootView, sabyDocFrameContainer,
                    sabyDocProgress, sabyDocToolbar);
        }
        // getResourceName gives the full package:type/entry form, so a missing progress bar
        // produces a message ending in id/sabyDocProgress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
