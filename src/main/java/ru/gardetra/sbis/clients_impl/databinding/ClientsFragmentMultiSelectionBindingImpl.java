/*
 * Looks up the seven views of the multi-pick client list by their ids and hands them to the parent
 * binding's fields. It keeps a dirty-flag word only to follow the binding life cycle, since the
 * layout has no variables or expressions. The constructor maps the views, clears the root tag and
 * calls invalidateAll, which sets one dirty bit and asks for a rebind. executeBindings later just
 * clears that bit, after which hasPendingBindings reports false.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.clients_impl.R;

/**
 * Binding of clients_fragment_multi_selection: the list of clients to pick several; nothing is bound.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ClientsFragmentMultiSelectionBindingImpl extends ClientsFragmentMultiSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings returns; slot 0 is
        // the root, so the seven views take slots 1 to 7, which is why the public constructor asks
        // for 8 slots. Adding a view with an id means adding an entry here, raising that count and
        // casting the new slot below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }

    public ClientsFragmentMultiSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClientsFragmentMultiSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order: the list is slot
        // 5 but comes first, so each cast must match the slot its id was given above.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.list.view.SbisList) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (ru.gardetra.sbis.design.view_ext.LoadingIndicator) bindings[6]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full refresh; it overwrites the all-ones start
                // value of mDirtyFlags, because the field initializer has already run by the time
                // the constructor body calls this.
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
        boolean variableSet = true;
        // Returns false for every variable id because the layout declares none.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock so that a rebind requested at the same
            // moment is not lost; there are no views to update, so resetting the flags is the
            // whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
