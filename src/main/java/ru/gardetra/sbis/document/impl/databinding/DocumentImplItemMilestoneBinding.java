/*
 * Holds the TextView of the milestone row and the Milestone item shown in it. The subclass's
 * setViewModel stores the item and schedules the text update; getViewModel returns the stored
 * item, or null if none was set.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem;

/**
 * Binding for the document_impl_item_milestone layout.
 */
public abstract class DocumentImplItemMilestoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplMilestones;

  @Bindable
  public DocumentItem.Milestone mViewModel;

  /**
   * Zero is passed here by the subclass, since the milestone text is read once per pass and no
   * field of the item is observed.
   */
  public DocumentImplItemMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView documentImplMilestones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplMilestones = documentImplMilestones;
  }

  public abstract void setViewModel(@Nullable DocumentItem.Milestone viewModel);

  @Nullable
  public DocumentItem.Milestone getViewModel() {
    return mViewModel;
  }
}
