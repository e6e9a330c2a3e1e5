/*
 * Concrete binding for the same header row. It maps the root ConstraintLayout and four id'd views
 * into an array and hands the views to the parent constructor. The layout has no variables and no
 * observed fields. For that reason the dirty flags only ever hold a single refresh bit, and
 * executeBindings clears it without touching any view.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.R;

/**
 * Класс генерации binding-класса для разметки {@code wrhdoc_item_doc_nom_min_retail_price_header.xml}.
 */
public class WrhdocItemDocNomMinRetailPriceHeaderBindingImpl extends WrhdocItemDocNomMinRetailPriceHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers 1 to 4 are slots in the bindings array; slot 0 holds the root, so
        // mapBindings below is given an array size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_current_price_title, 1);
        sViewsWithIds.put(R.id.wrhdoc_min_price_title, 2);
        sViewsWithIds.put(R.id.wrhdoc_current_price_guideline, 3);
        sViewsWithIds.put(R.id.wrhdoc_min_price_guideline, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WrhdocItemDocNomMinRetailPriceHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each id'd view in the slot
        // assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WrhdocItemDocNomMinRetailPriceHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered; slots 3 and 4 are the
        // guidelines and slots 1 and 2 the titles, matching the puts above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so it can be
        // looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass; with nothing to bind, that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and after it hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
