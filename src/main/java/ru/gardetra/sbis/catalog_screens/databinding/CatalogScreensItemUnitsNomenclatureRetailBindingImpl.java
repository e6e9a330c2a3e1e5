/*
 * Fills a units-list nomenclature row from a UnitsNomenclatureViewState: on each rebind the
 * state's title goes into unitsTitle and its balance in base units into balance. The flow is
 * setViewState storing the state and setting bit 0, requestRebind scheduling executeBindings, and
 * executeBindings writing the texts whenever bit 0 or the invalidate bit 1 is set. The object
 * inside the state is not observed, so a change to its values shows only after setViewState or
 * invalidateAll is called again.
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
public class CatalogScreensItemUnitsNomenclatureRetailBindingImpl extends CatalogScreensItemUnitsNomenclatureRetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the four ids take slots 1 to 4 and mapBindings builds an array of
        // 5.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.swipeable_layout, 2);
        sViewsWithIds.put(R.id.balance, 3);
        sViewsWithIds.put(R.id.units_title, 4);
    }

    public CatalogScreensItemUnitsNomenclatureRetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CatalogScreensItemUnitsNomenclatureRetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // below always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full rebind and bit 0 means the view state changed; invalidateAll
                // sets only bit 1, which is still inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Lets generic code set the state by BR id; any other id is refused with false.
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState viewState) {
        // The field is written before the flag so the next executeBindings already sees the new
        // state.
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, such as an enclosing binding that passes the state
        // down, that viewState changed.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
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
        // Read once into a local after the mask is cleared, so one pass uses a single state even
        // if setViewState runs again meanwhile.
        ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel.UnitsNomenclatureViewState viewState = mViewState;
        // Either bit triggers a full write: after setViewState the mask is 0x1, after
        // invalidateAll it is 0x2, and 0x1 & 0x3 and 0x2 & 0x3 are both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null state sets null text, which leaves both views empty rather than keeping the
            // old row's values.
            this.unitsTitle.setText(viewState == null ? null : viewState.getTitle());
            this.balance.setText(viewState == null ? null : viewState.getBalanceInBase());
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
