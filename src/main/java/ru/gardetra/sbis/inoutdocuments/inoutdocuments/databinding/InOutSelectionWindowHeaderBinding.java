/*
 * Declares the typed binding for the in_out_selection_window_header layout. It holds final
 * references to the header's eight views, a bindable FilterWindowHeaderItem view model, and static
 * factories that either inflate the layout or attach to an already inflated view. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.in_out_selection_window_header, and uses the default binding component when none is
 * passed. Subclasses implement setViewModel, which is the only path by which the model reaches the
 * views; getViewModel only reads the field back.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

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
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.FilterWindowHeaderItem;

/**
 * Привязка данных для разметки in_out_selection_window_header.
 */
public abstract class InOutSelectionWindowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView inOutArrowBack;

  @NonNull
  public final View inOutBackClickArea;

  @NonNull
  public final Button inOutButton;

  @NonNull
  public final TextView inOutCounter;

  @NonNull
  public final TextView inOutFilterLabel;

  @NonNull
  public final TextView inOutIcon;

  @NonNull
  public final TextView inOutIconButton;

  @NonNull
  public final AutoScrollSingleLineTextView inOutScrollableLabel;

  /**
   * Last model given to setViewModel; it may be null, in which case the views receive default
   * values (false, 0 or null) for every property.
   */
  @Bindable
  public FilterWindowHeaderItem mViewModel;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass passes 0.
   */
  public InOutSelectionWindowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inOutArrowBack, View inOutBackClickArea, Button inOutButton, TextView inOutCounter,
      TextView inOutFilterLabel, TextView inOutIcon, TextView inOutIconButton,
      AutoScrollSingleLineTextView inOutScrollableLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inOutArrowBack = inOutArrowBack;
    this.inOutBackClickArea = inOutBackClickArea;
    this.inOutButton = inOutButton;
    this.inOutCounter = inOutCounter;
    this.inOutFilterLabel = inOutFilterLabel;
    this.inOutIcon = inOutIcon;
    this.inOutIconButton = inOutIconButton;
    this.inOutScrollableLabel = inOutScrollableLabel;
  }

  public abstract void setViewModel(@Nullable FilterWindowHeaderItem viewModel);

  @Nullable
  public FilterWindowHeaderItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InOutSelectionWindowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not know about binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InOutSelectionWindowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InOutSelectionWindowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated header is added to root; with a null root, the
    // parent's layout params are not applied.
    return ViewDataBinding.<InOutSelectionWindowHeaderBinding>inflateInternal(inflater, R.layout.in_out_selection_window_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InOutSelectionWindowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<InOutSelectionWindowHeaderBinding>inflateInternal(inflater, R.layout.in_out_selection_window_header, null, false, component);
  }

  public static InOutSelectionWindowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutSelectionWindowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of this header layout.
    return (InOutSelectionWindowHeaderBinding)bind(component, view, R.layout.in_out_selection_window_header);
  }
}
