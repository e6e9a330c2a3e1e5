/*
 * Binds one organisation list item: the name view shows the organisation's name, a colour picked
 * from its isEliminated flag, and the current search text, and the selection mark is visible or
 * invisible depending on whether the view state's selected id equals the organisation's original
 * id. Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit meanings: 0x1 means the selected-id field changed, 0x2 the search-text field
 * changed, 0x4 a view state was set, 0x8 an organisation was set, and 0x10 means full
 * invalidation.
 */
package ru.gardetra.sbis.our_organisations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.our_organisations.BR;

public class OurOrgItemSimpleBindingImpl extends OurOrgItemSimpleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the first pass treats all inputs as dirty. Every read and
     * write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public OurOrgItemSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views (root layout, name, selection mark) into an array
        // by index, which the private constructor casts and passes on to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OurOrgItemSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to, matching local
        // field ids 0 and 1 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate views during mapping are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.selectionMark.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is inside all three masks tested in
                // executeBindings, so every view is refreshed whatever other bits were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((ru.gardetra.sbis.our_organisations.presentation.list.viewModel.OrganisationsViewState) variable);
        }
        else if (BR.organisation == variableId) {
            setOrganisation((ru.gardetra.sbis.our_organisations.feature.data.Organisation) variable);
        }
        else {
            // Unknown variable ids are reported as not set, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ru.gardetra.sbis.our_organisations.presentation.list.viewModel.OrganisationsViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // 0x4 falls in both the 0x1d and 0x16 masks, so a new view state re-reads and
            // re-registers both its selected-id field and its search-text field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setOrganisation(@Nullable ru.gardetra.sbis.our_organisations.feature.data.Organisation Organisation) {
        this.mOrganisation = Organisation;
        synchronized(this) {
            // 0x8 falls in 0x1d and 0x18, so the name, its colour and the mark are recomputed,
            // while the search text is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.organisation);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the selected-id field, 1 for
        // the search-text field. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStateCurrentSelectedId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewStateSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateCurrentSelectedId(androidx.databinding.ObservableField<java.lang.Integer> ViewStateCurrentSelectedId, int fieldId) {
        // Only a whole-value change of the field (BR._all) marks it dirty. Any other property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateSearchText(androidx.databinding.ObservableField<java.lang.String> ViewStateSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.our_organisations.presentation.list.viewModel.OrganisationsViewState viewState = mViewState;
        ru.gardetra.sbis.our_organisations.feature.data.Organisation organisation = mOrganisation;
        java.lang.Integer idValue = null;
        java.lang.String stringValueOfViewStateSearchText = null;
        androidx.databinding.ObservableField<java.lang.String> viewStateSearchText = null;
        boolean isEliminated = false;
        java.lang.String organisationNameValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewStateCurrentSelectedId = null;
        boolean organizationSelected = false;

            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewState != null) {
                    // read viewState.currentSelectedId
                    viewStateCurrentSelectedId = viewState.getCurrentSelectedId();
                }
                // Points listener slot 0 at the current view state's selected-id field, or drops
                // it when viewState or that field is null, so later set() calls on the field reach
                // onFieldChange.
                updateRegistration(0, viewStateCurrentSelectedId);


                if (viewStateCurrentSelectedId != null) {
                    // read viewState.currentSelectedId.get()
                    idValue = viewStateCurrentSelectedId.get();
                }
            }
            // 0x16 covers full invalidation, a new view state, or a search-text change.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewState != null) {
                    // read viewState.searchText
                    viewStateSearchText = viewState.getSearchText();
                }
                updateRegistration(1, viewStateSearchText);


                if (viewStateSearchText != null) {
                    // read viewState.searchText.get()
                    stringValueOfViewStateSearchText = viewStateSearchText.get();
                }
            }
        // A null selected id unboxes to 0 and a null organisation compares as 0. Example: after
        // setOrganisation alone the flags are 0x8, so 0x8 & 0x1d and 0x8 & 0x18 are nonzero and
        // the name, colour and mark update, while 0x8 & 0x16 is 0 and setSearchText is skipped.
        if ((dirtyFlags & 0x1dL) != 0) {

                // On a selected-id-only change (0x1) the organisation is not read here. The name
                // and flag keep their defaults, which is harmless because the 0x18 block below is
                // skipped as well.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (organisation != null) {
                        // read organisation.isEliminated
                        isEliminated = organisation.isEliminated();
                        // read organisation.name
                        organisationNameValue = organisation.getName();
                    }
                }


                // the mark is shown when the organisation is the currently selected one
                organizationSelected = safeUnbox(idValue) == ((organisation != null) ? organisation.getOriginalId() : 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives null when no organisation is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, organisationNameValue);
            ru.gardetra.sbis.our_organisations.presentation.list.view.BindingAttributesKt.setColorOrganisationName(this.name, isEliminated);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Gets null when the view state or its search-text field is absent.
            this.name.setSearchText(stringValueOfViewStateSearchText);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // Uses the comparison result from the selection branch, so it runs under the same
                // 0x1d mask.
                ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleOrInvisible(this.selectionMark, organizationSelected);
        }
    }
}
