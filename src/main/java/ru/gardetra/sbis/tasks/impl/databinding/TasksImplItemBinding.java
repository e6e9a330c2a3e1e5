/*
 * Gives typed access to fifteen views of the tasks_impl_item layout, among them a swipeable
 * layout, a constraint container, text views, attachment and person image views, together with a
 * DocumentListItem view model. The layout is inflated, or an existing root is wrapped, through the
 * data binding runtime, which creates the concrete subclass and passes every view to the protected
 * constructor. The overloads without a component add the app-wide default and forward to the
 * deprecated overloads that take one. Storing the view model and scheduling a rebind is left to
 * the subclass's setViewModel, while getViewModel only reads the stored field.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.R;

public abstract class TasksImplItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView tasksImplItemAttachmentsFrame;

  @NonNull
  public final android.widget.TextView tasksImplItemBellIcon;

  @NonNull
  public final android.widget.TextView tasksImplItemComment;

  /**
   * The ConstraintLayout container, held apart from the swipe layout that is declared further
   * down.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tasksImplItemContainer;

  @NonNull
  public final android.widget.TextView tasksImplItemDescription;

  @NonNull
  public final android.widget.TextView tasksImplItemMilestone;

  @NonNull
  public final android.widget.TextView tasksImplItemPersonName;

  @NonNull
  public final android.widget.TextView tasksImplItemPhase;

  @NonNull
  public final ru.gardetra.sbis.design.profile.personcollage.PersonCollageView tasksImplItemPhotoCollageView;

  @NonNull
  public final android.widget.TextView tasksImplItemPriorityIcon;

  @NonNull
  public final android.widget.TextView tasksImplItemStateIcon;

  /**
   * The SwipeableLayout is exposed like the other views, so callers reach it directly rather than
   * through the view model.
   */
  @NonNull
  public final ru.gardetra.sbis.swipeablelayout.SwipeableLayout tasksImplItemSwipeLayout;

  @NonNull
  public final android.widget.TextView tasksImplItemTerm;

  @NonNull
  public final android.widget.TextView tasksImplItemTimeLabel;

  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonImageView tasksItemItemCommentAuthor;

  @Bindable
  protected ru.gardetra.sbis.document.list.item.DocumentListItem mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names, and the subclass passes its
   * mapped views in exactly this order, so the two must change together.
   */
  protected TasksImplItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView tasksImplItemAttachmentsFrame,
      android.widget.TextView tasksImplItemBellIcon,
      android.widget.TextView tasksImplItemComment,
      androidx.constraintlayout.widget.ConstraintLayout tasksImplItemContainer,
      android.widget.TextView tasksImplItemDescription,
      android.widget.TextView tasksImplItemMilestone,
      android.widget.TextView tasksImplItemPersonName,
      android.widget.TextView tasksImplItemPhase,
      ru.gardetra.sbis.design.profile.personcollage.PersonCollageView tasksImplItemPhotoCollageView,
      android.widget.TextView tasksImplItemPriorityIcon,
      android.widget.TextView tasksImplItemStateIcon,
      ru.gardetra.sbis.swipeablelayout.SwipeableLayout tasksImplItemSwipeLayout,
      android.widget.TextView tasksImplItemTerm,
      android.widget.TextView tasksImplItemTimeLabel,
      ru.gardetra.sbis.design.profile.person.PersonImageView tasksItemItemCommentAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksImplItemAttachmentsFrame = tasksImplItemAttachmentsFrame;
    this.tasksImplItemBellIcon = tasksImplItemBellIcon;
    this.tasksImplItemComment = tasksImplItemComment;
    this.tasksImplItemContainer = tasksImplItemContainer;
    this.tasksImplItemDescription = tasksImplItemDescription;
    this.tasksImplItemMilestone = tasksImplItemMilestone;
    this.tasksImplItemPersonName = tasksImplItemPersonName;
    this.tasksImplItemPhase = tasksImplItemPhase;
    this.tasksImplItemPhotoCollageView = tasksImplItemPhotoCollageView;
    this.tasksImplItemPriorityIcon = tasksImplItemPriorityIcon;
    this.tasksImplItemStateIcon = tasksImplItemStateIcon;
    this.tasksImplItemSwipeLayout = tasksImplItemSwipeLayout;
    this.tasksImplItemTerm = tasksImplItemTerm;
    this.tasksImplItemTimeLabel = tasksImplItemTimeLabel;
    this.tasksItemItemCommentAuthor = tasksItemItemCommentAuthor;
  }

  /**
   * The subclass stores the item in mViewModel and schedules a rebind; a null item is permitted.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.document.list.item.DocumentListItem viewModel);

  @Nullable
  public ru.gardetra.sbis.document.list.item.DocumentListItem getViewModel() {
    // Returns the last item passed to setViewModel, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static TasksImplItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, a non-null root still supplies layout
    // params, which suits adapters that attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root at once.
    return ViewDataBinding.<TasksImplItemBinding>inflateInternal(inflater, R.layout.tasks_impl_item, root, attachToRoot, component);
  }

  @NonNull
  public static TasksImplItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TasksImplItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return ViewDataBinding.<TasksImplItemBinding>inflateInternal(inflater, R.layout.tasks_impl_item, null, false, component);
  }

  public static TasksImplItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TasksImplItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of tasks_impl_item as inflated by data binding, and component must
    // be null or a DataBindingComponent.
    return (TasksImplItemBinding)bind(component, view, R.layout.tasks_impl_item);
  }
}
