/*
 * Maps this module's fifteen data-binding layouts to their binding classes, and binding variable
 * ids to their names. getLayoutId turns a root view's tag string into a layout resource id through
 * InnerLayoutIdLookup. The single-view getDataBinder takes such a layout id, reduces it to a local
 * constant through layoutBindingIds, checks the view's tag against the one exact string for that
 * layout and builds the matching binding. Unknown tags or layouts give 0 or null rather than an
 * error. All tables are static, filled once in static initializers and only read afterwards.
 */
package ru.gardetra.sbis.edo.timeline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineBroadcastItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventApprovalHeaderItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventCollapseItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventDetailsBlockBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventExecutorsCollageItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventExecutorsGroupItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineEventHeaderItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineIncomeVideoMessageItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineMessageFromMeItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineMessageItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineOutcomeVideoMessageItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageApprovalDetailsFragmentBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageDetailsFragmentBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageEndItemBindingImpl;
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePassageStartItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder relies on 0 meaning the layout id is not one of this module's layouts.
   */
  private static final int LAYOUT_EDOTIMELINEBROADCASTITEM = 1;

  private static final int LAYOUT_EDOTIMELINEEVENTAPPROVALHEADERITEM = 2;

  private static final int LAYOUT_EDOTIMELINEEVENTCOLLAPSEITEM = 3;

  private static final int LAYOUT_EDOTIMELINEEVENTDETAILSBLOCK = 4;

  private static final int LAYOUT_EDOTIMELINEEVENTEXECUTORSCOLLAGEITEM = 5;

  private static final int LAYOUT_EDOTIMELINEEVENTEXECUTORSGROUPITEM = 6;

  private static final int LAYOUT_EDOTIMELINEEVENTHEADERITEM = 7;

  private static final int LAYOUT_EDOTIMELINEINCOMEVIDEOMESSAGEITEM = 8;

  private static final int LAYOUT_EDOTIMELINEMESSAGEFROMMEITEM = 9;

  private static final int LAYOUT_EDOTIMELINEMESSAGEITEM = 10;

  private static final int LAYOUT_EDOTIMELINEOUTCOMEVIDEOMESSAGEITEM = 11;

  private static final int LAYOUT_EDOTIMELINEPASSAGEAPPROVALDETAILSFRAGMENT = 12;

  private static final int LAYOUT_EDOTIMELINEPASSAGEDETAILSFRAGMENT = 13;

  private static final int LAYOUT_EDOTIMELINEPASSAGEENDITEM = 14;

  private static final int LAYOUT_EDOTIMELINEPASSAGESTARTITEM = 15;

  /**
   * Keys are layout resource ids and values are the local constants above. Each of the fifteen
   * layouts appears once in this table, once in InnerLayoutIdLookup and once in the getDataBinder
   * switch, so a new layout needs an entry in all three places.
   */
  public static final SparseIntArray layoutBindingIds;

  static {
    // The initial capacity of 15 equals the number of entries put below, so filling the table
    // needs no resize.
    layoutBindingIds = new SparseIntArray(15);
    layoutBindingIds.put(R.layout.edotimeline_broadcast_item, LAYOUT_EDOTIMELINEBROADCASTITEM);
    layoutBindingIds.put(R.layout.edotimeline_event_approval_header_item, LAYOUT_EDOTIMELINEEVENTAPPROVALHEADERITEM);
    layoutBindingIds.put(R.layout.edotimeline_event_collapse_item, LAYOUT_EDOTIMELINEEVENTCOLLAPSEITEM);
    layoutBindingIds.put(R.layout.edotimeline_event_details_block, LAYOUT_EDOTIMELINEEVENTDETAILSBLOCK);
    layoutBindingIds.put(R.layout.edotimeline_event_executors_collage_item, LAYOUT_EDOTIMELINEEVENTEXECUTORSCOLLAGEITEM);
    layoutBindingIds.put(R.layout.edotimeline_event_executors_group_item, LAYOUT_EDOTIMELINEEVENTEXECUTORSGROUPITEM);
    layoutBindingIds.put(R.layout.edotimeline_event_header_item, LAYOUT_EDOTIMELINEEVENTHEADERITEM);
    layoutBindingIds.put(R.layout.edotimeline_income_video_message_item, LAYOUT_EDOTIMELINEINCOMEVIDEOMESSAGEITEM);
    layoutBindingIds.put(R.layout.edotimeline_message_from_me_item, LAYOUT_EDOTIMELINEMESSAGEFROMMEITEM);
    layoutBindingIds.put(R.layout.edotimeline_message_item, LAYOUT_EDOTIMELINEMESSAGEITEM);
    layoutBindingIds.put(R.layout.edotimeline_outcome_video_message_item, LAYOUT_EDOTIMELINEOUTCOMEVIDEOMESSAGEITEM);
    layoutBindingIds.put(R.layout.edotimeline_passage_approval_details_fragment, LAYOUT_EDOTIMELINEPASSAGEAPPROVALDETAILSFRAGMENT);
    layoutBindingIds.put(R.layout.edotimeline_passage_details_fragment, LAYOUT_EDOTIMELINEPASSAGEDETAILSFRAGMENT);
    layoutBindingIds.put(R.layout.edotimeline_passage_end_item, LAYOUT_EDOTIMELINEPASSAGEENDITEM);
    layoutBindingIds.put(R.layout.edotimeline_passage_start_item, LAYOUT_EDOTIMELINEPASSAGESTARTITEM);
  }

  /**
   * Returns twenty further mappers in a fresh list on each call, with the initial capacity set to
   * that count. The first comes from the androidx base adapters and the rest from other modules.
   * Layouts and variable ids that this class does not know about are expected to be resolved by
   * one of these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.audio_player_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.media_player.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.video_message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name of a binding variable id, for example 9 gives "headerViewModel".
   * SparseArray.get gives null for an id that is not in InnerBrLookup, such as any negative id or
   * any id above 17.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a binding for a single root view. It returns null only when layoutId is not one of this
   * module's layouts. For a known layout it either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0 here, which fails the test on the next line
    // and falls through to the final return null.
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A foreign layout id with an
      // untagged view therefore returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers exactly the fifteen constants stored in layoutBindingIds, so every
      // positive value reaching it matches a case and ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_EDOTIMELINEBROADCASTITEM: {
          // The exact equals check rejects a view whose tag names a different layout, even though
          // layoutId already chose this case. For example, R.layout.edotimeline_message_item maps
          // to local id 10, and the view's tag must then be exactly
          // "layout/edotimeline_message_item_0".
          if ("layout/edotimeline_broadcast_item_0".equals(tag)) {
            return new EdotimelineBroadcastItemBindingImpl(component, view);
          }
          // A tag that is present but wrong raises IllegalArgumentException showing the received
          // tag, unlike the RuntimeException thrown earlier for a missing tag.
          throw new IllegalArgumentException("The tag for edotimeline_broadcast_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEEVENTAPPROVALHEADERITEM: {
          if ("layout/edotimeline_event_approval_header_item_0".equals(tag)) {
            return new EdotimelineEventApprovalHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_event_approval_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEEVENTCOLLAPSEITEM: {
          if ("layout/edotimeline_event_collapse_item_0".equals(tag)) {
            return new EdotimelineEventCollapseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_event_collapse_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEEVENTDETAILSBLOCK: {
          if ("layout/edotimeline_event_details_block_0".equals(tag)) {
            return new EdotimelineEventDetailsBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_event_details_block is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEEVENTEXECUTORSCOLLAGEITEM: {
          if ("layout/edotimeline_event_executors_collage_item_0".equals(tag)) {
            return new EdotimelineEventExecutorsCollageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_event_executors_collage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEEVENTEXECUTORSGROUPITEM: {
          if ("layout/edotimeline_event_executors_group_item_0".equals(tag)) {
            return new EdotimelineEventExecutorsGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_event_executors_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEEVENTHEADERITEM: {
          if ("layout/edotimeline_event_header_item_0".equals(tag)) {
            return new EdotimelineEventHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_event_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEINCOMEVIDEOMESSAGEITEM: {
          if ("layout/edotimeline_income_video_message_item_0".equals(tag)) {
            return new EdotimelineIncomeVideoMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_income_video_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEMESSAGEFROMMEITEM: {
          if ("layout/edotimeline_message_from_me_item_0".equals(tag)) {
            return new EdotimelineMessageFromMeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_message_from_me_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEMESSAGEITEM: {
          if ("layout/edotimeline_message_item_0".equals(tag)) {
            return new EdotimelineMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEOUTCOMEVIDEOMESSAGEITEM: {
          if ("layout/edotimeline_outcome_video_message_item_0".equals(tag)) {
            return new EdotimelineOutcomeVideoMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_outcome_video_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEPASSAGEAPPROVALDETAILSFRAGMENT: {
          if ("layout/edotimeline_passage_approval_details_fragment_0".equals(tag)) {
            return new EdotimelinePassageApprovalDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_passage_approval_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEPASSAGEDETAILSFRAGMENT: {
          if ("layout/edotimeline_passage_details_fragment_0".equals(tag)) {
            return new EdotimelinePassageDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_passage_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEPASSAGEENDITEM: {
          if ("layout/edotimeline_passage_end_item_0".equals(tag)) {
            return new EdotimelinePassageEndItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_passage_end_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDOTIMELINEPASSAGESTARTITEM: {
          if ("layout/edotimeline_passage_start_item_0".equals(tag)) {
            return new EdotimelinePassageStartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edotimeline_passage_start_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not found in layoutBindingIds.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to a layout resource id. A null tag returns 0
   * before touching the map. An unknown tag finds no entry in the map and also returns 0. Any id
   * returned is a key of layoutBindingIds, so it can be passed straight to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check avoids the NullPointerException that unboxing a missing Integer
    // would cause.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null at once.
   * For a known layout only the first view's tag is read, and a missing tag throws. Every path
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tag strings are exact keys, so they are case-sensitive and must include the trailing "_0".
   * Each value is a layout resource id, and each of these ids is also a key of layoutBindingIds.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity passed to the constructor equals the number of entries, fifteen.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/edotimeline_broadcast_item_0", R.layout.edotimeline_broadcast_item);
      sKeys.put("layout/edotimeline_event_approval_header_item_0", R.layout.edotimeline_event_approval_header_item);
      sKeys.put("layout/edotimeline_event_collapse_item_0", R.layout.edotimeline_event_collapse_item);
      sKeys.put("layout/edotimeline_event_details_block_0", R.layout.edotimeline_event_details_block);
      sKeys.put("layout/edotimeline_event_executors_collage_item_0", R.layout.edotimeline_event_executors_collage_item);
      sKeys.put("layout/edotimeline_event_executors_group_item_0", R.layout.edotimeline_event_executors_group_item);
      sKeys.put("layout/edotimeline_event_header_item_0", R.layout.edotimeline_event_header_item);
      sKeys.put("layout/edotimeline_income_video_message_item_0", R.layout.edotimeline_income_video_message_item);
      sKeys.put("layout/edotimeline_message_from_me_item_0", R.layout.edotimeline_message_from_me_item);
      sKeys.put("layout/edotimeline_message_item_0", R.layout.edotimeline_message_item);
      sKeys.put("layout/edotimeline_outcome_video_message_item_0", R.layout.edotimeline_outcome_video_message_item);
      sKeys.put("layout/edotimeline_passage_approval_details_fragment_0", R.layout.edotimeline_passage_approval_details_fragment);
      sKeys.put("layout/edotimeline_passage_details_fragment_0", R.layout.edotimeline_passage_details_fragment);
      sKeys.put("layout/edotimeline_passage_end_item_0", R.layout.edotimeline_passage_end_item);
      sKeys.put("layout/edotimeline_passage_start_item_0", R.layout.edotimeline_passage_start_item);
    }
  }

  /**
   * Variable ids run densely from 0 to 17, with one name per id, and the capacity of 18 matches
   * that count. Id 0 is "_all". convertBrIdToString reads this table and nothing writes to it
   * after the static block.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Ids are put in alphabetical order of name rather than numeric order. That order is
      // harmless, because SparseArray keeps its keys sorted whatever order they are inserted in.
      sKeys.put(1, "CheckableOption");
      sKeys.put(0, "_all");
      sKeys.put(2, "actionClickHandler");
      sKeys.put(3, "changingAccessRightType");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "currentAccessRightType");
      sKeys.put(6, "description");
      sKeys.put(7, "detailsViewModel");
      sKeys.put(8, "headerApprovalViewModel");
      sKeys.put(9, "headerViewModel");
      sKeys.put(10, "passageEndItemViewModel");
      sKeys.put(11, "passageStartItemViewModel");
      sKeys.put(12, "thisAccessRightType");
      sKeys.put(13, "title");
      sKeys.put(14, "uploadActionClickHandler");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "viewParams");
      sKeys.put(17, "vm");
    }
  }
}
