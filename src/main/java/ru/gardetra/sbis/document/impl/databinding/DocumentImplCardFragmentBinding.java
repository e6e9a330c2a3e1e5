/*
 * Gives the document card screen a typed holder for its views: one final field per view with an
 * id, plus a slot for the view model. The static inflate and bind methods all pass the card
 * fragment layout resource to the data binding library, either inflating a new view tree or
 * wrapping one that already exists. The overloads without a component pass the library's default
 * component. The concrete subclass fills the fields through the constructor and implements
 * setViewModel, so callers get an instance from a factory and then set a model for the expressions
 * to read.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisButtonGroup;
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view_ext.SbisProgressBar;
import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModel;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.message_panel.view.MessagePanel;

public abstract class DocumentImplCardFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final SbisList documentImplDetails;

  @NonNull
  public final FrameLayout documentImplDialogsContainer;

  @NonNull
  public final StubView documentImplError;

  @NonNull
  public final SbisButton documentImplMessageButton;

  @NonNull
  public final MessagePanel documentImplMessagePanel;

  @NonNull
  public final SbisButtonGroup documentImplOperationButton;

  @NonNull
  public final SbisButton documentImplPhaseButton;

  @NonNull
  public final SbisProgressBar documentImplProgress;

  @NonNull
  public final SwipeRefreshLayout documentImplRefresh;

  @NonNull
  public final SbisButton documentImplSubTaskButton;

  @NonNull
  public final Toolbar documentImplToolbar;

  @NonNull
  public final SbisTitleView documentImplToolbarTitle;

  @Bindable
  public DocumentViewModel mViewModel;

  /**
   * The base class receives the component, the root and the count of observed local fields; the
   * view arguments must arrive in the order of the parameters, since each is stored into the field
   * of the same name.
   */
  public DocumentImplCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisList documentImplDetails, FrameLayout documentImplDialogsContainer, StubView documentImplError,
      SbisButton documentImplMessageButton, MessagePanel documentImplMessagePanel,
      SbisButtonGroup documentImplOperationButton, SbisButton documentImplPhaseButton,
      SbisProgressBar documentImplProgress, SwipeRefreshLayout documentImplRefresh,
      SbisButton documentImplSubTaskButton, Toolbar documentImplToolbar, SbisTitleView documentImplToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplDetails = documentImplDetails;
    this.documentImplDialogsContainer = documentImplDialogsContainer;
    this.documentImplError = documentImplError;
    this.documentImplMessageButton = documentImplMessageButton;
    this.documentImplMessagePanel = documentImplMessagePanel;
    this.documentImplOperationButton = documentImplOperationButton;
    this.documentImplPhaseButton = documentImplPhaseButton;
    this.documentImplProgress = documentImplProgress;
    this.documentImplRefresh = documentImplRefresh;
    this.documentImplSubTaskButton = documentImplSubTaskButton;
    this.documentImplToolbar = documentImplToolbar;
    this.documentImplToolbarTitle = documentImplToolbarTitle;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component; with
    // attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the card fragment layout and returns the binding instance created for
    // it.
    return ViewDataBinding.<DocumentImplCardFragmentBinding>inflateInternal(inflater, R.layout.document_impl_card_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DocumentImplCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<DocumentImplCardFragmentBinding>inflateInternal(inflater, R.layout.document_impl_card_fragment, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static DocumentImplCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the card fragment layout, which is the id given
    // to the base bind.
    return (DocumentImplCardFragmentBinding)bind(component, view, R.layout.document_impl_card_fragment);
  }
}
