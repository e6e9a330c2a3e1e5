/*
 * Binds one organisation row of the our_org_item_simple layout. It exposes a searchable name view
 * and a TextView selection mark, and carries the same Organisation and OrganisationsViewState
 * bindable variables as the complex row. Values are set through the abstract setters, which a
 * concrete subclass must provide. The getters return the public fields. The static inflate and
 * bind factories resolve to the our_org_item_simple layout id.
 */
package ru.gardetra.sbis.our_organisations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.commonstorekeeper.presentation.FilterSearchTextView;
import ru.gardetra.sbis.our_organisations.R;
import ru.gardetra.sbis.our_organisations.feature.data.Organisation;
import ru.gardetra.sbis.our_organisations.presentation.list.viewModel.OrganisationsViewState;

public abstract class OurOrgItemSimpleBinding extends ViewDataBinding {
  @NonNull
  public final FilterSearchTextView name;

  /**
   * Typed as TextView here, unlike the plain View mark of the complex row, so text calls can be
   * made on it directly.
   */
  @NonNull
  public final TextView selectionMark;

  /**
   * Public so the subclass can assign it; the getter only reads it back.
   */
  @Bindable
  public Organisation mOrganisation;

  @Bindable
  public OrganisationsViewState mViewState;

  public OurOrgItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterSearchTextView name, TextView selectionMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.selectionMark = selectionMark;
  }

  public abstract void setOrganisation(@Nullable Organisation organisation);

  @Nullable
  public Organisation getOrganisation() {
    return mOrganisation;
  }

  public abstract void setViewState(@Nullable OrganisationsViewState viewState);

  @Nullable
  public OrganisationsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static OurOrgItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The four-argument overload that takes an explicit
    // component is marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOrgItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OurOrgItemSimpleBinding>inflateInternal(inflater, R.layout.our_org_item_simple, root, attachToRoot, component);
  }

  @NonNull
  public static OurOrgItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OurOrgItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OurOrgItemSimpleBinding>inflateInternal(inflater, R.layout.our_org_item_simple, null, false, component);
  }

  public static OurOrgItemSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OurOrgItemSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an our_org_item_simple inflation for the cast to hold.
    return (OurOrgItemSimpleBinding)bind(component, view, R.layout.our_org_item_simple);
  }
}
