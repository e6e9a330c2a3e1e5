/*
 * Creates the data binding object for this module's two layouts and lists the mappers of the
 * modules it depends on. getDataBinder turns the resource layout id into a local number 1 or 2
 * through layoutIdMap, checks the root view's tag against the expected string, and constructs the
 * matching BindingImpl. Layouts not in the map give null. getLayoutId and convertBrIdToString
 * translate tags and variable ids through the two inner lookup tables.
 */
package ru.gardetra.sbis.clients_filters;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.clients_filters.databinding.ClientsFiltersContentBindingImpl;
import ru.gardetra.sbis.clients_filters.databinding.ClientsFiltersOptionsBindingImpl;

@SuppressWarnings("unused")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the local numbers start at 1 and 0 is left
   * to mean a layout this module does not own.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(ru.gardetra.sbis.clients_filters.R.layout.clients_filters_content, 1);

    layoutIdMap.put(ru.gardetra.sbis.clients_filters.R.layout.clients_filters_options, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_filters_feature.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.clients_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a layout id from another module get returns 0, so the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Throws rather than returning null, since a view of a known layout without a tag cannot
        // be matched to a binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the exact string including the _0 suffix; any other tag, for
          // example one from the other layout, throws IllegalArgumentException naming the received
          // tag.
          if("layout/clients_filters_content_0".equals(tag)) {
            return new ClientsFiltersContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_filters_content is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/clients_filters_options_0".equals(tag)) {
            return new ClientsFiltersOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clients_filters_options is invalid. Received: " + tag);
        }
      }
    }
    // Null lets the caller try the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Neither layout is handled as several root views, so past the tag check the result is null
    // every time.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/clients_filters_content_0", ru.gardetra.sbis.clients_filters.R.layout.clients_filters_content);
      sKeys.put("layout/clients_filters_options_0", ru.gardetra.sbis.clients_filters.R.layout.clients_filters_options);
    }
  }

  /**
   * Holds only the two names this module's layouts use, under local numbers that differ from the
   * values in BR.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }
}
