/*
 * Holds direct references to the four views of the certificate list screen (list, progress bar,
 * stub and toolbar) and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The short overloads fill in the default binding component and
 * pass to the longer ones, which cast the result of the shared inflate or bind routine to this
 * type, so callers get typed view fields without lookups by id.
 */
package ru.gardetra.sbis.certificate_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate_selection.R;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.list.view.SbisList;

public abstract class CertselectListFragmentBinding extends ViewDataBinding {

    /**
     * Views are resolved once, when the binding is built, and stay fixed for its lifetime, so
     * callers reach the screen's widgets through these fields.
     */
    @NonNull
    public final SbisList certselectList;

    @NonNull
    public final SbisProgressBar certselectProgress;

    @NonNull
    public final StubView certselectStub;

    @NonNull
    public final Toolbar certselectToolbar;

    /**
     * Arguments are assigned by position in the order list, progress, stub, toolbar, so a caller
     * must pass them in that order; the local field count goes to the base class unchanged.
     */
    public CertselectListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbisList certselectList
        , SbisProgressBar certselectProgress
        , StubView certselectStub
        , Toolbar certselectToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certselectList = certselectList;
        this.certselectProgress = certselectProgress;
        this.certselectStub = certselectStub;
        this.certselectToolbar = certselectToolbar;
    }

    /**
     * Uses whatever default component was registered globally, which may be null.
     */
    public static CertselectListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CertselectListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertselectListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CertselectListFragmentBinding)bind(component, view, R.layout.certselect_list_fragment);
    }

    /**
     * Inflates with no parent and without attaching, so no container layout params apply; use the
     * three-argument form when the parent is known.
     */
    @NonNull
    public static CertselectListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertselectListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only because the layout id given here is the list fragment layout that
        // maps to this binding type.
        return (CertselectListFragmentBinding)inflateInternal(inflater,
            R.layout.certselect_list_fragment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CertselectListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CertselectListFragmentBinding)inflateInternal(inflater,
            R.layout.certselect_list_fragment, root, attachToRoot, component);
    }

}
