/*
 * Binds one organisation row. It shows the organisation's name, coloured by its eliminated flag,
 * and highlights the view state's search text in that name. It shows the selection mark when the
 * view state's current selected id equals the organisation's original id. Setting either variable
 * sets a bit in mDirtyFlags and requests a rebind; changes inside the view state's two observable
 * fields arrive through onFieldChange as further bits. executeBindings takes and clears the flags
 * under the lock, then updates only what the set bits require, registering the observable fields
 * it reads so that later changes set bits again.
 */
package ru.gardetra.sbis.our_organisations.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.our_organisations.BR;
import ru.gardetra.sbis.our_organisations.feature.data.Organisation;
import ru.gardetra.sbis.our_organisations.presentation.list.viewModel.OrganisationsViewState;

public class OurOrgItemComplexBindingImpl extends OurOrgItemComplexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public OurOrgItemComplexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are used: 0 is the root ConstraintLayout, then the selection mark, name and city.
    // No id map is passed, so these are the only views this binding touches.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OurOrgItemComplexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: slot 0 observes currentSelectedId and slot 1 observes searchText, matching
    // the updateRegistration calls and the onFieldChange switch.
    super(bindingComponent, root, 2
        , (ru.gardetra.sbis.design.text_span.SmartTextView) bindings[3]
        , (ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.city.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    this.selectionMark.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the catch-all bit, and every mask in executeBindings includes it. A full
        // invalidation therefore recomputes every view, including clearing the city text.
        mDirtyFlags = 0x10L;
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
    // Any unknown id returns false, so callers can tell the variable was not accepted.
    if (BR.viewState == variableId) {
      setViewState((OrganisationsViewState) variable);
    }
    else if (BR.organisation == variableId) {
      setOrganisation((Organisation) variable);
    }
    else {
      variableSet = false;
            }
      return variableSet;
  }

  @Override
  public void setViewState(@Nullable OrganisationsViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      // Bit 0x4 drives the selection mark and the search text, the two outputs derived from the
      // view state.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewState);
    super.requestRebind();
  }
  @Override
  public void setOrganisation(@Nullable Organisation Organisation) {
    this.mOrganisation = Organisation;
    synchronized(this) {
      // Bit 0x8 drives the name, its colour and the selection mark.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.organisation);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewStateCurrentSelectedId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeViewStateSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewStateCurrentSelectedId(androidx.databinding.ObservableField<java.lang.Integer> ViewStateObj, int fieldId) {
    // Only a whole-field change (BR._all) sets bit 0x1; any other property id is reported as
    // unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewStateSearchText(androidx.databinding.ObservableField<java.lang.String> ViewStateObj, int fieldId) {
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
        // Copying and then zeroing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass, and they are not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ru.gardetra.sbis.our_organisations.presentation.list.viewModel.OrganisationsViewState viewState = mViewState;
    int viewStateCurrentSelectedIdViewStateViewSelectedId = 0;
    androidx.databinding.ObservableField<java.lang.String> viewStateSearchText = null;
    java.lang.String organisationName = null;
    java.lang.String viewStateSearchTextViewSearchText = null;
    ru.gardetra.sbis.our_organisations.feature.data.Organisation organisation = mOrganisation;
    boolean viewStateCurrentSelectedIdViewStateViewSelectedIdVieworganisationGetOriginalId = false;
    int organisationOriginalId = 0;
    boolean organisationIsEliminated = false;
    androidx.databinding.ObservableField<java.lang.Integer> viewStateCurrentSelectedId = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Mask 0x1d covers currentSelectedId, viewState, organisation and full invalidation. The
      // organisation bit re-reads the selected id because the match below needs both sides.
      if ((dirtyFlags & 0x1dL) != 0) {

            // read viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // read viewState
            viewStateJavaLangObjectNull = (viewState) == (null);


            viewStateCurrentSelectedId = null;

            if (!(viewStateJavaLangObjectNull)) {

                viewStateCurrentSelectedId = viewState.getCurrentSelectedId();
            }
            // Registering slot 0 with the field just read, or with null, moves the observer to the
            // current view state's field, so changes on a previous view state no longer flag this
            // row.
            updateRegistration(0, viewStateCurrentSelectedId);


            if (viewStateCurrentSelectedId != null) {
                  // read viewState.currentSelectedId.get()
                  viewStateCurrentSelectedIdViewStateViewSelectedId = androidx.databinding.ViewDataBinding.safeUnbox(viewStateCurrentSelectedId.get());
            }
      }
      // Mask 0x16 covers searchText, viewState and full invalidation.
      if ((dirtyFlags & 0x16L) != 0) {

            // read viewState != null
            boolean viewStateJavaLangObjectNull = false;
            // read viewState
            viewStateJavaLangObjectNull = (viewState) == (null);


            viewStateSearchText = null;

            if (!(viewStateJavaLangObjectNull)) {

                viewStateSearchText = viewState.getSearchText();
            }
            updateRegistration(1, viewStateSearchText);


            if (viewStateSearchText != null) {
                  // read viewState.searchText.get()
                  viewStateSearchTextViewSearchText = viewStateSearchText.get();
            }
      }
    }
    // Mask 0x18 covers organisation and full invalidation. A null organisation leaves the name
    // null and the eliminated flag false.
    if ((dirtyFlags & 0x18L) != 0) {



        if (organisation != null) {
            // read organisation.isEliminated()
            organisationIsEliminated = organisation.isEliminated();
            // read organisation.name
            organisationName = organisation.getName();
        }
    }
    if ((dirtyFlags & 0x1dL) != 0) {



        if (organisation != null) {
            // read organisation.originalId
            organisationOriginalId = organisation.getOriginalId();
        }


            // read viewState.currentSelectedId.get() == organisation.originalId
            viewStateCurrentSelectedIdViewStateViewSelectedIdVieworganisationGetOriginalId = ((viewStateCurrentSelectedIdViewStateViewSelectedId) == (organisationOriginalId));
    }
    if ((dirtyFlags & 0x10L) != 0) {

        this.city.setText((Spannable) null);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        TextViewBindingAdapter.setText(this.name, organisationName);
        ru.gardetra.sbis.our_organisations.presentation.list.view.BindingAttributesKt.setColorOrganisationName(this.name, organisationIsEliminated);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        this.name.setSearchText(viewStateSearchTextViewSearchText);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        // The match result is passed to visibleOrInvisible for the selection mark.
        ru.gardetra.sbis.commonstorekeeper.ExtensionKt.visibleOrInvisible(this.selectionMark, viewStateCurrentSelectedIdViewStateViewSelectedIdVieworganisationGetOriginalId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewState.currentSelectedId
      flag 1 (0x2L): viewState.searchText
      flag 2 (0x4L): viewState
      flag 3 (0x8L): organisation
      flag 4 (0x10L): null
    flag mapping end*/
}
