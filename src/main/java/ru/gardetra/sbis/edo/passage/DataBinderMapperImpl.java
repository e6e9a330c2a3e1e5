/*
 * Picks the data binding class for each of this module's eight layouts, using the layout resource
 * id and the root view's tag. getDataBinder first turns the resource id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view tag against the expected
 * "layout/<name>_0" string before building the matching binding. getLayoutId goes the other way,
 * from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns binding
 * variable ids into names through InnerBrLookup. collectDependencies hands back the mappers of
 * other modules, which the data binding library consults for layouts this mapper answers with
 * null.
 */
package ru.gardetra.sbis.edo.passage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.edo.passage.databinding.EdopasDescriptionItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasMessagePanelItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasMultiPhaseSectionTitleBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasPassageItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasPhaseExecutorSelectionItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasStatisticsItemBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasStatisticsSelectionFragmentBindingImpl;
import ru.gardetra.sbis.edo.passage.databinding.EdopasTruncatedPassageItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * makes 0 mean "not one of this module's layouts", and the > 0 checks in both getDataBinder
   * overloads rely on it.
   */
  private static final int LAYOUT_EDOPASDESCRIPTIONITEM = 1;

  private static final int LAYOUT_EDOPASMESSAGEPANELITEM = 2;

  private static final int LAYOUT_EDOPASMULTIPHASESECTIONTITLE = 3;

  private static final int LAYOUT_EDOPASPASSAGEITEM = 4;

  private static final int LAYOUT_EDOPASPHASEEXECUTORSELECTIONITEM = 5;

  private static final int LAYOUT_EDOPASSTATISTICSITEM = 6;

  private static final int LAYOUT_EDOPASSTATISTICSSELECTIONFRAGMENT = 7;

  private static final int LAYOUT_EDOPASTRUNCATEDPASSAGEITEM = 8;

  /**
   * Maps an R.layout resource id to one of the LAYOUT_ constants above; its initial capacity of 8
   * matches the eight puts in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_description_item, LAYOUT_EDOPASDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_message_panel_item, LAYOUT_EDOPASMESSAGEPANELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_multi_phase_section_title, LAYOUT_EDOPASMULTIPHASESECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_passage_item, LAYOUT_EDOPASPASSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_phase_executor_selection_item, LAYOUT_EDOPASPHASEEXECUTORSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_statistics_item, LAYOUT_EDOPASSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_statistics_selection_fragment, LAYOUT_EDOPASSTATISTICSSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edopas_truncated_passage_item, LAYOUT_EDOPASTRUNCATEDPASSAGEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the lookup, such as one from another module's layout,
    // yields 0 here. The method then skips the tag check and returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view says which layout variant the view was inflated from. A known
      // layout whose view has no tag is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EDOPASDESCRIPTIONITEM: {
          // Each case accepts only the tag string ending in "_0" for its layout. Any other
          // non-null tag throws IllegalArgumentException with the received value, and the same
          // pattern repeats in every case below.
          if ("layout/edopas_description_item_0".equals(tag)) {
            return new EdopasDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edopas_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASMESSAGEPANELITEM: {
          if ("layout/edopas_message_panel_item_0".equals(tag)) {
            return new EdopasMessagePanelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edopas_message_panel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASMULTIPHASESECTIONTITLE: {
          if ("layout/edopas_multi_phase_section_title_0".equals(tag)) {
            return new EdopasMultiPhaseSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edopas_multi_phase_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASPASSAGEITEM: {
          if ("layout/edopas_passage_item_0".equals(tag)) {
            return new EdopasPassageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edopas_passage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASPHASEEXECUTORSELECTIONITEM: {
          if ("layout/edopas_phase_executor_selection_item_0".equals(tag)) {
            return new EdopasPhaseExecutorSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edopas_phase_executor_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASSTATISTICSITEM: {
          if ("layout/edopas_statistics_item_0".equals(tag)) {
            return new EdopasStatisticsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edopas_statistics_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASSTATISTICSSELECTIONFRAGMENT: {
          if ("layout/edopas_statistics_selection_fragment_0".equals(tag)) {
            return new EdopasStatisticsSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edopas_statistics_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOPASTRUNCATEDPASSAGEITEM: {
          if ("layout/edopas_truncated_passage_item_0".equals(tag)) {
            return new EdopasTruncatedPassageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edopas_truncated_passage_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts. The switch has no default, but each value above 0 that the
    // lookup can return has its own case, and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout passed as a view array still ends in null
      // after its tag is checked. None of this module's layouts are bound through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers need only one "not found"
    // check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing map entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 13 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 22 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    // Each mapper here is created fresh on every call; the list holds the library's base adapters
    // mapper followed by those of the other modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.certificate_activation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.certificate_selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids to their names. It holds 14 entries, ids 0 to 13, and id 0 is
     * "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CheckableOption");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "headerViewModel");
      sKeys.put(8, "thisAccessRightType");
      sKeys.put(9, "title");
      sKeys.put(10, "uploadActionClickHandler");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "viewParams");
      sKeys.put(13, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the tag checks in getDataBinder. Each key must equal the tag string
     * compared there, for example "layout/edopas_passage_item_0" maps to
     * R.layout.edopas_passage_item, which INTERNAL_LAYOUT_ID_LOOKUP then turns into 4.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/edopas_description_item_0", R.layout.edopas_description_item);
      sKeys.put("layout/edopas_message_panel_item_0", R.layout.edopas_message_panel_item);
      sKeys.put("layout/edopas_multi_phase_section_title_0", R.layout.edopas_multi_phase_section_title);
      sKeys.put("layout/edopas_passage_item_0", R.layout.edopas_passage_item);
      sKeys.put("layout/edopas_phase_executor_selection_item_0", R.layout.edopas_phase_executor_selection_item);
      sKeys.put("layout/edopas_statistics_item_0", R.layout.edopas_statistics_item);
      sKeys.put("layout/edopas_statistics_selection_fragment_0", R.layout.edopas_statistics_selection_fragment);
      sKeys.put("layout/edopas_truncated_passage_item_0", R.layout.edopas_truncated_passage_item);
    }
  }
}
