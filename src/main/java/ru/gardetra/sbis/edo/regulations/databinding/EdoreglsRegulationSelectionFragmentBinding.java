/*
 * Gives a fragment direct typed access to the views of the regulation selection layout, each held
 * in a public final field set once in the constructor. Unlike the row bindings, it declares no
 * view model. Instances come either from inflating the layout or from binding a view that already
 * shows it, in each case through the default binding component.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.edo.regulations.R;

public abstract class EdoreglsRegulationSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout edoreglsRoot;

  @NonNull
  public final android.widget.LinearLayout edoreglsToolbar;

  @NonNull
  public final android.widget.TextView edoreglsBackBtn;

  @NonNull
  public final ru.gardetra.sbis.design.breadcrumbs.folderpath.FolderPathView edoreglsFolder;

  @NonNull
  public final ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel edoreglsSearch;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout edoreglsRefreshLayout;

  @NonNull
  public final ru.gardetra.sbis.list.view.SbisList edoreglsList;

  @NonNull
  public final ru.gardetra.sbis.design.stubview.StubView edoreglsStub;

  @NonNull
  public final android.widget.ProgressBar edoreglsProgressBar;

  /**
   * The views arrive in layout order from the subclass, which reads them from the bindings array
   * by index. The local field count goes straight to the base class; the subclass passes 0.
   */
  protected EdoreglsRegulationSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout edoreglsRoot, android.widget.LinearLayout edoreglsToolbar, android.widget.TextView edoreglsBackBtn, ru.gardetra.sbis.design.breadcrumbs.folderpath.FolderPathView edoreglsFolder, ru.gardetra.sbis.commonstorekeeper.presentation.widget.FilterSearchPanel edoreglsSearch, androidx.swiperefreshlayout.widget.SwipeRefreshLayout edoreglsRefreshLayout, ru.gardetra.sbis.list.view.SbisList edoreglsList, ru.gardetra.sbis.design.stubview.StubView edoreglsStub, android.widget.ProgressBar edoreglsProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edoreglsRoot = edoreglsRoot;
    this.edoreglsToolbar = edoreglsToolbar;
    this.edoreglsBackBtn = edoreglsBackBtn;
    this.edoreglsFolder = edoreglsFolder;
    this.edoreglsSearch = edoreglsSearch;
    this.edoreglsRefreshLayout = edoreglsRefreshLayout;
    this.edoreglsList = edoreglsList;
    this.edoreglsStub = edoreglsStub;
    this.edoreglsProgressBar = edoreglsProgressBar;
  }

  @NonNull
  public static EdoreglsRegulationSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EdoreglsRegulationSelectionFragmentBinding>inflateInternal(inflater, R.layout.edoregls_regulation_selection_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EdoreglsRegulationSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<EdoreglsRegulationSelectionFragmentBinding>inflateInternal(inflater, R.layout.edoregls_regulation_selection_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind does not inflate; it takes a view that already holds this layout and casts the result to
   * this type.
   */
  public static EdoreglsRegulationSelectionFragmentBinding bind(@NonNull View view) {
    return (EdoreglsRegulationSelectionFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edoregls_regulation_selection_fragment);
  }
}
