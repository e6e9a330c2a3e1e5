/*
 * Answers the Android data binding library's lookups for this module's layouts, tags and variable
 * ids, with its own tables starting empty or nearly empty. Both getDataBinder overloads only run a
 * tag check and then return null. getLayoutId looks tags up in LayoutIdHolder, and
 * convertBrIdToString reads BrNameHolder. collectDependencies supplies the library's base adapters
 * mapper as the one other mapper.
 */
package ru.gardetra.sbis.clients_filters_feature;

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
   * Starts empty, so get returns the SparseIntArray default 0 for any layout id, and the tag
   * checks below do not throw unless entries are added.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list is sized for this single dependency mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrNameHolder.brIdNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int tag_id = tagRequiredIds.get(layoutId);
    // A positive tag id means the layout needs a tagged root view; a view with a null tag stops
    // the call with a RuntimeException.
    if(tag_id > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // An unknown tag also yields 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] is never read from a null or empty array; such input returns
    // null.
    if(views == null || views.length == 0) return null;
    int tag_id = tagRequiredIds.get(layoutId);
    if(tag_id > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }

  public static class LayoutIdHolder {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

  }

  public static class BrNameHolder {
    /**
     * Holds only id 0 mapped to "_all". For any other id, SparseArray.get returns null, so
     * convertBrIdToString gives null.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }
}
