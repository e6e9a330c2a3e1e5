/*
 * Declares the view references and the view-model slot for the shared selection window header
 * layout, along with static factories that bind or inflate it by its layout id. The single view
 * model, a FilterWindowHeaderItem, is held in a bindable field. getViewModel reads that field, and
 * setViewModel is left to a concrete subclass. The eight views are final and are assigned once in
 * the constructor.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;
import ru.gardetra.sbis.edo.additional_fields.R;
import ru.gardetra.sbis.edo.additional_fields.impl.shared.FilterWindowHeaderItem;

public abstract class EdoaddfieldsSharedSelectionWindowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView edoaddfieldsSharedArrowBack;

  @NonNull
  public final View edoaddfieldsSharedBackClickArea;

  @NonNull
  public final Button edoaddfieldsSharedButton;

  @NonNull
  public final TextView edoaddfieldsSharedCounter;

  @NonNull
  public final TextView edoaddfieldsSharedFilterLabel;

  @NonNull
  public final TextView edoaddfieldsSharedIcon;

  @NonNull
  public final TextView edoaddfieldsSharedIconButton;

  @NonNull
  public final AutoScrollSingleLineTextView edoaddfieldsSharedScrollableLabel;

  /**
   * The header's view model, read by getViewModel; it is null until a view model is set.
   */
  @Bindable
  public FilterWindowHeaderItem mViewModel;

  /**
   * The views arrive already located and cast, and are stored as given; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public EdoaddfieldsSharedSelectionWindowHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edoaddfieldsSharedArrowBack, View edoaddfieldsSharedBackClickArea,
      Button edoaddfieldsSharedButton, TextView edoaddfieldsSharedCounter,
      TextView edoaddfieldsSharedFilterLabel, TextView edoaddfieldsSharedIcon,
      TextView edoaddfieldsSharedIconButton,
      AutoScrollSingleLineTextView edoaddfieldsSharedScrollableLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoaddfieldsSharedArrowBack = edoaddfieldsSharedArrowBack;
    this.edoaddfieldsSharedBackClickArea = edoaddfieldsSharedBackClickArea;
    this.edoaddfieldsSharedButton = edoaddfieldsSharedButton;
    this.edoaddfieldsSharedCounter = edoaddfieldsSharedCounter;
    this.edoaddfieldsSharedFilterLabel = edoaddfieldsSharedFilterLabel;
    this.edoaddfieldsSharedIcon = edoaddfieldsSharedIcon;
    this.edoaddfieldsSharedIconButton = edoaddfieldsSharedIconButton;
    this.edoaddfieldsSharedScrollableLabel = edoaddfieldsSharedScrollableLabel;
  }

  public static EdoaddfieldsSharedSelectionWindowHeaderBinding bind(@NonNull View view) {
    // Uses the app-wide default component; the two-argument overload does the actual binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoaddfieldsSharedSelectionWindowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FilterWindowHeaderItem getViewModel() {
    // Returns whatever was last stored, including null.
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding class; a null view model is accepted.
   */
  public abstract void setViewModel(@Nullable FilterWindowHeaderItem viewModel);

  @Deprecated
  public static EdoaddfieldsSharedSelectionWindowHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (EdoaddfieldsSharedSelectionWindowHeaderBinding)bind(bindingComponent, view, R.layout.edoaddfields_shared_selection_window_header);
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsSharedSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (EdoaddfieldsSharedSelectionWindowHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edoaddfields_shared_selection_window_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EdoaddfieldsSharedSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdoaddfieldsSharedSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any container.
    return (EdoaddfieldsSharedSelectionWindowHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edoaddfields_shared_selection_window_header, null, false, bindingComponent);
  }
}
