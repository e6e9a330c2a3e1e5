/*
 * Declares the typed binding for the folder editing form: close and save text views, name and
 * description fields, a classifier option view, a progress bar and a bindable FolderViewState. The
 * concrete subclass ties these views to the state's observable name, description, classifier,
 * progress and save-availability values and forwards clicks to it. Instances come from the inflate
 * overloads or from bind on a view already inflated from this layout, and the state can be
 * replaced at any time through setViewState.
 */
package ru.gardetra.sbis.catalog_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.catalog_screens.R;

public abstract class CatalogScreensLayoutFolderDefaultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView folderClose;

  @NonNull
  public final android.widget.TextView folderSave;

  /**
   * Its text is two-way: edits are written into the state's name, and name changes are written
   * back into the field.
   */
  @NonNull
  public final android.widget.EditText folderName;

  /**
   * Edits flow into the state's description only; the subclass never writes the description back
   * into this field.
   */
  @NonNull
  public final android.widget.EditText folderDescription;

  /**
   * App view whose subtitle shows the chosen classifier's base name and whose click asks the state
   * to pick a classifier.
   */
  @NonNull
  public final ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragmentOptionView folderClassifier;

  /**
   * Shown only while the state's showProgress is true and hidden with GONE otherwise.
   */
  @NonNull
  public final android.widget.ProgressBar folderProgress;

  /**
   * Protected so the subclass's listeners and rebind pass can read it; null until setViewState is
   * first called.
   */
  @Bindable
  protected ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel.FolderViewState mViewState;

  protected CatalogScreensLayoutFolderDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView folderClose, android.widget.TextView folderSave, android.widget.EditText folderName, android.widget.EditText folderDescription, ru.gardetra.sbis.catalog_screens.presentation.folder.view.FolderFragmentOptionView folderClassifier, android.widget.ProgressBar folderProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderClose = folderClose;
    this.folderSave = folderSave;
    this.folderName = folderName;
    this.folderDescription = folderDescription;
    this.folderClassifier = folderClassifier;
    this.folderProgress = folderProgress;
  }

  /**
   * The subclass stores the state, flags it and schedules a rebind, which also moves its
   * observable registrations to the new state.
   */
  public abstract void setViewState(@Nullable ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel.FolderViewState viewState);

  @Nullable
  public ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel.FolderViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static CatalogScreensLayoutFolderDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CatalogScreensLayoutFolderDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_layout_folder_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogScreensLayoutFolderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CatalogScreensLayoutFolderDefaultBinding>inflateInternal(inflater, R.layout.catalog_screens_layout_folder_default, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this form using the default component.
   */
  public static CatalogScreensLayoutFolderDefaultBinding bind(@NonNull View view) {
    return (CatalogScreensLayoutFolderDefaultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_screens_layout_folder_default);
  }
}
