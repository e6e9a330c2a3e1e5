/*
 * Implements the weight-request dialog binding. It maps the inflated views into an array, keeps a
 * bit mask of pending work, and in executeBindings writes the model's nomenclature name into a
 * text view and wires two buttons. Each button gets its own click-forwarding object carrying a
 * numeric source ID. That ID routes the click back to _internalCallbackOnClick, which calls onScan
 * or onApply on whatever model is set at that moment. Setting the model or invalidating everything
 * sets bits and schedules a rebind, and the bits are consumed under the object lock.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener;

public class WrhdocDialogRequestWeightBindingImpl extends WrhdocDialogRequestWeightBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 4 to 12 hold views reached only by ID. Slots 0 to 3 hold the views that carry
        // binding expressions: the root scroll view, the nomenclature name text, and the scan and
        // apply buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_dialog_request_weight, 4);
        sViewsWithIds.put(R.id.wrhdoc_dialog_title, 5);
        sViewsWithIds.put(R.id.wrhdoc_barcode_scan_label, 6);
        sViewsWithIds.put(R.id.wrhdoc_barcode_image, 7);
        sViewsWithIds.put(R.id.wrhdoc_cheese_image, 8);
        sViewsWithIds.put(R.id.wrhdoc_barrier_bottom, 9);
        sViewsWithIds.put(R.id.wrhdoc_dialog_error, 10);
        sViewsWithIds.put(R.id.wrhdoc_dialog_input, 11);
        sViewsWithIds.put(R.id.wrhdoc_dialog_input_units, 12);
    }

    public WrhdocDialogRequestWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 through 12, which the casts in the private constructor
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WrhdocDialogRequestWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange has no cases and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (ru.gardetra.sbis.design.view.input.number.NumberInputView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags on the views that carry expressions; the root gets the binding's own tag
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.wrhdocDialogButton.setTag(null);
        this.wrhdocDialogButtonScan.setTag(null);
        this.wrhdocDialogNomenclatureName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 means a full rebind. The 0x3 masks in
                // executeBindings already cover the model bit 0x1 as well.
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
        // Returns false for any variable ID other than model, so callers know the value was not
        // accepted.
        if (BR.model == variableId) {
            setModel((ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks only the model as changed, so the next pass refreshes the name text
            // but does not reassign click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setModel arriving during this pass
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNomenclatureDocNomenclatureName = null;
        ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog model = mModel;
        ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature modelNomenclature = null;

        // Runs on either bit. After setModel the flags are 0x1, and after invalidateAll they are
        // 0x2; both 0x1 & 0x3 and 0x2 & 0x3 are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null nomenclature leaves the name null, so the text view is
                // set to null.
                if (model != null) {
                    // read model.nomenclature
                    modelNomenclature = model.getNomenclature();
                }


                if (modelNomenclature != null) {
                    // read model.nomenclature.docNomenclatureName
                    modelNomenclatureDocNomenclatureName = modelNomenclature.getDocNomenclatureName();
                }
        }
        // The listeners depend on no model value, so they are attached only on a full
        // invalidation. The model is read at click time instead.
        if ((dirtyFlags & 0x2L) != 0) {

            this.wrhdocDialogButton.setOnClickListener(mCallback43);
            this.wrhdocDialogButtonScan.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrhdocDialogNomenclatureName, modelNomenclatureDocNomenclatureName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener instances built in the constructor; an unknown
        // ID does nothing.
        switch(sourceId) {
            case 1: {
                // scan button
                ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog model = mModel;
                // A click arriving while no model is set is ignored.
                if (model != null) {
                    model.onScan();
                }
                break;
            }
            case 2: {
                // apply button
                ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog model = mModel;
                if (model != null) {
                    model.onApply();
                }
                break;
            }
        }
    }
}
