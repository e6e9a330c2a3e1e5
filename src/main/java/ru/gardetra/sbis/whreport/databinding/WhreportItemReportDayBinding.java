/*
 * Declares the data-bound holder for one report row: six typed views plus a WhReport view model
 * whose values drive their content. Every static inflate and bind overload resolves to
 * R.layout.whreport_item_report_day through the data binding library. The library returns the
 * concrete subclass, which implements setViewModel and performs the rebinding.
 */
package ru.gardetra.sbis.whreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.text_span.SmartTextView;
import ru.gardetra.sbis.whreport.R;
import ru.gardetra.sbis.whreport.data.WhReport;

public abstract class WhreportItemReportDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView iconArrow;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final SmartTextView title2;

  /**
   * Backing field for getViewModel. The subclass's setViewModel writes it and also marks the
   * binding dirty, so assigning it directly schedules no refresh.
   */
  @Bindable
  public WhReport mViewModel;

  public WhreportItemReportDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView description, TextView iconArrow, View separator, TextView title,
      SmartTextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.description = description;
    this.iconArrow = iconArrow;
    this.separator = separator;
    this.title = title;
    this.title2 = title2;
  }

  /**
   * Implementations store the value, set the view-model dirty flag and request a rebind. Null is
   * accepted and is bound as null values on the next pass.
   */
  public abstract void setViewModel(@Nullable WhReport viewModel);

  @Nullable
  public WhReport getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WhreportItemReportDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhreportItemReportDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhreportItemReportDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhreportItemReportDayBinding>inflateInternal(inflater, R.layout.whreport_item_report_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WhreportItemReportDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WhreportItemReportDayBinding>inflateInternal(inflater, R.layout.whreport_item_report_day, null, false, component);
  }

  public static WhreportItemReportDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhreportItemReportDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps R.layout.whreport_item_report_day to the concrete
    // row subclass.
    return (WhreportItemReportDayBinding)bind(component, view, R.layout.whreport_item_report_day);
  }
}
