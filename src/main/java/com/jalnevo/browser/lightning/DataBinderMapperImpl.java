/*
 * Turns an inflated layout into its generated binding object. getDataBinder looks the layout
 * resource id up in layoutIds to get a case number from 1 to 17, checks that the view carries the
 * expected layout tag, and constructs the matching binding class, which then maps its own views by
 * id. Layouts missing from the table yield null. collectDependencies names the library's base
 * adapters mapper as another mapper to consult. layoutIds is filled once in the static block and
 * only read afterwards.
 */
package com.jalnevo.browser.lightning;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tas.privacy.calc.R;
import com.jalnevo.browser.lightning.binding.BrowserBindingImpl;
import com.jalnevo.browser.lightning.binding.BrowserHomeAltBindingImpl;
import com.jalnevo.browser.lightning.binding.BrowserHomeBindingImpl;
import com.jalnevo.browser.lightning.binding.CalculatorBindingImpl;
import com.jalnevo.browser.lightning.binding.DashboardBindingImpl;
import com.jalnevo.browser.lightning.binding.DrawerMenuBindingImpl;
import com.jalnevo.browser.lightning.binding.ForgotPasswordBindingImpl;
import com.jalnevo.browser.lightning.binding.FullScreenBindingImpl;
import com.jalnevo.browser.lightning.binding.GalleryBindingImpl;
import com.jalnevo.browser.lightning.binding.ImagesBindingImpl;
import com.jalnevo.browser.lightning.binding.MainBindingImpl;
import com.jalnevo.browser.lightning.binding.MediaBottomBarBindingImpl;
import com.jalnevo.browser.lightning.binding.PermissionBindingImpl;
import com.jalnevo.browser.lightning.binding.PlayerBindingImpl;
import com.jalnevo.browser.lightning.binding.PremiumBindingImpl;
import com.jalnevo.browser.lightning.binding.VideoPlayerBindingImpl;
import com.jalnevo.browser.lightning.binding.VideosBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * A databinding mapper class
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are case numbers 1 to 17. The constructor argument is
   * only the starting capacity, one slot per layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Each number here must match a case label in getDataBinder(). A layout added here without a
    // matching case falls through and yields null.
    layoutIds.put(R.layout.activity_forgot_password, 1);
    layoutIds.put(R.layout.activity_full_screen, 2);
    layoutIds.put(R.layout.activity_images, 3);
    layoutIds.put(R.layout.activity_main_locker, 4);
    layoutIds.put(R.layout.activity_premium, 5);
    layoutIds.put(R.layout.activity_simple_calculator, 6);
    layoutIds.put(R.layout.activity_videos, 7);
    layoutIds.put(R.layout.fragment_audio, 8);
    layoutIds.put(R.layout.fragment_home, 9);
    layoutIds.put(R.layout.fragment_images, 10);
    layoutIds.put(R.layout.fragment_videos, 11);
    layoutIds.put(R.layout.layout_audio_player, 12);
    layoutIds.put(R.layout.layout_drawer, 13);
    layoutIds.put(R.layout.layout_gallery, 14);
    layoutIds.put(R.layout.layout_media_bottom_bar, 15);
    layoutIds.put(R.layout.layout_player, 16);
    layoutIds.put(R.layout.permissions_custom_dailog, 17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> list = new ArrayList<>(1);

    // Each mapper returned here is consulted alongside this one.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

    return list;
  }

  /**
   * For example, R.layout.activity_images gives 3 from layoutIds, the tag must be
   * "layout/activity_images_0", and an ImagesBindingImpl wrapping the view is returned. A view
   * tagged for a different layout throws rather than binding the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no layout is stored under 0, so 0 means
    // this mapper does not know the layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag check runs before the switch, so any known layout inflated without a tag fails
      // with RuntimeException instead of the per-case IllegalArgumentException.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string ending in "_0". Anything else, including a tag
      // that is not a String, fails equals and throws IllegalArgumentException naming the layout.
      switch (localizedLayoutId) {
        case 1: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_full_screen_0".equals(tag)) {
            return new FullScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_images_0".equals(tag)) {
            return new ImagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_images is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_main_locker_0".equals(tag)) {
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_locker is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new PremiumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_simple_calculator_0".equals(tag)) {
            return new CalculatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_calculator is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_videos_0".equals(tag)) {
            return new VideosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
        }
        // Binding class names here do not follow the layout names; fragment_audio, for instance,
        // yields BrowserBindingImpl. Find a layout's binding by its case number, not by its name.
        case 8: {
          if ("layout/fragment_audio_0".equals(tag)) {
            return new BrowserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new DashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/fragment_images_0".equals(tag)) {
            return new BrowserHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new BrowserHomeAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        // layout_audio_player is bound by VideoPlayerBindingImpl, not by the PlayerBindingImpl
        // that case 16 uses for layout_player.
        case 12: {
          if ("layout/layout_audio_player_0".equals(tag)) {
            return new VideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_player is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/layout_drawer_0".equals(tag)) {
            return new DrawerMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawer is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/layout_gallery_0".equals(tag)) {
            return new GalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gallery is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/layout_media_bottom_bar_0".equals(tag)) {
            return new MediaBottomBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_media_bottom_bar is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/layout_player_0".equals(tag)) {
            return new PlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_player is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/permissions_custom_dailog_0".equals(tag)) {
            return new PermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for permissions_custom_dailog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from layoutIds. Every case from 1 to 17 either returns a
    // binding or throws above.
    return null;
  }

  /**
   * Overload for a layout given as several root views; only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose first view has no tag throws here; every other input reaches the
      // final return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
          throw new RuntimeException("view must have a tag");
      }
      
    }
    return null;
  }
}
