/*
 * Declares the data-binding contract for one statistics row: a checkbox, a counter text, a title
 * text and a bindable StatisticsItemData variable. The concrete subclass implements setViewModel
 * and does the actual view updates. The static inflate and bind helpers go through ViewDataBinding
 * with this row's layout id, using either the caller's binding component or the default one.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsItemData;

public abstract class EdopasStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisCheckboxView edopasStatisticsItemCheckbox;

  @NonNull
  public final TextView edopasStatisticsItemCounter;

  @NonNull
  public final TextView edopasStatisticsItemTitle;

  /**
   * The subclass's setViewModel writes this field, and getViewModel returns it as stored.
   */
  @Bindable
  public StatisticsItemData mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The implementation passes 1.
   */
  public EdopasStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisCheckboxView edopasStatisticsItemCheckbox, TextView edopasStatisticsItemCounter,
      TextView edopasStatisticsItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edopasStatisticsItemCheckbox = edopasStatisticsItemCheckbox;
    this.edopasStatisticsItemCounter = edopasStatisticsItemCounter;
    this.edopasStatisticsItemTitle = edopasStatisticsItemTitle;
  }

  public abstract void setViewModel(@Nullable StatisticsItemData viewModel);

  @Nullable
  public StatisticsItemData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EdopasStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdopasStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdopasStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the view detached: no parent and no attach.
    return ViewDataBinding.<EdopasStatisticsItemBinding>inflateInternal(inflater, R.layout.edopas_statistics_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EdopasStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EdopasStatisticsItemBinding>inflateInternal(inflater, R.layout.edopas_statistics_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EdopasStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdopasStatisticsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, which is why the result
    // is cast to this type.
    return (EdopasStatisticsItemBinding)bind(component, view, R.layout.edopas_statistics_item);
  }
}
