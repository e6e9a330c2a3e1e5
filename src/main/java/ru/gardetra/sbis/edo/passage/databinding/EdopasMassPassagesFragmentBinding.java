/*
 * View binding for edopas_mass_passages_fragment that holds the root FrameLayout and four child
 * views found by id, with no data variables and no rebinding. inflate always inflates without
 * attaching and adds the root to the parent itself when asked. bind looks up each required view in
 * turn and throws a NullPointerException naming the first id it cannot find.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.edo.passage.R;

/**
 * View binding of edopas_mass_passages_fragment: the document list, the statistics selection and the
 * passage process areas of the mass passage screen.
 */
public final class EdopasMassPassagesFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout documentListContainer;

    @NonNull
    public final LinearLayout edopasPassageProcessContainer;

    @NonNull
    public final TextView edopasPassageProcessTitle;

    @NonNull
    public final FrameLayout edopasStatisticsSelectionFragmentContainer;

    /**
     * Private, so instances come only from bind, which ensures every view field is non-null.
     */
    private EdopasMassPassagesFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout documentListContainer,
            @NonNull LinearLayout edopasPassageProcessContainer,
            @NonNull TextView edopasPassageProcessTitle,
            @NonNull FrameLayout edopasStatisticsSelectionFragmentContainer) {
        this.rootView = rootView;
        this.documentListContainer = documentListContainer;
        this.edopasPassageProcessContainer = edopasPassageProcessContainer;
        this.edopasPassageProcessTitle = edopasPassageProcessTitle;
        this.edopasStatisticsSelectionFragmentContainer = edopasStatisticsSelectionFragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EdopasMassPassagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdopasMassPassagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which bind then casts to
        // FrameLayout; any attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.edopas_mass_passages_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdopasMassPassagesFragmentBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the id of the view that was
        // missing.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path; reaching the
        // return inside it means all four views were found.
        missingId: {
            id = R.id.documentListContainer;
            FrameLayout documentListContainer = rootView.findViewById(id);
            if (documentListContainer == null) {
                break missingId;
            }
            id = R.id.edopasPassageProcessContainer;
            LinearLayout edopasPassageProcessContainer = rootView.findViewById(id);
            if (edopasPassageProcessContainer == null) {
                break missingId;
            }
            id = R.id.edopasPassageProcessTitle;
            TextView edopasPassageProcessTitle = rootView.findViewById(id);
            if (edopasPassageProcessTitle == null) {
                break missingId;
            }
            id = R.id.edopasStatisticsSelectionFragmentContainer;
            FrameLayout edopasStatisticsSelectionFragmentContainer = rootView.findViewById(id);
            if (edopasStatisticsSelectionFragmentContainer == null) {
                break missingId;
            }
            // The cast assumes the view passed in is the layout's FrameLayout root; any other view
            // type throws ClassCastException.
            return new EdopasMassPassagesFragmentBinding((FrameLayout) rootView, documentListContainer,
                    edopasPassageProcessContainer, edopasPassageProcessTitle,
                    edopasStatisticsSelectionFragmentContainer);
        }
        // getResourceName gives the full name in package:type/entry form, for example
        // package:id/documentListContainer, for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
