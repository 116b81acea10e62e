/*
 * Turns a layout resource id plus an inflated view into the matching binding object for eight
 * layouts, and maps tags and variable ids back to names. getDataBinder first translates the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. It then checks the root
 * view's tag against the exact string for that layout before constructing the binding. getLayoutId
 * runs the other way, from a tag string to the resource id, using InnerLayoutIdLookup, whose keys
 * must stay equal to the tag strings tested in the switch. collectDependencies supplies a second
 * mapper for layouts this one does not know.
 */
package com.ixdaro.livegame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdaro.livegame.databinding.FragmentLiveGameClearBindingImpl;
import com.ixdaro.livegame.databinding.FragmentLiveGameMainBindingImpl;
import com.ixdaro.livegame.databinding.FragmentLiveGamePlayMouseBindingImpl;
import com.ixdaro.livegame.databinding.FragmentLivingWordsMatchingBindingImpl;
import com.ixdaro.livegame.databinding.ItemGameWordsMatchingResultBindingImpl;
import com.ixdaro.livegame.databinding.ItemGameWordsMatchingSelectBindingImpl;
import com.ixdaro.livegame.databinding.ItemLiveGameClearBindingImpl;
import com.ixdaro.livegame.databinding.ItemLiveGameMouseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTLIVEGAMECLEAR = 1;

  private static final int LAYOUT_FRAGMENTLIVEGAMEMAIN = 2;

  private static final int LAYOUT_FRAGMENTLIVEGAMEPLAYMOUSE = 3;

  private static final int LAYOUT_FRAGMENTLIVINGWORDSMATCHING = 4;

  private static final int LAYOUT_ITEMGAMEWORDSMATCHINGRESULT = 5;

  private static final int LAYOUT_ITEMGAMEWORDSMATCHINGSELECT = 6;

  private static final int LAYOUT_ITEMLIVEGAMECLEAR = 7;

  private static final int LAYOUT_ITEMLIVEGAMEMOUSE = 8;

  /**
   * One entry per layout, with R.layout ids as keys and the local constants above as values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_game_clear, LAYOUT_FRAGMENTLIVEGAMECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_game_main, LAYOUT_FRAGMENTLIVEGAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_game_play_mouse, LAYOUT_FRAGMENTLIVEGAMEPLAYMOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_living_words_matching, LAYOUT_FRAGMENTLIVINGWORDSMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_words_matching_result, LAYOUT_ITEMGAMEWORDSMATCHINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_words_matching_select, LAYOUT_ITEMGAMEWORDSMATCHINGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_game_clear, LAYOUT_ITEMLIVEGAMECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_game_mouse, LAYOUT_ITEMLIVEGAMEMOUSE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_live_game_main yields 2 and takes the second case, while a
    // resource id from another module yields 0 and goes straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs its root tagged, and a missing tag is an error rather than a
      // reason to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only its own layout's tag string, which is the layout name with a _0
        // suffix; any other tag throws with the layout name and the tag received.
        case  LAYOUT_FRAGMENTLIVEGAMECLEAR: {
          if("layout/fragment_live_game_clear_0".equals(tag)) {
            return new FragmentLiveGameClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_game_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEGAMEMAIN: {
          if("layout/fragment_live_game_main_0".equals(tag)) {
            return new FragmentLiveGameMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_game_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEGAMEPLAYMOUSE: {
          if("layout/fragment_live_game_play_mouse_0".equals(tag)) {
            return new FragmentLiveGamePlayMouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_game_play_mouse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVINGWORDSMATCHING: {
          if("layout/fragment_living_words_matching_0".equals(tag)) {
            return new FragmentLivingWordsMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_living_words_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEWORDSMATCHINGRESULT: {
          if("layout/item_game_words_matching_result_0".equals(tag)) {
            return new ItemGameWordsMatchingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_words_matching_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEWORDSMATCHINGSELECT: {
          if("layout/item_game_words_matching_select_0".equals(tag)) {
            return new ItemGameWordsMatchingSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_words_matching_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGAMECLEAR: {
          if("layout/item_live_game_clear_0".equals(tag)) {
            return new ItemLiveGameClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_game_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGAMEMOUSE: {
          if("layout/item_live_game_mouse_0".equals(tag)) {
            return new ItemLiveGameMouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_game_mouse is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // There is no switch here, so for a known layout this only insists that the first view is
    // tagged, and every path returns null.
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
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_live_game_mouse_0" returns R.layout.item_live_game_mouse, and the
    // Integer is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in InnerBrLookup, such as BR.listener (7).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds a single mapper from the base adapters library, so bindings declared there are looked
    // up alongside these eight layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup for convertBrIdToString. It lists only ids 0, 1 and 4.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "businessFlag");
      sKeys.put(4, "fg");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId; each key is the same string that the matching switch
   * case in getDataBinder accepts, so both must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_live_game_clear_0", R.layout.fragment_live_game_clear);
      sKeys.put("layout/fragment_live_game_main_0", R.layout.fragment_live_game_main);
      sKeys.put("layout/fragment_live_game_play_mouse_0", R.layout.fragment_live_game_play_mouse);
      sKeys.put("layout/fragment_living_words_matching_0", R.layout.fragment_living_words_matching);
      sKeys.put("layout/item_game_words_matching_result_0", R.layout.item_game_words_matching_result);
      sKeys.put("layout/item_game_words_matching_select_0", R.layout.item_game_words_matching_select);
      sKeys.put("layout/item_live_game_clear_0", R.layout.item_live_game_clear);
      sKeys.put("layout/item_live_game_mouse_0", R.layout.item_live_game_mouse);
    }
  }
}
