/*
 * Declares the data-binding contract for the statistics selection screen: an apply round button,
 * an included selection-window header binding, a header container and the list. The only bindable
 * variable is a FilterWindowHeaderItem for the header, set through the subclass's
 * setHeaderViewModel. The inflate and bind overloads go through ViewDataBinding with this screen's
 * layout id, using the given binding component or the default one.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.databinding.BaseComponentsSelectionWindowHeaderBinding;
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.list.view.SbisList;

public abstract class EdopasStatisticsSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisRoundButton edopasApplyBtn;

  /**
   * Holds the nested binding of an included layout, not a plain view, so the header's own views
   * are reached through it.
   */
  @NonNull
  public final BaseComponentsSelectionWindowHeaderBinding edopasBaseComponentsHeader;

  @NonNull
  public final RelativeLayout edopasStatisticsSelectionHeader;

  @NonNull
  public final SbisList edopasStatisticsSelectionList;

  /**
   * The concrete setHeaderViewModel writes this field, and getHeaderViewModel reads it back.
   */
  @Bindable
  public FilterWindowHeaderItem mHeaderViewModel;

  public EdopasStatisticsSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisRoundButton edopasApplyBtn,
      BaseComponentsSelectionWindowHeaderBinding edopasBaseComponentsHeader,
      RelativeLayout edopasStatisticsSelectionHeader, SbisList edopasStatisticsSelectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edopasApplyBtn = edopasApplyBtn;
    this.edopasBaseComponentsHeader = edopasBaseComponentsHeader;
    this.edopasStatisticsSelectionHeader = edopasStatisticsSelectionHeader;
    this.edopasStatisticsSelectionList = edopasStatisticsSelectionList;
  }

  public abstract void setHeaderViewModel(@Nullable FilterWindowHeaderItem headerViewModel);

  @Nullable
  public FilterWindowHeaderItem getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @NonNull
  public static EdopasStatisticsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdopasStatisticsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdopasStatisticsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The deprecated overloads take the component explicitly. This one inflates the view detached,
    // with no parent.
    return ViewDataBinding.<EdopasStatisticsSelectionFragmentBinding>inflateInternal(inflater, R.layout.edopas_statistics_selection_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EdopasStatisticsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EdopasStatisticsSelectionFragmentBinding>inflateInternal(inflater, R.layout.edopas_statistics_selection_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EdopasStatisticsSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdopasStatisticsSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The layout id tells the library which binding to
    // create, which is why the result is cast to this type.
    return (EdopasStatisticsSelectionFragmentBinding)bind(component, view, R.layout.edopas_statistics_selection_fragment);
  }
}
