/*
 * Turns a layout resource id and its inflated root view into this module's generated binding
 * object, and turns a root view's tag string back into a layout id. getDataBinder first maps the
 * R.layout id through layoutIdMap to a local number from 1 to 3. It then checks that the view's
 * tag matches the expected layout tag before building the binding. A null result means this mapper
 * does not own the layout. collectDependencies lists the mappers of the other modules, so the
 * caller can ask them as well.
 */
package ru.gardetra.sbis.auth_shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.auth_shared.databinding.AuthSharedAnotherUserItemBindingImpl;
import ru.gardetra.sbis.auth_shared.databinding.AuthSharedFragmentBindingImpl;
import ru.gardetra.sbis.auth_shared.databinding.AuthSharedItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * A test for a value greater than 0 therefore separates this module's layouts from all other
   * layouts.
   */
  private static final int LAYOUT_AUTHSHAREDANOTHERUSERITEM = 1;

  private static final int LAYOUT_AUTHSHAREDFRAGMENT = 2;

  private static final int LAYOUT_AUTHSHAREDITEM = 3;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(R.layout.auth_shared_another_user_item, LAYOUT_AUTHSHAREDANOTHERUSERITEM);
    layoutIdMap.put(R.layout.auth_shared_fragment, LAYOUT_AUTHSHAREDFRAGMENT);
    layoutIdMap.put(R.layout.auth_shared_item, LAYOUT_AUTHSHAREDITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.auth_shared_item (0x7f0d00a1) gives 3, which selects the case
    // below that expects the tag "layout/auth_shared_item_0".
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the name of the layout it was inflated from. Without a tag,
      // the method cannot confirm that the view matches layoutId, so it throws instead of building
      // a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHSHAREDANOTHERUSERITEM: {
          if("layout/auth_shared_another_user_item_0".equals(tag)) {
            return new AuthSharedAnotherUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_shared_another_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSHAREDFRAGMENT: {
          if("layout/auth_shared_fragment_0".equals(tag)) {
            return new AuthSharedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_shared_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSHAREDITEM: {
          if("layout/auth_shared_item_0".equals(tag)) {
            return new AuthSharedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_shared_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for any layout id that is not in layoutIdMap.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A missing or empty array has no root view whose tag could be read, so the method returns
    // null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for this module's layouts the array form only checks that the
      // first view has a tag and then returns null. None of the three layouts is built from
      // several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means "unknown layout", the same value that layoutIdMap returns for a key it does not
    // hold.
    if (tag == null) {
      return 0;
    }
    // Example: the tag "layout/auth_shared_fragment_0" gives R.layout.auth_shared_fragment
    // (0x7f0d00a0). Any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 3, because InnerBrLookup holds only those four keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_content.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * These ids run from 0 to 3 and follow this lookup's own numbering, not the values in BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "SettingsFontCheckVM");
      sKeys.put(3, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so getLayoutId reverses that
     * check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/auth_shared_another_user_item_0", R.layout.auth_shared_another_user_item);
      sKeys.put("layout/auth_shared_fragment_0", R.layout.auth_shared_fragment);
      sKeys.put("layout/auth_shared_item_0", R.layout.auth_shared_item);
    }
  }
}
