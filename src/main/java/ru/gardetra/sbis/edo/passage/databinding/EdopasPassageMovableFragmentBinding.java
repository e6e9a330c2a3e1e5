/*
 * Wraps a layout whose root view is itself a MovablePanel and exposes that one view through both
 * getRoot and edopasMovablePanel. inflate builds the view and bind casts the root, with no child
 * lookups.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;
import ru.gardetra.sbis.edo.passage.R;

public final class EdopasPassageMovableFragmentBinding implements ViewBinding {

    @NonNull
    private final MovablePanel rootView;

    /** Корневая панель разметки. */
    @NonNull
    public final MovablePanel edopasMovablePanel;

    private EdopasPassageMovableFragmentBinding(@NonNull MovablePanel rootView,
            @NonNull MovablePanel edopasMovablePanel) {
        this.rootView = rootView;
        this.edopasMovablePanel = edopasMovablePanel;
    }

    @Override
    @NonNull
    public MovablePanel getRoot() {
        return rootView;
    }

    @NonNull
    public static EdopasPassageMovableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EdopasPassageMovableFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so the returned root is the
        // panel itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.edopas_passage_movable_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EdopasPassageMovableFragmentBinding bind(@NonNull View rootView) {
        // A null view fails here with an exception naming rootView. A view of another type fails
        // the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        MovablePanel edopasMovablePanel = (MovablePanel) rootView;

        // Both fields end up holding the same object.
        return new EdopasPassageMovableFragmentBinding((MovablePanel) rootView, edopasMovablePanel);
    }
}
