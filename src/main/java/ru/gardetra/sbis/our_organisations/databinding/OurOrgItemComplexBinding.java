/*
 * Binds one organisation row of the our_org_item_complex layout. It exposes the city text, name
 * text and selection mark views, plus two bindable variables: an Organisation and an
 * OrganisationsViewState. The concrete subclass implements the abstract setters so that each
 * assignment marks its part dirty and schedules a rebind. The getters return the last value
 * stored. Instances come from the static inflate and bind factories, which target that layout id.
 */
package ru.gardetra.sbis.our_organisations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.design.text_span.SmartTextView;
import ru.gardetra.sbis.our_organisations.R;
import ru.gardetra.sbis.our_organisations.feature.data.Organisation;
import ru.gardetra.sbis.our_organisations.presentation.list.viewModel.OrganisationsViewState;

public abstract class OurOrgItemComplexBinding extends ViewDataBinding {
  @NonNull
  public final SmartTextView city;

  @NonNull
  public final FilterSearchTextView name;

  @NonNull
  public final View selectionMark;

  /**
   * Written through setOrganisation; assigning the public field directly skips the dirty flag and
   * the rebind, so the row's views are not refreshed.
   */
  @Bindable
  public Organisation mOrganisation;

  @Bindable
  public OrganisationsViewState mViewState;

  public OurOrgItemComplexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTextView city, FilterSearchTextView name, View selectionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.name = name;
    this.selectionMark = selectionMark;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind. A null organisation
   * leaves the name text null when bindings next run.
   */
  public abstract void setOrganisation(@Nullable Organisation organisation);

  @Nullable
  public Organisation getOrganisation() {
    return mOrganisation;
  }

  /**
   * A null view state leaves the selected id at 0 and the search text null when bindings next run.
   */
  public abstract void setViewState(@Nullable OrganisationsViewState viewState);

  @Nullable
  public OrganisationsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static OurOrgItemComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOrgItemComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OurOrgItemComplexBinding>inflateInternal(inflater, R.layout.our_org_item_complex, root, attachToRoot, component);
  }

  @NonNull
  public static OurOrgItemComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOrgItemComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so placing the root is left to the caller.
    return ViewDataBinding.<OurOrgItemComplexBinding>inflateInternal(inflater, R.layout.our_org_item_complex, null, false, component);
  }

  public static OurOrgItemComplexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OurOrgItemComplexBinding bind(@NonNull View view, @Nullable Object component) {
    return (OurOrgItemComplexBinding)bind(component, view, R.layout.our_org_item_complex);
  }
}
