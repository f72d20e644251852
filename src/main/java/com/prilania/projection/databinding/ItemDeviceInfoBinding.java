/*
 * Binds the item_device_info layout: a LinearLayout root with a circular brand image, a device
 * name text and a FrameLayout named outer. inflate creates the views and calls bind. bind finds
 * the three children by id in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxd.zsdeqascilliuyhsd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView brand;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final FrameLayout outer;

  private ItemDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView brand,
      @NonNull TextView deviceName, @NonNull FrameLayout outer) {
    this.rootView = rootView;
    this.brand = brand;
    this.deviceName = deviceName;
    this.outer = outer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters without attaching; addView attaches the
    // view only when asked.
    View root = inflater.inflate(R.layout.item_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order brand, device_name, outer. If both device_name and outer are
    // missing, only device_name is reported, because the block stops at the first failure.
    missingId: {
      id = R.id.brand;
      CircleImageView brand = (CircleImageView) rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = (TextView) rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.outer;
      FrameLayout outer = (FrameLayout) rootView.findViewById(id);
      if (outer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded.
      return new ItemDeviceInfoBinding((LinearLayout) rootView, brand, deviceName, outer);
    }
    // id still holds the failed lookup, and getResourceName turns it into its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
