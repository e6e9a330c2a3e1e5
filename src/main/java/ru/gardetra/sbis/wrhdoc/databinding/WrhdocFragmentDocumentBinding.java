/*
 * Declares the view and state contract of the document screen binding on top of the data binding
 * base class. Fourteen view fields are set once through the constructor. Three observable state
 * slots are written through abstract setters and read back through plain getters. The static
 * inflate and bind methods hand this layout's ID to ViewDataBinding, which returns an instance of
 * a concrete subclass because this class is abstract. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.wrhdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.wrhdoc.R;
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.BarcodePopUpView;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.DocumentScreenViewState;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentDetailsViewState;
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list.NomenclatureListFeature;
import ru.gardetra.sbis.wrhdoc.presentation.toolbar.DocumentDetailToolbar;

/**
 * Abstract, so the three state setters are implemented by a subclass; callers obtain instances
 * only through the static inflate and bind methods.
 */
public abstract class WrhdocFragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final BarcodePopUpView wrhdocBarcodePopup;

  @NonNull
  public final SbisRoundButton wrhdocButtonAdd;

  @NonNull
  public final SbisButton wrhdocButtonOpeninig;

  @NonNull
  public final SbisButton wrhdocButtonPhase;

  @NonNull
  public final SbisRoundButton wrhdocButtonScan;

  @NonNull
  public final FrameLayout wrhdocContent;

  @NonNull
  public final DelayProgressBar wrhdocDocProgressBar;

  @NonNull
  public final CardView wrhdocDocumentRightContainer;

  @NonNull
  public final ConstraintLayout wrhdocLayout;

  @NonNull
  public final FrameLayout wrhdocRoot;

  @NonNull
  public final SbisList wrhdocSbisList;

  @NonNull
  public final StubView wrhdocStubView;

  @NonNull
  public final SwipeRefreshLayout wrhdocSwipeRefresh;

  @NonNull
  public final DocumentDetailToolbar wrhdocToolbar;

  @Bindable
  public DocumentScreenViewState mCommonState;

  @Bindable
  public DocumentDetailsViewState mDocumentState;

  @Bindable
  public NomenclatureListFeature mNomenclatureListState;

  /**
   * The binding component, root and _localFieldCount go unchanged to the base class; the view
   * arguments are only stored here, with no null checks.
   */
  public WrhdocFragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodePopUpView wrhdocBarcodePopup, SbisRoundButton wrhdocButtonAdd,
      SbisButton wrhdocButtonOpeninig, SbisButton wrhdocButtonPhase,
      SbisRoundButton wrhdocButtonScan, FrameLayout wrhdocContent,
      DelayProgressBar wrhdocDocProgressBar, CardView wrhdocDocumentRightContainer,
      ConstraintLayout wrhdocLayout, FrameLayout wrhdocRoot, SbisList wrhdocSbisList,
      StubView wrhdocStubView, SwipeRefreshLayout wrhdocSwipeRefresh,
      DocumentDetailToolbar wrhdocToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrhdocBarcodePopup = wrhdocBarcodePopup;
    this.wrhdocButtonAdd = wrhdocButtonAdd;
    this.wrhdocButtonOpeninig = wrhdocButtonOpeninig;
    this.wrhdocButtonPhase = wrhdocButtonPhase;
    this.wrhdocButtonScan = wrhdocButtonScan;
    this.wrhdocContent = wrhdocContent;
    this.wrhdocDocProgressBar = wrhdocDocProgressBar;
    this.wrhdocDocumentRightContainer = wrhdocDocumentRightContainer;
    this.wrhdocLayout = wrhdocLayout;
    this.wrhdocRoot = wrhdocRoot;
    this.wrhdocSbisList = wrhdocSbisList;
    this.wrhdocStubView = wrhdocStubView;
    this.wrhdocSwipeRefresh = wrhdocSwipeRefresh;
    this.wrhdocToolbar = wrhdocToolbar;
  }

  /**
   * Abstract; getCommonState reads mCommonState directly, so it returns only what the implementing
   * setter stores there.
   */
  public abstract void setCommonState(@Nullable DocumentScreenViewState commonState);

  @Nullable
  public DocumentScreenViewState getCommonState() {
    return mCommonState;
  }

  /**
   * Same pattern as setCommonState: getDocumentState returns whatever the implementation left in
   * mDocumentState.
   */
  public abstract void setDocumentState(@Nullable DocumentDetailsViewState documentState);

  @Nullable
  public DocumentDetailsViewState getDocumentState() {
    return mDocumentState;
  }

  /**
   * getNomenclatureListState returns mNomenclatureListState as the implementation of this setter
   * stores it, or null if never set.
   */
  public abstract void setNomenclatureListState(@Nullable NomenclatureListFeature nomenclatureListState);

  @Nullable
  public NomenclatureListFeature getNomenclatureListState() {
    return mNomenclatureListState;
  }

  @NonNull
  public static WrhdocFragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component instead of an explicit one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocFragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the inflated view is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<WrhdocFragmentDocumentBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_document, null, false, bindingComponent);
  }

  @NonNull
  public static WrhdocFragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrhdocFragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout ID lets the base class select the concrete binding for this layout; root and
    // attachToRoot are forwarded as given.
    return ViewDataBinding.<WrhdocFragmentDocumentBinding>inflateInternal(inflater, R.layout.wrhdoc_fragment_document, root, attachToRoot, bindingComponent);
  }

  public static WrhdocFragmentDocumentBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from this layout, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrhdocFragmentDocumentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind resolves the binding from the layout ID and view, and the result is cast to
    // this abstract type.
    return (WrhdocFragmentDocumentBinding)bind(bindingComponent, view, R.layout.wrhdoc_fragment_document);
  }
}
