/*
 * Maps layout resource ids and root view tags to binding classes for three layouts. getDataBinder
 * converts a resource id to a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag equals the expected string and constructs the matching binding. getLayoutId goes the
 * other way, from tag to resource id, convertBrIdToString names a numeric id, and
 * collectDependencies returns mappers from ten other packages.
 */
package ru.gardetra.sbis.tasks.shared.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplPrepareFragmentBindingImpl;
import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplSelectionWindowContentBindingImpl;
import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplSelectionWindowHeaderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these three.
   */
  private static final int LAYOUT_TASKSSHAREDIMPLPREPAREFRAGMENT = 1;

  private static final int LAYOUT_TASKSSHAREDIMPLSELECTIONWINDOWCONTENT = 2;

  private static final int LAYOUT_TASKSSHAREDIMPLSELECTIONWINDOWHEADER = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_shared_impl_prepare_fragment, LAYOUT_TASKSSHAREDIMPLPREPAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_shared_impl_selection_window_content, LAYOUT_TASKSSHAREDIMPLSELECTIONWINDOWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tasks_shared_impl_selection_window_header, LAYOUT_TASKSSHAREDIMPLSELECTIONWINDOWHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id of any other layout maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root is an error rather than a miss: the layout id was recognized, so its root
      // view was expected to carry a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TASKSSHAREDIMPLPREPAREFRAGMENT: {
          // Only this exact tag is accepted; any other tag for this layout throws
          // IllegalArgumentException naming the received value.
          if ("layout/tasks_shared_impl_prepare_fragment_0".equals(tag)) {
            return new TasksSharedImplPrepareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_shared_impl_prepare_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSSHAREDIMPLSELECTIONWINDOWCONTENT: {
          if ("layout/tasks_shared_impl_selection_window_content_0".equals(tag)) {
            return new TasksSharedImplSelectionWindowContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_shared_impl_selection_window_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSSHAREDIMPLSELECTIONWINDOWHEADER: {
          if ("layout/tasks_shared_impl_selection_window_header_0".equals(tag)) {
            return new TasksSharedImplSelectionWindowHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tasks_shared_impl_selection_window_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Without views there is nothing to bind, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case matches any of the three layouts, so even a recognized layout whose first view has
      // a tag yields null from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the map, which becomes 0 here instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 7, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Eight names keyed 0 to 7 in sorted order, with _all at 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "isBlocking");
      sKeys.put(4, "isShading");
      sKeys.put(5, "uploadActionClickHandler");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewParams");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each accepted tag string maps back to its layout
     * resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/tasks_shared_impl_prepare_fragment_0", R.layout.tasks_shared_impl_prepare_fragment);
      sKeys.put("layout/tasks_shared_impl_selection_window_content_0", R.layout.tasks_shared_impl_selection_window_content);
      sKeys.put("layout/tasks_shared_impl_selection_window_header_0", R.layout.tasks_shared_impl_selection_window_header);
    }
  }
}
