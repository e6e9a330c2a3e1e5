/*
 * Declares the view references for the shared selection window content layout, together with
 * static factories that bind or inflate it. The bind and inflate paths resolve the layout by its
 * resource id through ViewDataBinding, and the forms without a component supply DataBindingUtil's
 * default one. The layout declares no variables, so an instance only exposes its views. The search
 * view sits behind a ViewStubProxy and exists as a real view only after that stub is inflated.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.shared.SelectionWindowLayout;

/**
 * Every view field is final and is set once in the constructor from the views the concrete
 * subclass passes in.
 */
public abstract class EdoaddfieldsSharedSelectionWindowContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout edoaddfieldsSharedAppBar;

  @NonNull
  public final View edoaddfieldsSharedAppBarShadow;

  @NonNull
  public final SbisRoundButton edoaddfieldsSharedCloseIcon;

  @NonNull
  public final FrameLayout edoaddfieldsSharedContentContainer;

  @NonNull
  public final SbisRoundButton edoaddfieldsSharedHeaderButtonAccept;

  @NonNull
  public final FrameLayout edoaddfieldsSharedHeaderContainer;

  @NonNull
  public final View edoaddfieldsSharedHeaderDivider;

  @NonNull
  public final FrameLayout edoaddfieldsSharedHoodContainer;

  @NonNull
  public final View edoaddfieldsSharedSearchViewDivider;

  /**
   * Wraps the search ViewStub; the inflated view and any binding of its layout are reachable
   * through the proxy only after inflation.
   */
  @NonNull
  public final ViewStubProxy edoaddfieldsSharedSearchViewStub;

  @NonNull
  public final SelectionWindowLayout edoaddfieldsSharedWindowContainer;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the views are
   * stored exactly as given.
   */
  public EdoaddfieldsSharedSelectionWindowContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout edoaddfieldsSharedAppBar, View edoaddfieldsSharedAppBarShadow,
      SbisRoundButton edoaddfieldsSharedCloseIcon, FrameLayout edoaddfieldsSharedContentContainer,
      SbisRoundButton edoaddfieldsSharedHeaderButtonAccept, FrameLayout edoaddfieldsSharedHeaderContainer,
      View edoaddfieldsSharedHeaderDivider, FrameLayout edoaddfieldsSharedHoodContainer,
      View edoaddfieldsSharedSearchViewDivider, ViewStubProxy edoaddfieldsSharedSearchViewStub,
      SelectionWindowLayout edoaddfieldsSharedWindowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsSharedAppBar = edoaddfieldsSharedAppBar;
    this.edoaddfieldsSharedAppBarShadow = edoaddfieldsSharedAppBarShadow;
    this.edoaddfieldsSharedCloseIcon = edoaddfieldsSharedCloseIcon;
    this.edoaddfieldsSharedContentContainer = edoaddfieldsSharedContentContainer;
    this.edoaddfieldsSharedHeaderButtonAccept = edoaddfieldsSharedHeaderButtonAccept;
    this.edoaddfieldsSharedHeaderContainer = edoaddfieldsSharedHeaderContainer;
    this.edoaddfieldsSharedHeaderDivider = edoaddfieldsSharedHeaderDivider;
    this.edoaddfieldsSharedHoodContainer = edoaddfieldsSharedHoodContainer;
    this.edoaddfieldsSharedSearchViewDivider = edoaddfieldsSharedSearchViewDivider;
    this.edoaddfieldsSharedSearchViewStub = edoaddfieldsSharedSearchViewStub;
    this.edoaddfieldsSharedWindowContainer = edoaddfieldsSharedWindowContainer;
  }

  public static EdoaddfieldsSharedSelectionWindowContentBinding bind(@NonNull View view) {
    // Uses the app-wide default component; the two-argument overload does the actual binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsSharedSelectionWindowContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdoaddfieldsSharedSelectionWindowContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (EdoaddfieldsSharedSelectionWindowContentBinding)bind(bindingComponent, view, R.layout.edoaddfields_shared_selection_window_content);
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsSharedSelectionWindowContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates this layout by its id and returns the binding created for it.
    return (EdoaddfieldsSharedSelectionWindowContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edoaddfields_shared_selection_window_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EdoaddfieldsSharedSelectionWindowContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsSharedSelectionWindowContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any container.
    return (EdoaddfieldsSharedSelectionWindowContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edoaddfields_shared_selection_window_content, null, false, bindingComponent);
  }
}
