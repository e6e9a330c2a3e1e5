/*
 * Typed holder for the tasks_create_item_draft_main layout: attach icon, attachment card list,
 * clear, creation date, delimiter, description input, milestone, regulation title and term, plus
 * one DraftMainItemViewModel variable. Static inflate and bind overloads resolve the layout by its
 * id through ViewDataBinding, using DataBindingUtil's default component when none is given. The
 * view model is read through getViewModel and written through the abstract setViewModel that a
 * concrete subclass implements.
 */
package ru.gardetra.sbis.tasks.create.databinding;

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
import ru.gardetra.sbis.tasks.create.R;
import ru.gardetra.sbis.tasks.create.draft.DraftMainItemViewModel;

public abstract class TasksCreateItemDraftMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tasksCreateItemDraftMainAttachIcon;

  @NonNull
  public final AttachmentCardListView tasksCreateItemDraftMainAttachments;

  @NonNull
  public final TextView tasksCreateItemDraftMainClear;

  @NonNull
  public final TextView tasksCreateItemDraftMainCreationDate;

  @NonNull
  public final View tasksCreateItemDraftMainDelim;

  @NonNull
  public final MultilineInputView tasksCreateItemDraftMainDescription;

  @NonNull
  public final TextView tasksCreateItemDraftMainMilestone;

  @NonNull
  public final TextView tasksCreateItemDraftMainRegulationTitle;

  @NonNull
  public final TextView tasksCreateItemDraftMainTerm;

  @Bindable
  protected DraftMainItemViewModel mViewModel;

  /**
   * Stores the nine views found in the inflated layout in final fields, so they stay fixed for the
   * instance's lifetime; the local field count comes from the subclass.
   */
  protected TasksCreateItemDraftMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tasksCreateItemDraftMainAttachIcon, AttachmentCardListView tasksCreateItemDraftMainAttachments,
      TextView tasksCreateItemDraftMainClear, TextView tasksCreateItemDraftMainCreationDate,
      View tasksCreateItemDraftMainDelim, MultilineInputView tasksCreateItemDraftMainDescription,
      TextView tasksCreateItemDraftMainMilestone, TextView tasksCreateItemDraftMainRegulationTitle,
      TextView tasksCreateItemDraftMainTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksCreateItemDraftMainAttachIcon = tasksCreateItemDraftMainAttachIcon;
    this.tasksCreateItemDraftMainAttachments = tasksCreateItemDraftMainAttachments;
    this.tasksCreateItemDraftMainClear = tasksCreateItemDraftMainClear;
    this.tasksCreateItemDraftMainCreationDate = tasksCreateItemDraftMainCreationDate;
    this.tasksCreateItemDraftMainDelim = tasksCreateItemDraftMainDelim;
    this.tasksCreateItemDraftMainDescription = tasksCreateItemDraftMainDescription;
    this.tasksCreateItemDraftMainMilestone = tasksCreateItemDraftMainMilestone;
    this.tasksCreateItemDraftMainRegulationTitle = tasksCreateItemDraftMainRegulationTitle;
    this.tasksCreateItemDraftMainTerm = tasksCreateItemDraftMainTerm;
  }

  /**
   * Abstract: the concrete subclass decides how storing the model marks bindings dirty; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable DraftMainItemViewModel viewModel);

  @Nullable
  public DraftMainItemViewModel getViewModel() {
    // Returns null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static TasksCreateItemDraftMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateItemDraftMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<TasksCreateItemDraftMainBinding>inflateInternal(inflater, R.layout.tasks_create_item_draft_main, root, attachToRoot, component);
  }

  @NonNull
  public static TasksCreateItemDraftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksCreateItemDraftMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<TasksCreateItemDraftMainBinding>inflateInternal(inflater, R.layout.tasks_create_item_draft_main, null, false, component);
  }

  public static TasksCreateItemDraftMainBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksCreateItemDraftMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id; view is expected to be the root of this layout.
    return (TasksCreateItemDraftMainBinding)bind(component, view, R.layout.tasks_create_item_draft_main);
  }
}
