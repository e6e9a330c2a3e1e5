/*
 * Resolves data-binding objects for eleven task-creation layouts and hands the binding framework
 * the mapper instances of the modules this one depends on. getDataBinder turns a layout resource
 * id into a local case number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the string expected for that layout, and builds the matching binding class. getLayoutId
 * goes the other way, from such a tag string to the layout id, and convertBrIdToString names
 * binding variables by their ids. All lookup tables are static and filled once in static
 * initializers, so every instance shares them, and the methods here only read them.
 */
package ru.gardetra.sbis.tasks.create;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.tasks.create.databinding.TasksCreateExecutorsSelectionFragmentBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentDraftBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentMilestonesBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentRegulationsBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemDraftMainBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemDraftMainToolbarBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemMilestoneBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemMilestoneFilterBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemMilestoneFolderBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemRegulationBindingImpl;
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemRegulationFolderBindingImpl;

/**
 * Layouts missing from its own tables make both getDataBinder overloads return null and make
 * getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a local case number from 1 to 11. SparseIntArray.get yields 0
   * for an absent key, so numbering from 1 lets 0 mean the layout does not belong here. The
   * capacity of 11 equals the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // These numbers must match the case labels in getDataBinder. For example,
    // tasks_create_fragment_draft maps to 2, and case 2 builds
    // TasksCreateFragmentDraftBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_executors_selection_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_fragment_draft, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_fragment_milestones, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_fragment_regulations, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_item_draft_main, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_item_draft_main_toolbar, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_item_milestone, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_item_milestone_filter, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_item_milestone_folder, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_item_regulation, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_create_item_regulation_folder, 11);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 23 equals the number of add calls below. Each call builds a fresh mapper, so
    // every invocation returns a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.date_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.document.faces.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.tasks.shared.impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 12 gives "viewModel",
    // while 15 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id outside INTERNAL_LAYOUT_ID_LOOKUP yields 0, which skips the block and returns
    // null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked only for this module's layouts, so a known layout inflated
      // without a tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal lets a non-String tag simply compare false and reach the
          // exception below. The expected string is the same key that InnerLayoutIdLookup maps
          // back to this layout.
          if("layout/tasks_create_executors_selection_fragment_0".equals(tag)) {
            return new TasksCreateExecutorsSelectionFragmentBindingImpl(component, view);
          }
          // A tag naming any other layout, such as a draft tag on the executors selection layout,
          // is rejected and reported with the value received.
          throw new IllegalArgumentException("The tag for tasks_create_executors_selection_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/tasks_create_fragment_draft_0".equals(tag)) {
            return new TasksCreateFragmentDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_fragment_draft is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/tasks_create_fragment_milestones_0".equals(tag)) {
            return new TasksCreateFragmentMilestonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_fragment_milestones is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/tasks_create_fragment_regulations_0".equals(tag)) {
            return new TasksCreateFragmentRegulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_fragment_regulations is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/tasks_create_item_draft_main_0".equals(tag)) {
            return new TasksCreateItemDraftMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_item_draft_main is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/tasks_create_item_draft_main_toolbar_0".equals(tag)) {
            return new TasksCreateItemDraftMainToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_item_draft_main_toolbar is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/tasks_create_item_milestone_0".equals(tag)) {
            return new TasksCreateItemMilestoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_item_milestone is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/tasks_create_item_milestone_filter_0".equals(tag)) {
            return new TasksCreateItemMilestoneFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_item_milestone_filter is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/tasks_create_item_milestone_folder_0".equals(tag)) {
            return new TasksCreateItemMilestoneFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_item_milestone_folder is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/tasks_create_item_regulation_0".equals(tag)) {
            return new TasksCreateItemRegulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_item_regulation is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/tasks_create_item_regulation_folder_0".equals(tag)) {
            return new TasksCreateItemRegulationFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_create_item_regulation_folder is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the eleven in INTERNAL_LAYOUT_ID_LOOKUP,
    // because every case either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missed lookup gives null, and unboxing it would throw, hence the check on the next line.
    // For example, "layout/tasks_create_item_milestone_0" gives
    // R.layout.tasks_create_item_milestone, while "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here, before views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a known layout whose first view carries a tag ends at
      // the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Names binding variables by their integer ids for convertBrIdToString. The ids run from 0 to
   * 14, matching the capacity of 15.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(1, "CheckableOption");
      // Key 0 is put after key 1, but SparseArray keeps its keys sorted, so the order of insertion
      // does not affect lookups.
      sKeys.put(0, "_all");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "isBlocking");
      sKeys.put(8, "isShading");
      sKeys.put(9, "thisAccessRightType");
      sKeys.put(10, "title");
      sKeys.put(11, "uploadActionClickHandler");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewParams");
      sKeys.put(14, "vm");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key is the exact string one of its cases
   * compares against, so a tag that getLayoutId resolves is also accepted when binding that
   * layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Adding a layout takes three matching changes: an entry here, one in
      // INTERNAL_LAYOUT_ID_LOOKUP with a new local number, and a case in getDataBinder comparing
      // against the same string.
      sKeys.put("layout/tasks_create_executors_selection_fragment_0", R.layout.tasks_create_executors_selection_fragment);
      sKeys.put("layout/tasks_create_fragment_draft_0", R.layout.tasks_create_fragment_draft);
      sKeys.put("layout/tasks_create_fragment_milestones_0", R.layout.tasks_create_fragment_milestones);
      sKeys.put("layout/tasks_create_fragment_regulations_0", R.layout.tasks_create_fragment_regulations);
      sKeys.put("layout/tasks_create_item_draft_main_0", R.layout.tasks_create_item_draft_main);
      sKeys.put("layout/tasks_create_item_draft_main_toolbar_0", R.layout.tasks_create_item_draft_main_toolbar);
      sKeys.put("layout/tasks_create_item_milestone_0", R.layout.tasks_create_item_milestone);
      sKeys.put("layout/tasks_create_item_milestone_filter_0", R.layout.tasks_create_item_milestone_filter);
      sKeys.put("layout/tasks_create_item_milestone_folder_0", R.layout.tasks_create_item_milestone_folder);
      sKeys.put("layout/tasks_create_item_regulation_0", R.layout.tasks_create_item_regulation);
      sKeys.put("layout/tasks_create_item_regulation_folder_0", R.layout.tasks_create_item_regulation_folder);
    }
  }
}
