/*
 * Binds one nomenclature header row in a warehouse document screen to a DocNomenclatureViewState:
 * the item's name, quantity, pack count, price, amount, comment and two included sub-layouts.
 * Changes reach the views in three steps. Observable fields on the view state report through
 * onFieldChange, which sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose bits are set. Clicks come back through
 * _internalCallbackOnClick, and edits to the editable comment are written back into
 * viewState.comment by an inverse listener. Replacing the view state or calling invalidateAll sets
 * bits that make every view refresh on the next pass.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.math.BigDecimal;

import ru.gardetra.sbis.commonstorekeeper.ExtensionKt;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState;

public class WrhdocItemNomenclatureHeaderDefaultBindingImpl extends WrhdocItemNomenclatureHeaderDefaultBinding implements OnClickListener.Listener {

    /**
     * Describes the two layouts included in the root (index 0), placed at binding slots 10 and 11
     * of the 20-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; they are only located so the base binding
     * can expose them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The included layout names, their slots and their layout resources must stay in the same
        // order; slot 10 becomes wrhdocThirdPartyFields and slot 11 becomes wrhdocOsuFields in the
        // constructor.
        sIncludes.setIncludes(0,
            new String[] {"wrhdoc_item_nomenclature_header_additional_fields", "wrhdoc_item_nomenclature_header_osu_fields"},
            new int[] {10, 11},
            new int[] {R.layout.wrhdoc_item_nomenclature_header_additional_fields,
                    R.layout.wrhdoc_item_nomenclature_header_osu_fields});
        // Maps each id-only view to its slot, 12 to 19, which the private constructor casts and
        // hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_quantity_label, 12);
        sViewsWithIds.put(R.id.wrhdoc_count_packs_constraint_helper, 13);
        sViewsWithIds.put(R.id.wrhdoc_guideline, 14);
        sViewsWithIds.put(R.id.wrhdoc_first_label_barrier, 15);
        sViewsWithIds.put(R.id.wrhdoc_main_info, 16);
        sViewsWithIds.put(R.id.wrhdoc_quantity_barrier, 17);
        sViewsWithIds.put(R.id.wrhdoc_price_barrier, 18);
        sViewsWithIds.put(R.id.wrhdoc_amount_vat_barrier, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener wrhdocEditableCommentvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits wrhdocEditableComment, and copies the view's current text into
        // viewState.comment. If there is no view state, or its comment field is null, the edit is
        // dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewState.comment
            String viewStateComment = wrhdocEditableComment.getValue();
            // viewState
            ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
            // viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // viewState.comment
            androidx.databinding.ObservableField<java.lang.String> viewStateComment1 = null;



            // The view state is read from mViewState on each change, so the edit goes to whichever
            // view state is bound at that moment.
            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {




                viewStateComment1 = viewState.getComment();

                boolean viewStateCommentJavaLangObjectNull = false;

                viewStateCommentJavaLangObjectNull = (viewStateComment1) != (null);;
                if (viewStateCommentJavaLangObjectNull) {




                    // Setting the observable makes onChangeViewStateComment set bit 0x2000, so the
                    // next pass writes the same text back into both comment views.
                    viewStateComment1.set(((java.lang.String) (viewStateComment)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // System fields
    // flag 14 (0x4000L): viewState, flag 15 (0x8000L): initial binding
    private long mDirtyFlags = -1L;
    // Callback Methods
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewState
        ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState viewState = mViewState;
        // viewState != null
        boolean viewStateJavaLangObjectNull = false;



        // Callback ids come from the OnClickListener instances built in the constructor: 1 and 2
        // are the name's right icons, 3 is the name text, and 4 is the read-only comment. Each
        // case does nothing while no view state is bound.
        switch (callbackId) {
            // Id 4 is mCallback18, which is attached to wrhdocComment and toggles whether the
            // comment is expanded.
            case 4: {

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {




                    viewState.onChangeExpandComment();
                }
                break;
            }
            // Id 1 is mCallback15, which is attached to the name's first right icon.
            case 1: {

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {




                    viewState.onClickExtendNomenclatureName();
                }
                break;
            }
            // Id 3 is mCallback17, which is attached to a click on the name text itself.
            case 3: {

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {




                    viewState.onClickNomenclatureName();
                }
                break;
            }
            // Id 2 is mCallback16, which is attached to the name's second right icon.
            case 2: {

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {




                    viewState.onClickResetNomenclatureName();
                }
                break;
            }
        }
    }
    /**
     * The four click listeners are created once in the constructor and attached only during the
     * initial binding pass (flag 0x8000).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated view tree and fills a 20-slot array from the tags, the
     * include table and the id table. Each entry is then cast to its view type in the private
     * constructor.
     */
    public WrhdocItemNomenclatureHeaderDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WrhdocItemNomenclatureHeaderDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of local observable slots, matching cases 0 to 13 in
        // onFieldChange. Each other argument is the view found at that index of the bindings
        // array.
        super(bindingComponent, root, 14
            , (ru.gardetra.sbis.design.text_span.text.InputTextBox) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureConstraintHelper) bindings[3]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksConstraintHelper) bindings[13]
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DictionaryTextView) bindings[1]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderOsuFieldsBinding) bindings[11]
            , (ru.gardetra.sbis.design.text_span.text.InputTextBox) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderAdditionalFieldsBinding) bindings[10]
            );
        // Slot 0 is the layout's root ConstraintLayout, which has no binding expressions of its
        // own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags that mapBindings relied on are cleared once the views have been found,
        // so the views keep no stale layout tags.
        this.mboundView0.setTag(null);
        this.wrhdocAmount.setTag(null);
        this.wrhdocAmountLabel.setTag(null);
        this.wrhdocComment.setTag(null);
        this.wrhdocConstraintHelper.setTag(null);
        this.wrhdocEditableComment.setTag(null);
        this.wrhdocName.setTag(null);
        // Marks the included bindings as children of this one; executeBindings later drives them
        // through executeBindingsOn.
        setContainedBinding(this.wrhdocOsuFields);
        this.wrhdocPrice.setTag(null);
        this.wrhdocPriceLabel.setTag(null);
        this.wrhdocQuantity.setTag(null);
        setContainedBinding(this.wrhdocThirdPartyFields);
        // Tags the root with this binding, so the binding can be looked up from the view again.
        setRootTag(root);
        // listeners
        mCallback15 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 1);
        // Each listener carries its id (1 to 4) and forwards clicks to _internalCallbackOnClick
        // with that id.
        mCallback16 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 2);
        mCallback17 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 3);
        mCallback18 = new ru.gardetra.sbis.wrhdoc.generated.callback.OnClickListener(this, 4);
        // Sets the initial-binding flag, so the first pass attaches listeners and fills every
        // view.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single initial-binding flag, 0x8000. Every update mask in
     * executeBindings includes that flag, so the next pass refreshes every view and re-attaches
     * the listeners. The two included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        wrhdocThirdPartyFields.invalidateAll();
        wrhdocOsuFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including the initial-binding flag, counts as pending even when no
            // view state is bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included layout with its own pending changes also makes this binding report pending
        // work.
        if (wrhdocThirdPartyFields.hasPendingBindings()) {
            return true;
        }
        if (wrhdocOsuFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewState is accepted; any other id returns false and leaves this binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view state and sets bit 0x4000. That bit is in every view-state mask, so the
     * next pass rereads every observable and re-registers each slot against the new object, which
     * drops the listeners on the old one.
     */
    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies anything observing this binding's viewState property, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to both included bindings, so they follow the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wrhdocThirdPartyFields.setLifecycleOwner(lifecycleOwner);
        wrhdocOsuFields.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by the slot its observable was registered under through
     * updateRegistration in executeBindings. Slots 0 to 10 and 13 are view-state fields; 11 and 12
     * are the included bindings. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateCommentIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewStatePricePack((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewStateCountErrorState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewStateAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewStateBaseUnitAbbr((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewStateQuantityPacks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewStateCurrentUnits((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewStateNomenclatureName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewStateQuantity((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 9 :
                return onChangeViewStateExpandComment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewStateIsSelectedPackIsNotBase((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeWrhdocThirdPartyFields((ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderAdditionalFieldsBinding) object, fieldId);
            case 12 :
                return onChangeWrhdocOsuFields((ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderOsuFieldsBinding) object, fieldId);
            case 13 :
                return onChangeViewStateComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below reacts only to a whole-value notification (BR._all), which is
     * what the observable sends when its value is set. It sets that slot's own dirty bit and
     * returns true so a rebind is scheduled; other field ids are ignored.
     */
    private boolean onChangeViewStateCommentIsVisible(androidx.databinding.ObservableBoolean ViewStateCommentIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatePricePack(androidx.databinding.ObservableField<java.lang.String> ViewStatePricePack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateCountErrorState(androidx.databinding.ObservableBoolean ViewStateCountErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateAmount(androidx.databinding.ObservableField<java.lang.String> ViewStateAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateBaseUnitAbbr(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateBaseUnitAbbr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateQuantityPacks(androidx.databinding.ObservableField<java.lang.String> ViewStateQuantityPacks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateCurrentUnits(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateCurrentUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateNomenclatureName(androidx.databinding.ObservableField<java.lang.CharSequence> ViewStateNomenclatureName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateQuantity(androidx.databinding.ObservableField<java.math.BigDecimal> ViewStateQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateExpandComment(androidx.databinding.ObservableBoolean ViewStateExpandComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsSelectedPackIsNotBase(androidx.databinding.ObservableBoolean ViewStateIsSelectedPackIsNotBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x800 and 0x1000 for the included bindings are left out of the 0xe7ff mask, so these
     * changes only trigger the child bindings' own pass at the end of executeBindings.
     */
    private boolean onChangeWrhdocThirdPartyFields(ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderAdditionalFieldsBinding WrhdocThirdPartyFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWrhdocOsuFields(ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderOsuFieldsBinding WrhdocOsuFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives both the read-only and the editable comment views through the 0xe000 mask.
     */
    private boolean onChangeViewStateComment(androidx.databinding.ObservableField<java.lang.String> ViewStateComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change that arrives
     * during this pass sets fresh bits for the next pass and is not lost. Values are read first,
     * then views are written in a second phase that tests the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        DocNomenclatureViewState viewState = mViewState;
        java.lang.String viewStatePricePackGet = null;
        boolean viewStateCountErrorStateGet = false;
        boolean viewStateNeedShowAmount = false;
        boolean viewStateIsEditable = false;
        int viewStatePriceLabelStringId = 0;
        boolean viewStateNeedShowPrice = false;
        boolean viewStateHasNameUnderline = false;
        java.lang.String viewStateAmountGet = null;
        java.lang.CharSequence viewStateBaseUnitAbbrGet = null;
        BigDecimal viewStateQuantityGet = null;
        java.lang.String viewStateQuantityPacksGet = null;
        java.lang.CharSequence viewStateCurrentUnitsGet = null;
        boolean viewStatePacksIsEditable = false;
        boolean viewStateIsSelectedPackIsNotBaseGet = false;
        java.lang.CharSequence viewStateNomenclatureNameGet = null;
        boolean viewStateExpandCommentGet = false;
        boolean viewStateCommentEditable = false;
        boolean viewStateIsNotEditable = false;
        java.lang.String viewStateCommentGet = null;
        boolean viewStateCommentIsVisibleGet = false;

        // 0xe7ff covers bits 0 to 10 plus 0x2000, 0x4000 and 0x8000. Each inner block adds its own
        // field bit to 0xc000, so a new view state or the first pass refreshes everything.
        if ((dirtyFlags & 0xe7ffL) != 0) {
            // Example: if only pricePack changed, dirtyFlags is 0x2, and 0x2 & 0xc002 is nonzero,
            // so only this read block and the matching price write run.
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<java.lang.String> viewStatePricePack = null;
                if (viewState != null) {
                    // read viewState.pricePack
                    viewStatePricePack = viewState.getPricePack();
                }
                // Registering under slot 1 (re)attaches the change listener to the current
                // pricePack observable; passing null detaches the old one.
                updateRegistration(1, viewStatePricePack);

                if (viewStatePricePack != null) {
                    // read viewState.pricePack.get()
                    viewStatePricePackGet = viewStatePricePack.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableBoolean viewStateCountErrorState = null;
                if (viewState != null) {
                    // read viewState.countErrorState
                    viewStateCountErrorState = viewState.getCountErrorState();
                }
                updateRegistration(2, viewStateCountErrorState);

                if (viewStateCountErrorState != null) {
                    // read viewState.countErrorState.get()
                    viewStateCountErrorStateGet = viewStateCountErrorState.get();
                }
            }
            // These are plain method calls, not observables, so they are refreshed only when the
            // view state is replaced or on the first pass. With no view state they keep their
            // defaults: false, and 0 for the label id.
            if ((dirtyFlags & 0xc000L) != 0 && viewState != null) {
                viewStateNeedShowAmount = viewState.needShowAmount();
                viewStateIsEditable = viewState.isEditable();
                viewStatePriceLabelStringId = viewState.getPriceLabelStringId();
                viewStateNeedShowPrice = viewState.needShowPrice();
                viewStateHasNameUnderline = viewState.getHasNameUnderline();
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<java.lang.String> viewStateAmount = null;
                if (viewState != null) {
                    // read viewState.amount
                    viewStateAmount = viewState.getAmount();
                }
                updateRegistration(3, viewStateAmount);

                if (viewStateAmount != null) {
                    // read viewState.amount.get()
                    viewStateAmountGet = viewStateAmount.get();
                }
            }
            // baseUnitAbbr and quantity are read together because setTextBaseCount needs both. A
            // change to either (0x10 or 0x100) rereads both and redraws the base count.
            if ((dirtyFlags & 0xc110L) != 0) {
                ObservableField<java.lang.CharSequence> viewStateBaseUnitAbbr = null;
                ObservableField<BigDecimal> viewStateQuantity = null;
                if (viewState != null) {
                    // read viewState.baseUnitAbbr
                    viewStateBaseUnitAbbr = viewState.getBaseUnitAbbr();
                    // read viewState.quantity
                    viewStateQuantity = viewState.getQuantity();
                }
                updateRegistration(4, viewStateBaseUnitAbbr);
                updateRegistration(8, viewStateQuantity);

                if (viewStateBaseUnitAbbr != null) {
                    // read viewState.baseUnitAbbr.get()
                    viewStateBaseUnitAbbrGet = viewStateBaseUnitAbbr.get();
                }
                if (viewStateQuantity != null) {
                    // read viewState.quantity.get()
                    viewStateQuantityGet = viewStateQuantity.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<java.lang.String> viewStateQuantityPacks = null;
                if (viewState != null) {
                    // read viewState.quantityPacks
                    viewStateQuantityPacks = viewState.getQuantityPacks();
                }
                updateRegistration(5, viewStateQuantityPacks);

                if (viewStateQuantityPacks != null) {
                    // read viewState.quantityPacks.get()
                    viewStateQuantityPacksGet = viewStateQuantityPacks.get();
                }
            }
            // currentUnits and isSelectedPackIsNotBase feed setTextPack together, so a change to
            // either one rereads both, together with packsIsEditable.
            if ((dirtyFlags & 0xc440L) != 0) {
                ObservableField<java.lang.CharSequence> viewStateCurrentUnits = null;
                ObservableBoolean viewStateIsSelectedPackIsNotBase = null;
                if (viewState != null) {
                    // read viewState.currentUnits
                    viewStateCurrentUnits = viewState.getCurrentUnits();
                    // read viewState.packsIsEditable()
                    viewStatePacksIsEditable = viewState.packsIsEditable();
                    // read viewState.isSelectedPackIsNotBase()
                    viewStateIsSelectedPackIsNotBase = viewState.isSelectedPackIsNotBase();
                }
                updateRegistration(6, viewStateCurrentUnits);
                updateRegistration(10, viewStateIsSelectedPackIsNotBase);

                if (viewStateCurrentUnits != null) {
                    // read viewState.currentUnits.get()
                    viewStateCurrentUnitsGet = viewStateCurrentUnits.get();
                }
                if (viewStateIsSelectedPackIsNotBase != null) {
                    // read viewState.isSelectedPackIsNotBase().get()
                    viewStateIsSelectedPackIsNotBaseGet = viewStateIsSelectedPackIsNotBase.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<java.lang.CharSequence> viewStateNomenclatureName = null;
                if (viewState != null) {
                    // read viewState.nomenclatureName
                    viewStateNomenclatureName = viewState.getNomenclatureName();
                }
                updateRegistration(7, viewStateNomenclatureName);

                if (viewStateNomenclatureName != null) {
                    // read viewState.nomenclatureName.get()
                    viewStateNomenclatureNameGet = viewStateNomenclatureName.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableBoolean viewStateExpandComment = null;
                if (viewState != null) {
                    // read viewState.expandComment
                    viewStateExpandComment = viewState.isExpandComment();
                }
                updateRegistration(9, viewStateExpandComment);

                if (viewStateExpandComment != null) {
                    // read viewState.expandComment.get()
                    viewStateExpandCommentGet = viewStateExpandComment.get();
                }
            }
            // Works out whether the comment is editable. Editable shows the input view; not
            // editable shows the plain text view, whose visibility also depends on
            // commentIsVisible.
            if ((dirtyFlags & 0xc001L) != 0) {
                if (viewState != null) {
                    // read viewState.isEditable()
                    viewStateCommentEditable = viewState.isEditable();
                }
                // read !viewState.isEditable()
                viewStateIsNotEditable = !viewStateCommentEditable;
                // commentIsVisible is read only when the comment is not editable
                if (viewStateIsNotEditable) {
                    // Bit 0x20000 is local to this pass and selects the branch that reads and
                    // registers commentIsVisible. Example: if isEditable() is false, this bit is
                    // set and the block at the next top-level check runs.
                    dirtyFlags |= 0x20000L;
                }
                else {
                    // Bit 0x10000 marks the editable branch; in that case commentIsVisible is not
                    // read, because the text view stays hidden.
                    dirtyFlags |= 0x10000L;
                }
            }
            // 0xe000 means the comment value changed, the view state changed, or this is the first
            // pass.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<java.lang.String> viewStateComment = null;
                if (viewState != null) {
                    // read viewState.comment
                    viewStateComment = viewState.getComment();
                }
                updateRegistration(13, viewStateComment);

                if (viewStateComment != null) {
                    // read viewState.comment.get()
                    viewStateCommentGet = viewStateComment.get();
                }
            }
        }
        // This check sits outside the 0xe7ff block because 0x20000 is set only within this pass by
        // the comment branch above.
        if ((dirtyFlags & 0x20000L) != 0) {
            ObservableBoolean viewStateCommentIsVisible = null;
            if (viewState != null) {
                // read viewState.commentIsVisible
                viewStateCommentIsVisible = viewState.getCommentIsVisible();
            }
            // Slot 0 is registered only when the comment is read-only, so toggling
            // commentIsVisible triggers a rebind only in that mode.
            updateRegistration(0, viewStateCommentIsVisible);

            if (viewStateCommentIsVisible != null) {
                // read viewState.commentIsVisible.get()
                viewStateCommentIsVisibleGet = viewStateCommentIsVisible.get();
            }
        }
        // read !viewState.isEditable() ? viewState.commentIsVisible.get() : false
        boolean viewStateCommentVisible = false;
        // Example: if isEditable() is false and commentIsVisible is true, the result is true; if
        // isEditable() is true, the result is false no matter what commentIsVisible holds.
        if ((dirtyFlags & 0xc001L) != 0) {
            viewStateCommentVisible = viewStateIsNotEditable ? viewStateCommentIsVisibleGet : false;
        }

        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // First pass only: attach the click and inverse listeners, set the constraint ids, and
            // disable the amount and price inputs, which are only displayed and formatted here.
            this.wrhdocAmount.setEnabled(false);
            this.wrhdocComment.setOnClickListener(mCallback18);
            // The value is a comma-separated list of view id names, handed to the
            // NomenclatureConstraintHelper.
            this.wrhdocConstraintHelper.setNomenclatureConstraintIds("wrhdoc_additional_fields_constraint_helper, wrhdoc_osu_constraint_helper");
            // Connects the editable comment's text changes to
            // wrhdocEditableCommentvalueAttrChanged, which writes them back into
            // viewState.comment.
            TwoWayInputViewBindings.setListener(this.wrhdocEditableComment, wrhdocEditableCommentvalueAttrChanged);
            this.wrhdocName.setRightIcon1ClickListener(mCallback15);
            this.wrhdocName.setRightIcon2ClickListener(mCallback16);
            this.wrhdocName.setTextViewClickListener(mCallback17);
            this.wrhdocPrice.setEnabled(false);
        }
        // The amount is formatted through docNomenclatureFormatSum, as the price is further down;
        // a null amount is passed through unchanged.
        if ((dirtyFlags & 0xc008L) != 0) {
            BindingAttributeKt.docNomenclatureFormatSum(this.wrhdocAmount, viewStateAmountGet);
        }
        // Applies the values read from the view-state methods and hands the same view state to
        // both included bindings, so they stay in step with this row.
        if ((dirtyFlags & 0xc000L) != 0) {
            ExtensionKt.visible(this.wrhdocAmount, viewStateNeedShowAmount);
            ExtensionKt.visible(this.wrhdocAmountLabel, viewStateNeedShowAmount);
            ExtensionKt.visible(this.wrhdocEditableComment, viewStateCommentEditable);
            this.wrhdocName.setLineVisibility(viewStateHasNameUnderline);
            // The included bindings receive the view state here but rebind only in
            // executeBindingsOn at the end of this method.
            this.wrhdocOsuFields.setViewState(viewState);
            ExtensionKt.visible(this.wrhdocPrice, viewStateNeedShowPrice);
            this.wrhdocPriceLabel.setText(viewStatePriceLabelStringId);
            ExtensionKt.visible(this.wrhdocPriceLabel, viewStateNeedShowPrice);
            this.wrhdocQuantity.setCountEditable(viewStateIsEditable);
            this.wrhdocThirdPartyFields.setViewState(viewState);
        }
        // The same comment text goes to both the read-only view and the editable view, so
        // switching modes shows the current value.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.wrhdocComment.setText(viewStateCommentGet);
            TwoWayInputViewBindings.setValue(this.wrhdocEditableComment, viewStateCommentGet);
        }
        // Only the read-only comment's visibility depends on commentIsVisible; the editable view's
        // visibility was set above from isEditable.
        if ((dirtyFlags & 0xc001L) != 0) {
            ExtensionKt.visible(this.wrhdocComment, viewStateCommentVisible);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Limits the read-only comment to 3 lines unless expandComment is true; the flag is
            // flipped by the comment click (callback 4).
            ru.gardetra.sbis.wrhdoc.presentation.detail.view.BindingAttributeKt.expandMaxLines(this.wrhdocComment, viewStateExpandCommentGet, 3);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.wrhdocName.setText(viewStateNomenclatureNameGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            BindingAttributeKt.docNomenclatureFormatSum(this.wrhdocPrice, viewStatePricePackGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.wrhdocQuantity.setTextCount(viewStateQuantityPacksGet);
        }
        // Shows the quantity view's balance only while the selected pack is not the base unit.
        if ((dirtyFlags & 0xc400L) != 0) {
            this.wrhdocQuantity.setVisibleBalance(viewStateIsSelectedPackIsNotBaseGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.wrhdocQuantity.setErrorState(viewStateCountErrorStateGet);
        }
        // Redraws the pack text from the current units, whether packs can be edited, and the
        // non-base-pack flag.
        if ((dirtyFlags & 0xc440L) != 0) {
            BindingAttributeKt.setTextPack(this.wrhdocQuantity, viewStateCurrentUnitsGet, viewStatePacksIsEditable, viewStateIsSelectedPackIsNotBaseGet);
        }
        if ((dirtyFlags & 0xc110L) != 0) {
            // Redraws the count in base units from the quantity and the base unit abbreviation;
            // null values are passed through unchanged.
            BindingAttributeKt.setTextBaseCount(this.wrhdocQuantity, viewStateQuantityGet, viewStateBaseUnitAbbrGet);
        }
        // Runs the included bindings' pending work last, after they have received the view state
        // above.
        executeBindingsOn(wrhdocThirdPartyFields);
        executeBindingsOn(wrhdocOsuFields);
    }
}
