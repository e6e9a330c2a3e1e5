/*
 * Holds typed references to the two child views of the
 * esigns_certificate_web_submission_toolbar_container layout, a TextView and a LoadingIndicator,
 * under a FrameLayout root. Both inflate overloads end in bind. bind looks up both views by id in
 * order and either returns a holder with both set or throws, naming the first id it did not find.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.view_ext.LoadingIndicator;
import ru.gardetra.sbis.e_signatures.R;

public final class EsignsCertificateWebSubmissionToolbarContainerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView esignsToolbarIndicatorIcon;

    @NonNull
    public final LoadingIndicator esignsToolbarProgressBar;

    private EsignsCertificateWebSubmissionToolbarContainerBinding(@NonNull FrameLayout rootView,
            @NonNull TextView esignsToolbarIndicatorIcon, @NonNull LoadingIndicator esignsToolbarProgressBar) {
        this.rootView = rootView;
        this.esignsToolbarIndicatorIcon = esignsToolbarIndicatorIcon;
        this.esignsToolbarProgressBar = esignsToolbarProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EsignsCertificateWebSubmissionToolbarContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must place the returned root in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EsignsCertificateWebSubmissionToolbarContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflate call and done through addView, so a null parent
        // with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.esigns_certificate_web_submission_toolbar_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EsignsCertificateWebSubmissionToolbarContainerBinding bind(@NonNull View rootView) {
        // The id of the first missing child view is kept for the error message.
        int id;
        // id is updated before each lookup. If the indicator icon is present but the progress bar
        // is not, the exception names the resource of R.id.esigns_toolbar_progress_bar.
        missingId: {
            id = R.id.esigns_toolbar_indicator_icon;
            TextView esignsToolbarIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
            if (esignsToolbarIndicatorIcon == null) {
                break missingId;
            }

            id = R.id.esigns_toolbar_progress_bar;
            LoadingIndicator esignsToolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (esignsToolbarProgressBar == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout for this cast to pass.
            return new EsignsCertificateWebSubmissionToolbarContainerBinding((FrameLayout) rootView,
                    esignsToolbarIndicatorIcon, esignsToolbarProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
