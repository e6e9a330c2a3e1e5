/*
 * Maps the views of the single-pick client list into the parent fields and links the included
 * toolbar binding as a child. No data is bound in this layout, so the class's work is to keep the
 * child in step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass the call or its result on to the toolbar binding. The constructor registers the child and
 * then calls invalidateAll, which marks both bindings dirty.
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
 * Binding of clients_fragment_single_selection: the list of clients to pick one; nothing is bound.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ClientsFragmentSingleSelectionBindingImpl extends ClientsFragmentSingleSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots hold the root, the included toolbar and five views with ids. setIncludes(0,
        // …) says that the view in slot 0 contains an include of clients_list_toolbar whose
        // binding goes into slot 1, which is why slot 1 is cast to ClientsListToolbarBinding
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"clients_list_toolbar"},
            new int[] {1},
            new int[] {R.layout.clients_list_toolbar});
        sViewsWithIds = new SparseIntArray();
        // View ids take slots 2 to 6, after the include; these numbers must match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.search_field, 2);
        sViewsWithIds.put(R.id.current_folder_pointer, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    public ClientsFragmentSingleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClientsFragmentSingleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.list.view.SbisList) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[6]
            , (ru.gardetra.sbis.design.view.input.searchinput.SearchInput) bindings[2]
            , (ru.gardetra.sbis.clients_impl.databinding.ClientsListToolbarBinding) bindings[1]
            , (ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding as the container of the toolbar binding before the first
        // invalidation.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar binding is invalidated too, so a full refresh of this screen also refreshes
        // the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while either this binding or the included toolbar still has dirty
        // flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's own pass as part of this one; the layout has nothing else to
        // bind.
        executeBindingsOn(toolbar);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
