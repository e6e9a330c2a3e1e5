/*
 * Declares the views of the person card screen that the binding touches: the root coordinator, app
 * bar, toolbar, title view, activity status container and icon, last-activity time, badge list,
 * work position, department and motivation list. It also declares the PersonCardViewModel
 * variable. The constructor only stores the references the concrete subclass passes in, and
 * setViewModel is left to that subclass. Every inflate and bind overload ends at
 * R.layout.person_card_fragment, and the data binding library picks the implementation that
 * matches the layout variant in use, such as the land or sw600dp subclasses.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.person_card.R;

public abstract class PersonCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout profileRootContainer;

  @NonNull
  public final ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout personCardAppBar;

  @Nullable
  public final ru.gardetra.sbis.design.toolbar.Toolbar personCardToolbar;

  @Nullable
  public final ru.gardetra.sbis.design.profile.titleview.SbisTitleView profileTitleView;

  @Nullable
  public final android.widget.FrameLayout personCardActivityStatusContainer;

  @Nullable
  public final android.widget.ImageView personCardActivityStatusView;

  /**
   * The binding sets this view's text and its shadow colour.
   */
  @NonNull
  public final android.widget.TextView personCardLastActivityStatusTime;

  /**
   * The concrete executeBindings never touches it; it is only exposed to callers.
   */
  @NonNull
  public final ru.gardetra.sbis.person_card.ui.view.ActualBadgeListContainer personCardBadgeList;

  @NonNull
  public final android.widget.TextView personCardWorkPositionItem;

  @NonNull
  public final android.widget.TextView personCardDepartmentItem;

  /**
   * Filled by configureMotivationRecyclerView with the motivation and tasks list and its two click
   * callbacks.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView personCardMotivationContainer;

  /**
   * Null until setViewModel runs. executeBindings treats a null view model as empty values for
   * every view.
   */
  @Bindable
  protected ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel mViewModel;

  /**
   * The parameter order must match the casts of the bindings array in the subclass, index 0 to 10.
   */
  protected PersonCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout profileRootContainer, ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout personCardAppBar, ru.gardetra.sbis.design.toolbar.Toolbar personCardToolbar, ru.gardetra.sbis.design.profile.titleview.SbisTitleView profileTitleView, android.widget.FrameLayout personCardActivityStatusContainer, android.widget.ImageView personCardActivityStatusView, android.widget.TextView personCardLastActivityStatusTime, ru.gardetra.sbis.person_card.ui.view.ActualBadgeListContainer personCardBadgeList, android.widget.TextView personCardWorkPositionItem, android.widget.TextView personCardDepartmentItem, androidx.recyclerview.widget.RecyclerView personCardMotivationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileRootContainer = profileRootContainer;
    this.personCardAppBar = personCardAppBar;
    this.personCardToolbar = personCardToolbar;
    this.profileTitleView = profileTitleView;
    this.personCardActivityStatusContainer = personCardActivityStatusContainer;
    this.personCardActivityStatusView = personCardActivityStatusView;
    this.personCardLastActivityStatusTime = personCardLastActivityStatusTime;
    this.personCardBadgeList = personCardBadgeList;
    this.personCardWorkPositionItem = personCardWorkPositionItem;
    this.personCardDepartmentItem = personCardDepartmentItem;
    this.personCardMotivationContainer = personCardMotivationContainer;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The entry point that is not deprecated; it uses the default binding component.
   */
  @NonNull
  public static PersonCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCardFragmentBinding>inflateInternal(inflater, R.layout.person_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonCardFragmentBinding>inflateInternal(inflater, R.layout.person_card_fragment, null, false, component);
  }

  /**
   * Use on a root that was already inflated from this layout.
   */
  public static PersonCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonCardFragmentBinding)bind(component, view, R.layout.person_card_fragment);
  }
}
