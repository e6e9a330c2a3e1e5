/*
 * Serves as this package's data binding mapper. It binds no layouts itself, returning null from
 * both getDataBinder overloads, and through collectDependencies it points to three other mappers.
 */
package ru.gardetra.sbis.permission;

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
  public static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With viewTagRequirements empty, this lookup always yields -1, so the tag check is skipped
    // and null is returned.
    int tagRequirement = viewTagRequirements.get(layoutId, -1);
    if (tagRequirement > 0) {
      if (view.getTag() == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag
    // would be checked.
    if(view == null || view.length == 0) return null;
    int tagRequirement = viewTagRequirements.get(layoutId, -1);
    if (tagRequirement > 0) {
      View view0 = view[0];
      if (view0.getTag() == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to layout id 0, and since layoutIdMap is empty, every tag gives
    // 0.
    return tag == null ? 0 : (Integer) LayoutIds.layoutIdMap.getOrDefault(tag, 0);
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIds.brIdNames.get(id);
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);

  }

  public static class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Only id 0 has a name, so convertBrIdToString returns "_all" for 0 and null for any other
      // BR id.
      brIdNames.put(0 , "_all");
    }
  }
}
