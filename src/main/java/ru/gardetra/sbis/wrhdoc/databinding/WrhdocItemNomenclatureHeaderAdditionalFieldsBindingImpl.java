/*
 * Binds a DocNomenclatureViewState to the header's additional-fields section: party code,
 * shelf-life date, gtin, production country and gtd rows, each shown or hidden through its Group.
 * Seven observable view-state fields are registered under local ids 0 to 6. A change to one of
 * them sets its bit in mDirtyFlags (0x1 through 0x40); replacing the view state sets 0x80 and
 * invalidateAll sets 0x100. requestRebind then leads to executeBindings, which snapshots and
 * clears the bits and re-reads only the fields whose group mask matches. The gtd and gtin inputs
 * are two-way: inverse listeners write typed text back into the matching ObservableField, which
 * marks that field dirty again.
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import ru.gardetra.sbis.common.util.date.DateFormatTemplate;
import ru.gardetra.sbis.design.CbucIcon;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.wrhdoc.BR;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.BindingAttributeKt;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureConstraintHelper;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureViewState;

/**
 * Holds no views of its own except the root; the views live as fields of the abstract parent and
 * are picked out of the bindings array by the private constructor.
 */
public class WrhdocItemNomenclatureHeaderAdditionalFieldsBindingImpl extends WrhdocItemNomenclatureHeaderAdditionalFieldsBinding   {

    /**
     * No nested included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that take no binding expression, the labels and barriers, to slots 13 to
     * 22 of the bindings array; the lower slots are filled by mapBindings from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrhdoc_party_code_label, 13);
        sViewsWithIds.put(R.id.wrhdoc_shelf_life_label, 14);
        sViewsWithIds.put(R.id.wrhdoc_gtin_label, 15);
        sViewsWithIds.put(R.id.wrhdoc_country_label, 16);
        sViewsWithIds.put(R.id.wrhdoc_gtd_label, 17);
        sViewsWithIds.put(R.id.wrhdoc_second_label_barrier, 18);
        sViewsWithIds.put(R.id.wrhdoc_party_code_barrier, 19);
        sViewsWithIds.put(R.id.wrhdoc_shelf_life_barrier, 20);
        sViewsWithIds.put(R.id.wrhdoc_gtin_barrier, 21);
        sViewsWithIds.put(R.id.wrhdoc_country_barrier, 22);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // Inverse Binding Event Handlers
    private InverseBindingListener wrhdocGtdvalueAttrChanged = new InverseBindingListener() {
        // Runs when the user edits wrhdocGtd and copies its text into viewState.gtd. That set is
        // observed under local id 0, so the value flows back into the view on the next rebind.
        @Override
        public void onChange() {
            // Inverse of viewState.gtd.value
            //         is viewState.gtd.set(value)
            String value = wrhdocGtd.getValue();
            // localize variables for thread safety
            DocNomenclatureViewState viewState = mViewState;
            ObservableField<String> viewStateGtd = null;
            boolean viewStateGtdJavaLangObjectNull = false;
            boolean viewStateJavaLangObjectNull = false;

            // With no view state bound yet, the edit is dropped instead of being stored anywhere.
            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {
                viewStateGtd = viewState.getGtd();

                viewStateGtdJavaLangObjectNull = (viewStateGtd) != (null);
                if (viewStateGtdJavaLangObjectNull) {
                    viewStateGtd.set(value);
                }
            }
        }
    };
    /**
     * The same write-back for wrhdocGtin into viewState.gtin (local id 1). Unlike gtd, which
     * executeBindings makes read-only, this input's read-only state follows isGtinReadOnly.
     */
    private InverseBindingListener wrhdocGtinvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewState.gtin.value
            //         is viewState.gtin.set(value)
            String value = wrhdocGtin.getValue();
            // localize variables for thread safety
            DocNomenclatureViewState viewState = mViewState;
            ObservableField<String> viewStateGtin = null;
            boolean viewStateGtinJavaLangObjectNull = false;
            boolean viewStateJavaLangObjectNull = false;

