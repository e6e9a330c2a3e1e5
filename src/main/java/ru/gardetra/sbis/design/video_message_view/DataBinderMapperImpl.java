/*
 * Reports the binding mappers of twelve dependent libraries and answers the framework's binding
 * lookups for this module. None of those lookups finds anything of its own here: both
 * getDataBinder forms return null, and getLayoutId returns 0 because LayoutIdMap is empty.
 * convertBrIdToString reads a six-entry table whose local ids differ from the values in BR.
 */
package ru.gardetra.sbis.design.video_message_view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * No entries are added in the code shown, so get returns the default 0 for any layoutId and the
   * tag checks below do not throw.
   */
  public static final SparseIntArray emptyTagIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 matches the twelve mappers added below. They reach the caller in
    // the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    
    result.add(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
    
    result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    
    result.add(new ru.gardetra.sbis.design.media_player.DataBinderMapperImpl());
    
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Check for a valid tag if required
    if (emptyTagIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Null means this mapper has no binding for the given layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns early, before views[0] is read, which would otherwise fail on
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Check for a valid tag if required
    if (emptyTagIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key it lacks. Only 0 to 5 are present, so
    // BR.actionClickHandler (103) yields null.
    return BrIdNames.names.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so 0 serves as the not-found value.
    if (tag == null)
      return 0;
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A missing key gives a null Integer. Mapping it to 0 avoids the NullPointerException that
    // unboxing null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<String>(6);

    static {
      names.put(0, "_all");
      names.put(1, "actionClickHandler");
      names.put(2, "clickHandler");
      names.put(3, "uploadActionClickHandler");
      names.put(4, "viewModel");
      names.put(5, "viewParams");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
