/*
 * Data-binding base class for the selection window content layout, holding references to its 12
 * views: app bar, header and hood containers, close and accept buttons, dividers, a shadow view, a
 * lazily inflated search stub, a fragment host and the outer SelectionWindowLayout. It declares no
 * view model variable; the views are only exposed for callers to configure. Static factories
 * inflate R.layout.in_out_selection_window_content or bind an existing view, with the overloads
 * that take no component passing DataBindingUtil's default component to the deprecated ones.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.selection.SelectionWindowLayout;

public abstract class InOutSelectionWindowContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout inOutAppBar;

  /**
   * Plain View rather than a widget subtype.
   */
  @NonNull
  public final View inOutAppBarShadow;

  /**
   * SbisRoundButton from the design module; listeners are attached by callers, not by the binding.
   */
  @NonNull
  public final SbisRoundButton inOutCloseIcon;

  @NonNull
  public final FrameLayout inOutContentContainer;

  /**
   * Also an SbisRoundButton, placed in the header alongside inOutHeaderContainer.
   */
  @NonNull
  public final SbisRoundButton inOutHeaderButtonAccept;

  @NonNull
  public final FrameLayout inOutHeaderContainer;

  /**
   * Plain View, like the shadow and the search divider.
   */
  @NonNull
  public final View inOutHeaderDivider;

  @NonNull
  public final FrameLayout inOutHoodContainer;

  @NonNull
  public final View inOutSearchViewDivider;

  /**
   * Wraps a ViewStub so the search view can be inflated later; until then the proxy holds no
   * inflated view or binding.
   */
  @NonNull
  public final ViewStubProxy inOutSearchViewStub;

  /**
   * FragmentContainerView hosting the fragments shown inside the window.
   */
  @NonNull
  public final FragmentContainerView inOutSelectionNavigationHost;

  /**
   * Outer SelectionWindowLayout; in the subclass it comes from mapped index 1, inside the
   * ConstraintLayout root.
   */
  @NonNull
  public final SelectionWindowLayout inOutWindowContainer;

  /**
   * Argument order follows field names alphabetically, not the mapped index order of the subclass.
   */
  public InOutSelectionWindowContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout inOutAppBar, View inOutAppBarShadow,
      SbisRoundButton inOutCloseIcon, FrameLayout inOutContentContainer,
      SbisRoundButton inOutHeaderButtonAccept, FrameLayout inOutHeaderContainer,
      View inOutHeaderDivider, FrameLayout inOutHoodContainer, View inOutSearchViewDivider,
      ViewStubProxy inOutSearchViewStub, FragmentContainerView inOutSelectionNavigationHost,
      SelectionWindowLayout inOutWindowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inOutAppBar = inOutAppBar;
    this.inOutAppBarShadow = inOutAppBarShadow;
    this.inOutCloseIcon = inOutCloseIcon;
    this.inOutContentContainer = inOutContentContainer;
    this.inOutHeaderButtonAccept = inOutHeaderButtonAccept;
    this.inOutHeaderContainer = inOutHeaderContainer;
    this.inOutHeaderDivider = inOutHeaderDivider;
    this.inOutHoodContainer = inOutHoodContainer;
    this.inOutSearchViewDivider = inOutSearchViewDivider;
    this.inOutSearchViewStub = inOutSearchViewStub;
    this.inOutSelectionNavigationHost = inOutSelectionNavigationHost;
    this.inOutWindowContainer = inOutWindowContainer;
  }

  @NonNull
  public static InOutSelectionWindowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InOutSelectionWindowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InOutSelectionWindowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id chooses this binding type.
    return ViewDataBinding.<InOutSelectionWindowContentBinding>inflateInternal(inflater, R.layout.in_out_selection_window_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InOutSelectionWindowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InOutSelectionWindowContentBinding>inflateInternal(inflater, R.layout.in_out_selection_window_content, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static InOutSelectionWindowContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutSelectionWindowContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view from in_out_selection_window_content.
    return (InOutSelectionWindowContentBinding)bind(component, view, R.layout.in_out_selection_window_content);
  }
}