            viewStateJavaLangObjectNull = (viewState) != (null);
            if (viewStateJavaLangObjectNull) {
                viewStateGtin = viewState.getGtin();

                viewStateGtinJavaLangObjectNull = (viewStateGtin) != (null);
                if (viewStateGtinJavaLangObjectNull) {
                    viewStateGtin.set(value);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's 23 views into an array (slots 0 to 22) before the private
     * constructor casts them into fields.
     */
    public WrhdocItemNomenclatureHeaderAdditionalFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private WrhdocItemNomenclatureHeaderAdditionalFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables tracked, matching local ids 0 to 6 in onFieldChange and
        // updateRegistration; each cast must agree with the view type in that slot.
        super(bindingComponent, root, 7
            , (NomenclatureConstraintHelper) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (Barrier) bindings[22]
            , (Group) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextInputView) bindings[6]
            , (Group) bindings[10]
            , (TextView) bindings[17]
            , (TextInputView) bindings[4]
            , (Barrier) bindings[21]
            , (Group) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (Barrier) bindings[19]
            , (Group) bindings[7]
            , (TextView) bindings[13]
            , (Barrier) bindings[18]
            , (Barrier) bindings[20]
            , (Group) bindings[8]
            , (TextView) bindings[14]
            );
        // Slot 0 is the root ConstraintLayout itself.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags were only needed to locate views in the layout, so they are cleared once the
        // views are captured.
        this.mboundView0.setTag(null);
        this.wrhdocAdditionalFieldsConstraintHelper.setTag(null);
        this.wrhdocCalendarIcon.setTag(null);
        this.wrhdocCountry.setTag(null);
        this.wrhdocCountryGroup.setTag(null);
        this.wrhdocDate.setTag(null);
        this.wrhdocGtd.setTag(null);
        this.wrhdocGtdGroup.setTag(null);
        this.wrhdocGtin.setTag(null);
        this.wrhdocGtinGroup.setTag(null);
        this.wrhdocPartyCode.setTag(null);
        this.wrhdocPartyCodeGroup.setTag(null);
        this.wrhdocShelfLifeGroup.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x100 and schedules the first full bind,
        // which also runs the one-time setup in executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100. That bit is part of every mask executeBindings tests, so it
     * alone forces every view update and makes other pending bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Pending work exists whenever any dirty bit is set; there are no nested bindings to consult.
     */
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
     * Only BR.viewState is accepted; any other id changes nothing and returns false, telling the
     * caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((DocNomenclatureViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x80, which is in every mask of executeBindings except the one-time 0x100 block.
     * All rows are therefore re-read, and observers move to the new state's fields.
     */
    @Override
    public void setViewState(@Nullable DocNomenclatureViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler by local id: 0 gtd, 1 gtin, 2
     * productionCountry, 3 gtinInfoIsVisible, 4 partyCode, 5 gtinError, 6 expirationDate. True
     * asks the base class for a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateGtd((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewStateGtin((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewStateProductionCountry((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewStateGtinInfoIsVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewStatePartyCode((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewStateGtinError((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewStateExpirationDate((ObservableField<Date>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its dirty bit only for BR._all, the id used for whole-value changes. gtd
     * maps to 0x1, and the handlers below use 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 in the same
     * order.
     */
    private boolean onChangeViewStateGtd(ObservableField<String> ViewStateGtd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateGtin(ObservableField<String> ViewStateGtin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateProductionCountry(ObservableField<String> ViewStateProductionCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateGtinInfoIsVisible(ObservableBoolean ViewStateGtinInfoIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatePartyCode(ObservableField<String> ViewStatePartyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateGtinError(ObservableField<String> ViewStateGtinError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateExpirationDate(ObservableField<Date> ViewStateExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block's mask joins the field's own bit with 0x80 (new view state) and 0x100 (full
     * invalidation). For example, a gtin edit sets only 0x2, so the 0x182 and 0x1ff masks match
     * while the date, country and party-code blocks are skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock keeps any change that arrives during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocNomenclatureViewState viewState = mViewState;
        // calendar glyph for the icon next to the date
        String calendarIconText = ((dirtyFlags & 0x100L) != 0) ? String.valueOf(CbucIcon.Icon.cbi_Calendar.getCharacter()) : null;
        // icon shown by the date field while no date is set
        int valueSdvIconCalendarAllDate = ((dirtyFlags & 0x1c0L) != 0) ? ru.gardetra.sbis.design.R.string.design_mobile_icon_calendar_with_dates : 0;
        boolean viewStateIsGtinReadOnly = false;
        boolean viewStateIsEditable = false;
        ObservableField<String> viewStateGtd = null;
        String viewStateGtdValue = null;
        boolean viewStateGtdJavaLangObjectNull = false;
        ObservableField<String> viewStateGtin = null;
        String viewStateGtinValue = null;
        ObservableField<String> viewStateProductionCountry = null;
        String viewStateProductionCountryValue = null;
        boolean viewStateProductionCountryJavaLangObjectNull = false;
        ObservableBoolean viewStateGtinInfoIsVisible = null;
        boolean viewStateGtinInfoIsVisibleGet = false;
        ObservableField<String> viewStatePartyCode = null;
        String viewStatePartyCodeValue = null;
        boolean viewStatePartyCodeJavaLangObjectNull = false;
        ObservableField<String> viewStateGtinError = null;
        String viewStateGtinErrorValue = null;
        ObservableField<Date> viewStateExpirationDate = null;
        Date viewStateExpirationDateValue = null;
        boolean viewStateExpirationDateJavaLangObjectNull = false;
        boolean viewStateCountryNotEmpty = false;
        boolean viewStateCountryGroupVisible = false;

        // With no bit set, no view-state value is read at all.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // editable and gtinReadOnly are plain properties, not observables, so they refresh
            // only when the view state is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewState != null) {
                        // read viewState.gtinReadOnly
                        viewStateIsGtinReadOnly = viewState.isGtinReadOnly();
                        // read viewState.editable
                        viewStateIsEditable = viewState.isEditable();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewState != null) {
                        // read viewState.gtd
                        viewStateGtd = viewState.getGtd();
                    }
                    // Re-registers local id 0 to the current gtd field so the new state's field is
                    // observed; null, when there is no view state, unregisters the old one.
                    updateRegistration(0, viewStateGtd);
                    // read viewState.gtd.value
                    viewStateGtdValue = (viewStateGtd != null) ? viewStateGtd.get() : null;
                    // The gtd group is visible for any non-null value, including an empty string.
                    viewStateGtdJavaLangObjectNull = (viewStateGtdValue) != (null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewState != null) {
                        // read viewState.gtin
                        viewStateGtin = viewState.getGtin();
                    }
                    updateRegistration(1, viewStateGtin);
                    // read viewState.gtin.value
                    viewStateGtinValue = (viewStateGtin != null) ? viewStateGtin.get() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewState != null) {
                        // read viewState.productionCountry
                        viewStateProductionCountry = viewState.getProductionCountry();
                    }
                    updateRegistration(2, viewStateProductionCountry);
                    // read viewState.productionCountry.value
                    viewStateProductionCountryValue = (viewStateProductionCountry != null) ? viewStateProductionCountry.get() : null;
                    // Whether the country value is null picks local bit 0x400 (non-null) or 0x200
                    // (null); these bits exist only in this pass's copy of the flags.
                    viewStateProductionCountryJavaLangObjectNull = (viewStateProductionCountryValue) != (null);
                    if (viewStateProductionCountryJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewState != null) {
                        // read viewState.gtinInfoIsVisible
                        viewStateGtinInfoIsVisible = viewState.getGtinInfoIsVisible();
                    }
                    updateRegistration(3, viewStateGtinInfoIsVisible);
                    // read viewState.gtinInfoIsVisible.get()
                    viewStateGtinInfoIsVisibleGet = (viewStateGtinInfoIsVisible != null) ? viewStateGtinInfoIsVisible.get() : false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewState != null) {
                        // read viewState.partyCode
                        viewStatePartyCode = viewState.getPartyCode();
                    }
                    updateRegistration(4, viewStatePartyCode);
                    // read viewState.partyCode.value
                    viewStatePartyCodeValue = (viewStatePartyCode != null) ? viewStatePartyCode.get() : null;
                    viewStatePartyCodeJavaLangObjectNull = (viewStatePartyCodeValue) != (null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewState != null) {
                        // read viewState.gtinError
                        viewStateGtinError = viewState.getGtinError();
                    }
                    updateRegistration(5, viewStateGtinError);
                    // read viewState.gtinError.value
                    viewStateGtinErrorValue = (viewStateGtinError != null) ? viewStateGtinError.get() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewState != null) {
                        // read viewState.expirationDate
                        viewStateExpirationDate = viewState.getExpirationDate();
                    }
                    updateRegistration(6, viewStateExpirationDate);
                    // read viewState.expirationDate.value
                    viewStateExpirationDateValue = (viewStateExpirationDate != null) ? viewStateExpirationDate.get() : null;
                    viewStateExpirationDateJavaLangObjectNull = (viewStateExpirationDateValue) != (null);
            }
        }

        // The length check runs only in the non-null branch, so an empty value can be told apart
        // from a null one.
        if ((dirtyFlags & 0x400L) != 0) {
            // read viewState.productionCountry.value.length() > 0
            viewStateCountryNotEmpty = ((viewStateProductionCountryValue != null) ? viewStateProductionCountryValue.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The country group shows only for a non-null, non-empty value. "" takes the 0x400
            // branch but has length 0 and stays gone; null takes the 0x200 branch and gives false.
            viewStateCountryGroupVisible = (viewStateProductionCountryJavaLangObjectNull) ? viewStateCountryNotEmpty : false;
        }

        // One-time setup on full invalidation. It gives the constraint helper its helper ids, sets
        // the calendar glyph, makes gtd permanently read-only and attaches both inverse listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            this.wrhdocAdditionalFieldsConstraintHelper.setNomenclatureConstraintIds("wrhdoc_constraint_helper, wrhdoc_osu_constraint_helper");
            this.wrhdocAdditionalFieldsConstraintHelper.setNomenclatureCountPacksConstraintHelper("wrhdoc_count_packs_constraint_helper");
            TextViewBindingAdapter.setText(this.wrhdocCalendarIcon, calendarIconText);
            this.wrhdocGtd.setReadOnly(true);
            TwoWayInputViewBindings.setListener(this.wrhdocGtd, wrhdocGtdvalueAttrChanged);
            TwoWayInputViewBindings.setListener(this.wrhdocGtin, wrhdocGtinvalueAttrChanged);
        }
        // The country, date and party-code rows follow isEditable, while gtin uses its own
        // read-only flag.
        if ((dirtyFlags & 0x180L) != 0) {
            this.wrhdocCountry.setEnabled(viewStateIsEditable);
            this.wrhdocDate.setEnabled(viewStateIsEditable);
            this.wrhdocGtin.setReadOnly(viewStateIsGtinReadOnly);
            this.wrhdocPartyCode.setEnabled(viewStateIsEditable);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.wrhdocCountry, viewStateProductionCountryValue);
            BindingKt.visibleOrGone(this.wrhdocCountryGroup, viewStateCountryGroupVisible);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Shows the date in the DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR pattern, or the calendar
            // icon resource when it is null; the shelf-life group is visible only for a non-null
            // date.
            BindingAttributeKt.bindDateOrEmptyIcon(this.wrhdocDate, viewStateExpirationDateValue, BindingAttributeKt.patternConversation(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR), valueSdvIconCalendarAllDate);
            BindingKt.visibleOrGone(this.wrhdocShelfLifeGroup, viewStateExpirationDateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Pushes the model value into the gtd input, the model-to-view half of the two-way
            // link.
            TwoWayInputViewBindings.setValue(this.wrhdocGtd, viewStateGtdValue);
            BindingKt.visibleOrGone(this.wrhdocGtdGroup, viewStateGtdJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Applies the gtin error text; null passes through when there is no view state or
            // error field.
            BindingAttributeKt.setValidationError(this.wrhdocGtin, viewStateGtinErrorValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TwoWayInputViewBindings.setValue(this.wrhdocGtin, viewStateGtinValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // With no ObservableBoolean, the value defaults to false and the gtin group is gone.
            BindingKt.visibleOrGone(this.wrhdocGtinGroup, viewStateGtinInfoIsVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The party-code text and its group follow the same value; the group is visible for
            // any non-null value.
            TextViewBindingAdapter.setText(this.wrhdocPartyCode, viewStatePartyCodeValue);
            BindingKt.visibleOrGone(this.wrhdocPartyCodeGroup, viewStatePartyCodeJavaLangObjectNull);
        }
    }
}
