/*
 * Concrete binding for the selection window content: it maps 13 views of the layout into the base
 * class fields and wraps the search ViewStub in its proxy. There are no variables and no observed
 * fields, so a binding pass only clears the single dirty bit and, once the search stub has been
 * inflated with a binding of its own, runs that binding's pending work too. invalidateAll in the
 * constructor leaves a first pass pending.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class InOutSelectionWindowContentBindingImpl extends InOutSelectionWindowContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings fills, e.g. in_out_app_bar
        // goes to slot 3, which is cast to AppBarLayout and becomes inOutAppBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.in_out_window_container, 1);
        sViewsWithIds.put(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.in_out_content_container, 2);
        sViewsWithIds.put(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.in_out_app_bar, 3);
        sViewsWithIds.put(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.in_out_hood_container, 4);
        sViewsWithIds.put(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.in_out_close_icon, 5);
        sViewsWithIds.put(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.in_out_header_container, 6);
        sViewsWithIds.put(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.in_out_header_button_accept, 7);
        sViewsWithIds.put(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.in_out_search_view_divider, 8);
        sViewsWithIds.put(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.in_out_search_view_stub, 9);
        sViewsWithIds.put(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.in_out_app_bar_shadow, 10);
        sViewsWithIds.put(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.in_out_header_divider, 11);
        sViewsWithIds.put(ru.gardetra.sbis.inoutdocuments.inoutdocuments.R.id.in_out_selection_navigation_host, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set at start, so bindings count as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    public InOutSelectionWindowContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is root slot 0 plus the 12 id slots 1 to 12; it must cover the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InOutSelectionWindowContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the shadow from slot 10
        // comes second and the window container from slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[10]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[9])
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.selection.SelectionWindowLayout) bindings[1]
            );
        // Links the proxy to this binding so that a binding created when the stub inflates is
        // attached to this one.
        this.inOutSearchViewStub.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use; the layout has nothing else to mark dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value passed in is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated and yields a data binding; until then
        // there is nothing to forward.
        if (inOutSearchViewStub.getBinding() != null) {
            executeBindingsOn(inOutSearchViewStub.getBinding());
        }
    }
}
