/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching BindingImpl is built.
 * Layouts not in the table get null, and collectDependencies lists two further mappers, from the
 * androidx base adapters and the com.brarefen.common package, for other layouts. LayoutTags gives
 * the reverse path from tag to resource id, and BrIds names the bindable property ids.
 */
package com.prilania.projection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.projection.databinding.ActivityAddDeviceBindingImpl;
import com.prilania.projection.databinding.ActivityAudioProjectionBindingImpl;
import com.prilania.projection.databinding.ActivityChooseAudioBindingImpl;
import com.prilania.projection.databinding.ActivityChooseMediaBindingImpl;
import com.prilania.projection.databinding.ActivityImageProjectionBindingImpl;
import com.prilania.projection.databinding.ActivityLauncherBindingImpl;
import com.prilania.projection.databinding.ActivityMainBindingImpl;
import com.prilania.projection.databinding.ActivityMusicPlayerBindingImpl;
import com.prilania.projection.databinding.ActivitySearchBindingImpl;
import com.prilania.projection.databinding.ActivityVideoProjectionBindingImpl;
import com.prilania.projection.databinding.FraMainMyBindingImpl;
import com.prilania.projection.databinding.FraMainOneBindingImpl;
import com.prilania.projection.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup uses static tables filled once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 13 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a key it does not hold, which is how unknown layouts are detected.
   */
  private static final int LAYOUT_ACTIVITYADDDEVICE = 1;

  private static final int LAYOUT_ACTIVITYAUDIOPROJECTION = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEAUDIO = 3;

  private static final int LAYOUT_ACTIVITYCHOOSEMEDIA = 4;

  private static final int LAYOUT_ACTIVITYIMAGEPROJECTION = 5;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMUSICPLAYER = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYVIDEOPROJECTION = 10;

  private static final int LAYOUT_FRAMAINMY = 11;

  private static final int LAYOUT_FRAMAINONE = 12;

  /**
   * Highest index. The capacity 13 given to both lookup tables matches this count. A new layout
   * needs a new index, a lookup entry, a LayoutTags entry and a switch case.
   */
  private static final int LAYOUT_FRAMAINTWO = 13;

  /**
   * Keys are resource ids from com.lxd.zsdeqascilliuyhsd.R, and values are the local indices
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.activity_audio_projection, LAYOUT_ACTIVITYAUDIOPROJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.activity_choose_audio, LAYOUT_ACTIVITYCHOOSEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.activity_choose_media, LAYOUT_ACTIVITYCHOOSEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.activity_image_projection, LAYOUT_ACTIVITYIMAGEPROJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.activity_music_player, LAYOUT_ACTIVITYMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.activity_video_projection, LAYOUT_ACTIVITYVIDEOPROJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lxd.zsdeqascilliuyhsd.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list and fresh mapper instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 7, while a layout not in the table yields 0, so
    // the method skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws rather than returning null, because the tag
      // comparison below is the only check tying the view to the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDEVICE: {
          // Every case follows one pattern: compare the tag to its single expected string, build
          // the binding on a match, and otherwise throw. No case falls through to the next.
          if ("layout/activity_add_device_0".equals(tag)) {
            return new ActivityAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOPROJECTION: {
          if ("layout/activity_audio_projection_0".equals(tag)) {
            return new ActivityAudioProjectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_projection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEAUDIO: {
          if ("layout/activity_choose_audio_0".equals(tag)) {
            return new ActivityChooseAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEMEDIA: {
          if ("layout/activity_choose_media_0".equals(tag)) {
            return new ActivityChooseMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPROJECTION: {
          if ("layout/activity_image_projection_0".equals(tag)) {
            return new ActivityImageProjectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_projection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // With case 7, a root tagged "layout/activity_main_0" gets an ActivityMainBindingImpl.
          // Any other string, such as another layout's tag, throws IllegalArgumentException with
          // the received tag in the message.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICPLAYER: {
          if ("layout/activity_music_player_0".equals(tag)) {
            return new ActivityMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPROJECTION: {
          if ("layout/activity_video_projection_0".equals(tag)) {
            return new ActivityVideoProjectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_projection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the 13 known
    // indices either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, which tells the caller that no layout matched.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fra_main_one_0" returns R.layout.fra_main_one, while
    // "layout/fra_main_one" without the suffix is absent and returns 0.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No multi-view binding is built for any layout: a known layout whose first view is untagged
    // throws, and every other input returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 2, so unknown ids come back as null.
    String tmpVal = BrIds.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Names for bindable ids: 0 is "_all", and 1 and 2 are the two properties the layouts can bind.
   */
  private static class BrIds {
    static final SparseArray<String> brIdToName = new SparseArray<String>(3);
    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "isConnected");
      brIdToName.put(2, "onClickListener");
    }
  }

  /**
   * Inverse of the tag strings tested in getDataBinder. Each key must stay identical to the string
   * in its matching switch case, or getLayoutId and getDataBinder will disagree about the same
   * view.
   */
  private static class LayoutTags {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(13);
    static {
      tagToLayoutId.put("layout/activity_add_device_0", com.lxd.zsdeqascilliuyhsd.R.layout.activity_add_device);
      tagToLayoutId.put("layout/activity_audio_projection_0", com.lxd.zsdeqascilliuyhsd.R.layout.activity_audio_projection);
      tagToLayoutId.put("layout/activity_choose_audio_0", com.lxd.zsdeqascilliuyhsd.R.layout.activity_choose_audio);
      tagToLayoutId.put("layout/activity_choose_media_0", com.lxd.zsdeqascilliuyhsd.R.layout.activity_choose_media);
      tagToLayoutId.put("layout/activity_image_projection_0", com.lxd.zsdeqascilliuyhsd.R.layout.activity_image_projection);
      tagToLayoutId.put("layout/activity_launcher_0", com.lxd.zsdeqascilliuyhsd.R.layout.activity_launcher);
      tagToLayoutId.put("layout/activity_main_0", com.lxd.zsdeqascilliuyhsd.R.layout.activity_main);
      tagToLayoutId.put("layout/activity_music_player_0", com.lxd.zsdeqascilliuyhsd.R.layout.activity_music_player);
      tagToLayoutId.put("layout/activity_search_0", com.lxd.zsdeqascilliuyhsd.R.layout.activity_search);
      tagToLayoutId.put("layout/activity_video_projection_0", com.lxd.zsdeqascilliuyhsd.R.layout.activity_video_projection);
      tagToLayoutId.put("layout/fra_main_my_0", com.lxd.zsdeqascilliuyhsd.R.layout.fra_main_my);
      tagToLayoutId.put("layout/fra_main_one_0", com.lxd.zsdeqascilliuyhsd.R.layout.fra_main_one);
      tagToLayoutId.put("layout/fra_main_two_0", com.lxd.zsdeqascilliuyhsd.R.layout.fra_main_two);
    }
  }
}
