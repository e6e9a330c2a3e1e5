package ru.gardetra.sbis.login.auth_security_list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.login.auth_security_list.databinding.AuthSecurityListExpanderBindingImpl;
import ru.gardetra.sbis.login.auth_security_list.databinding.AuthSecurityListFragmentBindingImpl;
import ru.gardetra.sbis.login.auth_security_list.databinding.AuthSecurityListItemBindingImpl;
import ru.gardetra.sbis.login.auth_security_list.databinding.AuthSecurityListTitleBindingImpl;

/**
 * Maps this module's four layout resource ids to their binding classes for the data-binding
 * runtime. getDataBinder turns a resource id into a small local code through layoutCodes, checks
 * the root view's tag against the one expected string and constructs the matching binding; ids it
 * does not know yield null. getLayoutId runs the reverse lookup from a tag string, and
 * collectDependencies lists the mappers of other modules so the runtime can consult them for
 * layouts outside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout this mapper does not own.
   */
  private static final int LAYOUT_AUTHSECURITYLISTEXPANDER = 1;

  private static final int LAYOUT_AUTHSECURITYLISTFRAGMENT = 2;

  private static final int LAYOUT_AUTHSECURITYLISTITEM = 3;

  private static final int LAYOUT_AUTHSECURITYLISTTITLE = 4;

  public static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(R.layout.auth_security_list_expander, LAYOUT_AUTHSECURITYLISTEXPANDER);
    layoutCodes.put(R.layout.auth_security_list_fragment, LAYOUT_AUTHSECURITYLISTFRAGMENT);
    layoutCodes.put(R.layout.auth_security_list_item, LAYOUT_AUTHSECURITYLISTITEM);
    layoutCodes.put(R.layout.auth_security_list_title, LAYOUT_AUTHSECURITYLISTTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.auth_security_list_item, 2131558547, gives 3, while a layout from another
    // module gives 0, skips the whole block and ends in null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is an error, unlike an unknown layout id, which
      // just returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHSECURITYLISTEXPANDER: {
          // Only this exact tag with the _0 suffix is accepted; any other tag on a known layout
          // throws, naming the layout and the tag received.
          if ("layout/auth_security_list_expander_0".equals(tag)) {
            return new AuthSecurityListExpanderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_security_list_expander is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSECURITYLISTFRAGMENT: {
          if ("layout/auth_security_list_fragment_0".equals(tag)) {
            return new AuthSecurityListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_security_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSECURITYLISTITEM: {
          if ("layout/auth_security_list_item_0".equals(tag)) {
            return new AuthSecurityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_security_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSECURITYLISTTITLE: {
          if ("layout/auth_security_list_title_0".equals(tag)) {
            return new AuthSecurityListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_security_list_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-view form never builds a binding here: after rejecting a null or empty array and,
    // for a known layout, an untagged first view, it returns null for every id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag missing from the table, so callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2, since SparseArray.get yields null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen mappers added below, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Runs the opposite way to getDataBinder: each tag string leads to its resource id, which
   * layoutCodes then maps to a local code.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/auth_security_list_expander_0", R.layout.auth_security_list_expander);
      sKeys.put("layout/auth_security_list_fragment_0", R.layout.auth_security_list_fragment);
      sKeys.put("layout/auth_security_list_item_0", R.layout.auth_security_list_item);
      sKeys.put("layout/auth_security_list_title_0", R.layout.auth_security_list_title);
    }
  }
}
