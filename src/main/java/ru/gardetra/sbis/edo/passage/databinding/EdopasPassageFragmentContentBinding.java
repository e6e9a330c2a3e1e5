/*
 * Gives typed access to a content layout whose root is a ConstraintLayout holding an execution
 * area frame, a progress bar and the passages RecyclerView. inflate builds the view tree and hands
 * it to bind, which looks up each child by ID and throws as soon as one is absent.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.edo.passage.R;

public final class EdopasPassageFragmentContentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout edopasExecutionArea;

    @NonNull
    public final SbisProgressBar edopasExecutionProgressBar;

    @NonNull
    public final RecyclerView edopasPassagesList;

    private EdopasPassageFragmentContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout edopasExecutionArea,
            @NonNull SbisProgressBar edopasExecutionProgressBar,
            @NonNull RecyclerView edopasPassagesList) {
        this.rootView = rootView;
        this.edopasExecutionArea = edopasExecutionArea;
        this.edopasExecutionProgressBar = edopasExecutionProgressBar;
        this.edopasPassagesList = edopasPassagesList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdopasPassageFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdopasPassageFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so the returned root is the
        // inflated view itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.edopas_passage_fragment_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdopasPassageFragmentContentBinding bind(@NonNull View rootView) {
        // Always holds the last ID looked up, so after a break it identifies the view that was not
        // found.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the constructor and reaching
        // the exception below. All three views must be present for bind to succeed.
        missingId: {
            id = R.id.edopasExecutionArea;
            FrameLayout edopasExecutionArea = ViewBindings.findChildViewById(rootView, id);
            if (edopasExecutionArea == null) {
                break missingId;
            }

            id = R.id.edopasExecutionProgressBar;
            SbisProgressBar edopasExecutionProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (edopasExecutionProgressBar == null) {
                break missingId;
            }

            id = R.id.edopasPassagesList;
            RecyclerView edopasPassagesList = ViewBindings.findChildViewById(rootView, id);
            if (edopasPassagesList == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new EdopasPassageFragmentContentBinding((ConstraintLayout) rootView,
                    edopasExecutionArea, edopasExecutionProgressBar, edopasPassagesList);
        }
        // Converts the numeric ID into its resource name so the message names the missing view.
        // For example, if only the passages list lookup returned null, the message names
        // edopasPassagesList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
