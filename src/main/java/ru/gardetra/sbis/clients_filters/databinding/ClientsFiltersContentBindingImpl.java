/*
 * Concrete binding for clients_filters_content that finds the two views by id and binds no
 * variables. The public constructor asks mapBindings for three slots, using the static id table,
 * and the private constructor casts slots 1 and 2 and passes them to the parent. Pending work is
 * kept in mDirtyFlags under the object's lock. invalidateAll sets the flags, executeBindings takes
 * and clears them, and hasPendingBindings reads them.
 */
package ru.gardetra.sbis.clients_filters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Привязка окна фильтров клиентов: контейнер списка фильтров и индикатор загрузки. */
public class ClientsFiltersContentBindingImpl extends ClientsFiltersContentBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills: the frame goes to
        // slot 1 and the progress bar to slot 2, which are the indexes the private constructor
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.clients_filters.R.id.clients_filters_fragment, 1);
        sViewsWithIds.put(ru.gardetra.sbis.clients_filters.R.id.clients_filters_progress, 2);
    }

    public ClientsFiltersContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClientsFiltersContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        setRootTag(root);
        // Marks the binding as dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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

    /**
     * The layout has no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and clears them under the lock; because there are no variables, nothing is
     * written to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
    }
    /**
     * All bits start set, so the binding counts as pending until invalidateAll in the constructor
     * narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
