/*
 * Holds typed references to the three child views of the
 * esigns_certificate_web_submission_fragment layout under a RelativeLayout root: a progress bar, a
 * stub view and a web view. Both inflate overloads end in bind. bind finds each child by id in a
 * fixed order and then either builds the holder or throws, naming the first id it could not find.
 * As a result, a returned instance always has every field set.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.web_submission.presentation.web.CertificateWebSubmissionWebView;

public final class EsignsCertificateWebSubmissionFragmentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SbisProgressBar esignsSubmissionProgressbar;

    @NonNull
    public final StubView esignsSubmissionStub;

    @NonNull
    public final CertificateWebSubmissionWebView esignsSubmissionWebview;

    /**
     * Private, so instances come only from bind, and only after all three lookups have succeeded.
     */
    private EsignsCertificateWebSubmissionFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull SbisProgressBar esignsSubmissionProgressbar, @NonNull StubView esignsSubmissionStub,
            @NonNull CertificateWebSubmissionWebView esignsSubmissionWebview) {
        this.rootView = rootView;
        this.esignsSubmissionProgressbar = esignsSubmissionProgressbar;
        this.esignsSubmissionStub = esignsSubmissionStub;
        this.esignsSubmissionWebview = esignsSubmissionWebview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the inflater gives the root no layout params from
     * a parent, and the caller must add it to a container.
     */
    @NonNull
    public static EsignsCertificateWebSubmissionFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EsignsCertificateWebSubmissionFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params.
        // Attaching is done by addView below, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.esigns_certificate_web_submission_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static EsignsCertificateWebSubmissionFragmentBinding bind(@NonNull View rootView) {
        // The id of the first missing child view is kept for the error message.
        int id;
        // Each step sets id before its lookup, so a break leaves id at the view that failed. For
        // example, if the progress bar is found but the stub is missing, id stays
        // R.id.esigns_submission_stub and the web view is never searched.
        missingId: {
            id = R.id.esigns_submission_progressbar;
            SbisProgressBar esignsSubmissionProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (esignsSubmissionProgressbar == null) {
                break missingId;
            }

            id = R.id.esigns_submission_stub;
            StubView esignsSubmissionStub = ViewBindings.findChildViewById(rootView, id);
            if (esignsSubmissionStub == null) {
                break missingId;
            }

            id = R.id.esigns_submission_webview;
            CertificateWebSubmissionWebView esignsSubmissionWebview = ViewBindings.findChildViewById(rootView, id);
            if (esignsSubmissionWebview == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RelativeLayout; any other root type fails
            // here with a ClassCastException.
            return new EsignsCertificateWebSubmissionFragmentBinding((RelativeLayout) rootView,
                    esignsSubmissionProgressbar, esignsSubmissionStub, esignsSubmissionWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
