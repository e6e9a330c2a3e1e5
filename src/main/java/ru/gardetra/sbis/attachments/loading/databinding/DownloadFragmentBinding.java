/*
 * Binds the `download_fragment` layout to an `AttachmentDownloadVM`. It holds the name text,
 * preview, progress bar and state text views together with the current view model. The static
 * `inflate` and `bind` methods create the binding through `ViewDataBinding` using the layout id.
 * Overloads without a component pass `DataBindingUtil`'s default component. `setViewModel` is
 * implemented in `DownloadFragmentBindingImpl`, which stores the model, marks it dirty and
 * requests a rebind.
 */
package ru.gardetra.sbis.attachments.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
import ru.gardetra.sbis.attachments.loading.R;
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadVM;
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView;

public abstract class DownloadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final AttachmentPreviewView preview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView uploadStateDesc;

  /**
   * Assigned by `setViewModel` in `DownloadFragmentBindingImpl`; `getViewModel` only reads it.
   */
  @Bindable
  protected AttachmentDownloadVM mViewModel;

  /**
   * `_localFieldCount` is how many observables the binding can watch;
   * `DownloadFragmentBindingImpl` passes 2, for the state's progress and description.
   */
  protected DownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, AttachmentPreviewView preview, ProgressBar progressBar,
      TextView uploadStateDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.preview = preview;
    this.progressBar = progressBar;
    this.uploadStateDesc = uploadStateDesc;
  }

  public abstract void setViewModel(@Nullable AttachmentDownloadVM viewModel);

  @Nullable
  public AttachmentDownloadVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.download_fragment` into `root` as requested and returns the binding
    // created for that layout, typed as this class.
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached.
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, null, false, component);
  }

  public static DownloadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated `download_fragment` view instead of inflating a new one.
    return (DownloadFragmentBinding)bind(component, view, R.layout.download_fragment);
  }
}
