/*
 * Maps layout resource ids and layout tag strings to binding classes for nine player layouts.
 * getDataBinder turns a resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the view's tag against the single tag expected for that layout and builds the
 * matching BindingImpl. getLayoutId runs the reverse lookup from tag to resource id through
 * InnerLayoutIdLookup, and collectDependencies registers the library's base-adapters mapper
 * alongside this one.
 */
package com.gardenor.core.playerwrapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.core.playerwrapper.databinding.ChoiceFragmentBindingImpl;
import com.gardenor.core.playerwrapper.databinding.ExoplayerViewBindingImpl;
import com.gardenor.core.playerwrapper.databinding.PlayerBarViewBindingImpl;
import com.gardenor.core.playerwrapper.databinding.PlayerControlsBindingImpl;
import com.gardenor.core.playerwrapper.databinding.PlayerFragmentBindingImpl;
import com.gardenor.core.playerwrapper.databinding.PlayerPostRollPreviewBindingImpl;
import com.gardenor.core.playerwrapper.databinding.PlayerVideoListBindingImpl;
import com.gardenor.core.playerwrapper.databinding.PopupChoiceBindingImpl;
import com.gardenor.core.playerwrapper.databinding.VideoListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because a missed SparseIntArray lookup yields 0, which
   * getDataBinder treats as a layout it does not handle.
   */
  private static final int LAYOUT_CHOICEFRAGMENT = 1;

  private static final int LAYOUT_EXOPLAYERVIEW = 2;

  private static final int LAYOUT_PLAYERBARVIEW = 3;

  private static final int LAYOUT_PLAYERCONTROLS = 4;

  private static final int LAYOUT_PLAYERFRAGMENT = 5;

  private static final int LAYOUT_PLAYERPOSTROLLPREVIEW = 6;

  private static final int LAYOUT_PLAYERVIDEOLIST = 7;

  private static final int LAYOUT_POPUPCHOICE = 8;

  private static final int LAYOUT_VIDEOLISTITEM = 9;

  /**
   * Sized for the nine layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_fragment, LAYOUT_CHOICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exoplayer_view, LAYOUT_EXOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_bar_view, LAYOUT_PLAYERBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_controls, LAYOUT_PLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_fragment, LAYOUT_PLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_post_roll_preview, LAYOUT_PLAYERPOSTROLLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_video_list, LAYOUT_PLAYERVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_choice, LAYOUT_POPUPCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered resource id, which fails the > 0 check and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout was inflated; a root without one cannot be matched, so it
      // throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHOICEFRAGMENT: {
          // Each layout accepts exactly one tag, its name with suffix _0; any other tag, e.g.
          // "layout/choice_fragment_1", throws IllegalArgumentException instead of building a
          // binding for the wrong view.
          if ("layout/choice_fragment_0".equals(tag)) {
            return new ChoiceFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choice_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXOPLAYERVIEW: {
          if ("layout/exoplayer_view_0".equals(tag)) {
            return new ExoplayerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for exoplayer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERBARVIEW: {
          if ("layout/player_bar_view_0".equals(tag)) {
            return new PlayerBarViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_bar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERCONTROLS: {
          if ("layout/player_controls_0".equals(tag)) {
            return new PlayerControlsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERFRAGMENT: {
          if ("layout/player_fragment_0".equals(tag)) {
            return new PlayerFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERPOSTROLLPREVIEW: {
          if ("layout/player_post_roll_preview_0".equals(tag)) {
            return new PlayerPostRollPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_post_roll_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERVIDEOLIST: {
          if ("layout/player_video_list_0".equals(tag)) {
            return new PlayerVideoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHOICE: {
          if ("layout/popup_choice_0".equals(tag)) {
            return new PopupChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTITEM: {
          if ("layout/video_list_item_0".equals(tag)) {
            return new VideoListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not registered here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a registered layout without a tag this throws;
      // no layout here has a multi-view case, so every path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/player_controls_0" gives R.layout.player_controls, while an unknown tag
    // gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry; only ids 0 and 1 are registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same nine tags getDataBinder accepts, so the two lookups stay in step; adding a
     * layout means updating this table, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/choice_fragment_0", com.gardenor.core.playerwrapper.R.layout.choice_fragment);
      sKeys.put("layout/exoplayer_view_0", com.gardenor.core.playerwrapper.R.layout.exoplayer_view);
      sKeys.put("layout/player_bar_view_0", com.gardenor.core.playerwrapper.R.layout.player_bar_view);
      sKeys.put("layout/player_controls_0", com.gardenor.core.playerwrapper.R.layout.player_controls);
      sKeys.put("layout/player_fragment_0", com.gardenor.core.playerwrapper.R.layout.player_fragment);
      sKeys.put("layout/player_post_roll_preview_0", com.gardenor.core.playerwrapper.R.layout.player_post_roll_preview);
      sKeys.put("layout/player_video_list_0", com.gardenor.core.playerwrapper.R.layout.player_video_list);
      sKeys.put("layout/popup_choice_0", com.gardenor.core.playerwrapper.R.layout.popup_choice);
      sKeys.put("layout/video_list_item_0", com.gardenor.core.playerwrapper.R.layout.video_list_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
