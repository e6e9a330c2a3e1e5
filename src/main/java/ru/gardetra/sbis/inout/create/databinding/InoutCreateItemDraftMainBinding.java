/*
 * Declares the typed handle for the draft's main item layout. It holds five view fields, which a
 * subclass constructor fills once, and the bound DraftMainItemViewModel, which the subclass
 * applies to those views. Callers get an instance either by inflating the layout or by binding a
 * view that was already inflated. Every entry point passes the same layout resource to
 * ViewDataBinding, so the result always matches that layout. The view model must be set through
 * setViewModel, which the subclass implements, and not by writing the field directly.
 */
package ru.gardetra.sbis.inout.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.inout.create.R;
import ru.gardetra.sbis.inout.create.draft.DraftMainItemViewModel;

public abstract class InoutCreateItemDraftMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView inoutCreateItemDraftMainAttachIcon;

  @NonNull
  public final AttachmentCardListView inoutCreateItemDraftMainAttachments;

  @NonNull
  public final TextView inoutCreateItemDraftMainCreationDate;

  @NonNull
  public final MultilineInputView inoutCreateItemDraftMainDescription;

  @NonNull
  public final TextView inoutCreateItemDraftMainRegulationTitle;

  @Bindable
  public DraftMainItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register for change tracking.
   * The view arguments are stored as given and never reassigned.
   */
  public InoutCreateItemDraftMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inoutCreateItemDraftMainAttachIcon, AttachmentCardListView inoutCreateItemDraftMainAttachments,
      TextView inoutCreateItemDraftMainCreationDate, MultilineInputView inoutCreateItemDraftMainDescription,
      TextView inoutCreateItemDraftMainRegulationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inoutCreateItemDraftMainAttachIcon = inoutCreateItemDraftMainAttachIcon;
    this.inoutCreateItemDraftMainAttachments = inoutCreateItemDraftMainAttachments;
    this.inoutCreateItemDraftMainCreationDate = inoutCreateItemDraftMainCreationDate;
    this.inoutCreateItemDraftMainDescription = inoutCreateItemDraftMainDescription;
    this.inoutCreateItemDraftMainRegulationTitle = inoutCreateItemDraftMainRegulationTitle;
  }

  public abstract void setViewModel(@Nullable DraftMainItemViewModel viewModel);

  @Nullable
  public DraftMainItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InoutCreateItemDraftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InoutCreateItemDraftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InoutCreateItemDraftMainBinding>inflateInternal(inflater, R.layout.inout_create_item_draft_main, root, attachToRoot, component);
  }

  @NonNull
  public static InoutCreateItemDraftMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InoutCreateItemDraftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InoutCreateItemDraftMainBinding>inflateInternal(inflater, R.layout.inout_create_item_draft_main, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout instead of inflating a new one. The cast
   * relies on that view having come from inout_create_item_draft_main.
   */
  public static InoutCreateItemDraftMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InoutCreateItemDraftMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (InoutCreateItemDraftMainBinding)bind(component, view, R.layout.inout_create_item_draft_main);
  }
}
