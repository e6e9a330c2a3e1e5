/*
 * Turns an inflated view of one of two binding layouts into its generated binding class, choosing
 * first by layout id and then by the string tag on the view. layoutBindingIds reduces a resource
 * id to a local case number, and getDataBinder matches the tag to a concrete class. getLayoutId
 * runs the same tags backwards to resource ids. convertBrIdToString answers from a six-name table
 * of its own numbers, and collectDependencies returns seventeen other mappers in a fixed order.
 * Both tables are filled once in static initialisers and only read afterwards.
 */
package ru.gardetra.sbis.auth_request_code;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeFragmentBindingImpl;
import ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeLayoutFieldsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers 1 and 2 used in the switch;
   * SparseIntArray.get gives 0 for an absent key, so 0 is kept free to mean no match.
   */
  public static final SparseIntArray layoutBindingIds;

  static {
    layoutBindingIds = new SparseIntArray(2);
    layoutBindingIds.put(R.layout.auth_request_code_fragment, 1);
    layoutBindingIds.put(R.layout.auth_request_code_layout_fields, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int mLayoutId) {
    int localizedLayoutId = layoutBindingIds.get(mLayoutId);
    // A layout missing from the table yields 0 and goes straight to the null return.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag names the resource folder the layout came from, so the sw600dp file and the
          // default file get different binding classes while sharing
          // R.layout.auth_request_code_fragment; the two strings differ, so testing sw600dp first
          // does not change the outcome.
          if ("layout-sw600dp/auth_request_code_fragment_0".equals(tag)) {
            return new AuthRequestCodeFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout/auth_request_code_fragment_0".equals(tag)) {
            return new AuthRequestCodeFragmentBindingImpl(component, view);
          }
          // A tag matching neither string ends here rather than returning null, including any tag
          // that is not a String, since equals is called on the literal.
          throw new IllegalArgumentException("The tag for auth_request_code_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/auth_request_code_layout_fields_0".equals(tag)) {
            return new AuthRequestCodeLayoutFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_request_code_layout_fields is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int mLayoutId) {
    // Checked first so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutBindingIds.get(mLayoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Two tags map to R.layout.auth_request_code_fragment, so this lookup is many-to-one; an
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are this mapper's own numbers: 5 gives "viewModel" while BR.viewModel is 165, and an id
    // with no entry gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.consent.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray(6);

    static {
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "SettingsFontCheckVM");
      sKeys.put(0, "_all");
      sKeys.put(3, "actionClick");
      sKeys.put(4, "termTitle");
      sKeys.put(5, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap(3);

    static {
      sKeys.put("layout-sw600dp/auth_request_code_fragment_0", R.layout.auth_request_code_fragment);
      sKeys.put("layout/auth_request_code_fragment_0", R.layout.auth_request_code_fragment);
      sKeys.put("layout/auth_request_code_layout_fields_0", R.layout.auth_request_code_layout_fields);
    }
  }
}
