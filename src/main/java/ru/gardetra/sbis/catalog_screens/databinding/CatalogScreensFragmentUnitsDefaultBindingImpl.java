/*
 * Finds the default units layout's views once, wires the included footer as a child binding, and
 * keeps one dirty-flag word that drives rebinding. The constructor fills a seven-slot array
 * through mapBindings and passes the typed entries to the abstract parent. It then calls
 * invalidateAll so the first rebind pass is scheduled. The layout has no variables or observed
 * fields, so a rebind only forwards to the footer. Lifecycle owner and pending state are also
 * shared with the footer.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_screens.BR;
import ru.gardetra.sbis.catalog_screens.R;

@SuppressWarnings("FieldCanBeLocal")
public class CatalogScreensFragmentUnitsDefaultBindingImpl extends CatalogScreensFragmentUnitsDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 must equal the slot count given to mapBindings. The root in slot 0 contains
        // the footer include, which lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"catalog_screens_item_units_footer"},
            new int[] {3},
            new int[] {R.layout.catalog_screens_item_units_footer});
        // Maps view ids to slots 1, 2, 4, 5 and 6, leaving slot 3 for the footer include. These
        // indexes must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance, 1);
        sViewsWithIds.put(R.id.balance_edit, 2);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.units_list, 5);
        sViewsWithIds.put(R.id.units_nomenclature_constraint_helper, 6);
    }

    public CatalogScreensFragmentUnitsDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns an array of 7 entries indexed by the
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CatalogScreensFragmentUnitsDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on its slot index. Slot 3 holds a footer binding object rather than a
        // View, so a mismatch here throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogInputField) bindings[2]
            , (ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemUnitsFooterBinding) bindings[3]
            , (ru.gardetra.sbis.catalog_screens.presentation.widget.CatalogScreensItemToolbar) bindings[4]
            , (ru.gardetra.sbis.catalog_screens.presentation.units.list.view.UnitsNomenclatureListView) bindings[5]
            , (android.view.View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Registers the footer as contained in this binding, so its rebinding is driven from this
        // binding's executeBindings.
        setContainedBinding(this.footer);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // Must run after the parent constructor has assigned footer, because invalidateAll also
        // invalidates the footer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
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
        // Passes the same owner to the footer so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(footer);
    }
    /**
     * The field initializer runs after the parent constructor and before the constructor body, so
     * invalidateAll in the constructor then narrows this value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
