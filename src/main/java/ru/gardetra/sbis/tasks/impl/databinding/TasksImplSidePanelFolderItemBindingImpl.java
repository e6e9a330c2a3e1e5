/*
 * Copies a FolderItemViewModel into the folder row's views and keeps them current. Each observable
 * field of the model owns one bit in mDirtyFlags; listeners registered through updateRegistration
 * set that bit, and executeBindings reads and clears the flags under the lock, then touches only
 * views whose bits are set. Replacing the model sets 0x40 and invalidateAll sets 0x80, and every
 * mask in executeBindings contains both, so either one refreshes all views. The included counters
 * binding is invalidated, rebound and given the lifecycle owner along with this one.
 */
package ru.gardetra.sbis.tasks.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.tasks.impl.BR;
import ru.gardetra.sbis.tasks.impl.R;

public class TasksImplSidePanelFolderItemBindingImpl extends TasksImplSidePanelFolderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Describes the one include: the container at bindings index 1 holds the counters layout,
    // whose binding goes into slot 6. The size 7 matches the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"tasks_impl_counters_filter_or_folder"},
        new int[] {6},
        new int[] {R.layout.tasks_impl_counters_filter_or_folder});
    // No view is looked up by id alone; each one comes from a binding tag or the include.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * mboundView1 receives the click action and mboundView3 the level padding; neither is exposed to
   * callers.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView3;

  public TasksImplSidePanelFolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and fills a 7-entry array by tag index, placing the
    // included binding in slot 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TasksImplSidePanelFolderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local fields match ids 0 to 5 in onFieldChange: five observable model fields plus the
    // counters binding. Slot 0 is the root swipe layout, 2 the selection mark, 4 the name and 5
    // the status icon.
    super(bindingComponent, root, 6
        , (ru.gardetra.sbis.tasks.impl.databinding.TasksImplCountersFilterOrFolderBinding) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
        );
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Clears the marker tag mapBindings used to find this view, leaving the view's tag free.
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Links the counters binding as a child, so its changes reach onFieldChange with id 5.
    setContainedBinding(this.tasksImplFolderCounters);
    this.tasksImplFolderName.setTag(null);
    this.tasksImplFolderStatusIcon.setTag(null);
    this.tasksImplSelectionMark.setTag(null);
    this.tasksImplSwipeMenu.setTag(null);
    // Stores this binding on the root view so a later bind on that view finds it.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs 0x80; since every mask below includes 0x80, all views are
      // refreshed anyway.
      mDirtyFlags = 0x80L;
    }
    // The child is invalidated too, so executeBindingsOn at the end of the next pass refreshes the
    // counters.
    tasksImplFolderCounters.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own pending bits answer first; otherwise the answer depends on the counters binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tasksImplFolderCounters.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is handled; any other id returns false so the caller knows nothing was
    // set. A value of the wrong type makes the cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.tasks.impl.tablet.FolderItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.tasks.impl.tablet.FolderItemViewModel ViewModel) {
    // The field is assigned before 0x40 is set, so the pass scheduled by requestRebind reads the
    // new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding runs under the same lifecycle owner as this one.
    tasksImplFolderCounters.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Each handler sets its bit only for
    // BR._all, the id a whole-field change reports, and returns true so the base class requests a
    // rebind; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTitleColor((androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor>) object, fieldId);
      case 2 :
        return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelStatusIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeTasksImplFolderCounters((ru.gardetra.sbis.tasks.impl.databinding.TasksImplCountersFilterOrFolderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLevel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> ViewModelTitleColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatusIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 appears in none of the masks in executeBindings, so it only makes hasPendingBindings
   * true; the child's views are refreshed by executeBindingsOn.
   */
  private boolean onChangeTasksImplFolderCounters(ru.gardetra.sbis.tasks.impl.databinding.TasksImplCountersFilterOrFolderBinding TasksImplFolderCounters, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so a change that arrives while views are
    // updated sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLevelInt = 0;
    java.lang.Integer viewModelLevelGet = null;
    java.lang.String viewModelTitleGet = null;
    ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;
    java.lang.Boolean viewModelIsCheckedGet = null;
    boolean viewModelIsCheckedBoolean = false;
    java.lang.Integer viewModelStatusIconGet = null;
    int viewModelStatusIconInt = 0;
    ru.gardetra.sbis.document.decl.data.TasksColor viewModelTitleColorGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelLevel = null;
    ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel viewModelCounters = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusIcon = null;
    // The model is read once, so one pass uses a single model even if setViewModel runs meanwhile.
    ru.gardetra.sbis.tasks.impl.tablet.FolderItemViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
    androidx.databinding.ObservableField<ru.gardetra.sbis.document.decl.data.TasksColor> viewModelTitleColor = null;
    ru.gardetra.sbis.swipeablelayout.SwipeMenu viewModelSwipeableVmSwipeMenu = null;

    // 0xdf is every bit except 0x20, so a change only in the counters binding skips reading the
    // model.
    if ((dirtyFlags & 0xdfL) != 0) {

        // 0xc1 is level, model and invalidate. If only level changed, dirty is 0x1: this block
        // runs, while 0x1 and 0xc2 give 0, so the title color is not reread.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.level
                    viewModelLevel = viewModel.getLevel();
                }
                // Moves listener slot 0 to the current level field, or drops it when null, so a
                // replaced model no longer triggers rebinds here.
                updateRegistration(0, viewModelLevel);


                // A null model or null field leaves the Integer null, and safeUnbox turns that
                // into 0, so padding is applied for level 0.
                if (viewModelLevel != null) {
                    // read viewModel.level.get()
                    viewModelLevelGet = viewModelLevel.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.level.get())
                viewModelLevelInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel.getTitleColor();
                }
                updateRegistration(1, viewModelTitleColor);


                if (viewModelTitleColor != null) {
                    // read viewModel.titleColor.get()
                    viewModelTitleColorGet = viewModelTitleColor.get();
                }
        }
        // A null checked value unboxes to false before it reaches the selection mark.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked();
                }
                updateRegistration(2, viewModelIsChecked);


                if (viewModelIsChecked != null) {
                    // read viewModel.isChecked.get()
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChecked.get())
                viewModelIsCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGet);
        }
        // Swipeable vm, counters and onClick are plain getters, not observables, so only model
        // replacement or invalidateAll rereads them.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.swipeableVm
                    viewModelSwipeableVm = viewModel.getSwipeableVm();
                    // read viewModel.counters
                    viewModelCounters = viewModel.getCounters();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                }


                // With no swipeable vm the swipe menu stays null and is passed on as null.
                if (viewModelSwipeableVm != null) {
                    // read viewModel.swipeableVm.swipeMenu
                    viewModelSwipeableVmSwipeMenu = viewModelSwipeableVm.swipeMenu;
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusIcon
                    viewModelStatusIcon = viewModel.getStatusIcon();
                }
                updateRegistration(4, viewModelStatusIcon);


                // A missing status icon becomes resource value 0 for setTextRes.
                if (viewModelStatusIcon != null) {
                    // read viewModel.statusIcon.get()
                    viewModelStatusIconGet = viewModelStatusIcon.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusIcon.get())
                viewModelStatusIconInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusIconGet);
        }
    }
    // These four adapters share 0xc0 because their inputs change only when the model is replaced
    // or everything is invalidated.
    if ((dirtyFlags & 0xc0L) != 0) {

        ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView1, viewModelOnClick);
        // Hands the counters model to the child, which sets its own flags and is rebound at the
        // end of this pass.
        this.tasksImplFolderCounters.setViewModel(viewModelCounters);
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.tasksImplSwipeMenu, viewModelSwipeableVmSwipeMenu);
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.tasksImplSwipeMenu, viewModelSwipeableVm);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // The level and the per-level padding dimension are passed together; the dimension is read
        // from resources on each run.
        ru.gardetra.sbis.common.util.BindingAdapters.paddingForLevel(this.mboundView3, viewModelLevelInt, this.mboundView3.getResources().getDimension(R.dimen.tasks_impl_folder_item_level_padding));
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        // Name text and name color have separate bits, so a title change does not reapply the
        // color.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksImplFolderName, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        ru.gardetra.sbis.document.list.item.BindingAdaptersKt.setTasksTextColor(this.tasksImplFolderName, viewModelTitleColorGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        ru.gardetra.sbis.common.util.BindingAdapters.setTextRes(this.tasksImplFolderStatusIcon, viewModelStatusIconInt);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.tasksImplSelectionMark, viewModelIsCheckedBoolean);
    }
    // Runs after the counters model was set above, so the child shows the new model in this same
    // pass.
    executeBindingsOn(tasksImplFolderCounters);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.level
      flag 1 (0x2L): viewModel.titleColor
      flag 2 (0x4L): viewModel.isChecked
      flag 3 (0x8L): viewModel.title
      flag 4 (0x10L): viewModel.statusIcon
      flag 5 (0x20L): tasksImplFolderCounters
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
