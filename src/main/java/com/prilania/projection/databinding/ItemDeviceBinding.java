/*
 * Holds the item_device layout's ConstraintLayout root and four child views: a rounded brand image
 * and three text views. inflate creates the view tree and hands it to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all four exist. If any is missing,
 * bind throws a NullPointerException naming the first missing id.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lxd.zsdeqascilliuyhsd.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView brand;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView tips;

  private ItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView brand,
      @NonNull TextView deviceName, @NonNull TextView displayName, @NonNull TextView tips) {
    this.rootView = rootView;
    this.brand = brand;
    this.deviceName = deviceName;
    this.displayName = displayName;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout parameters during inflation, while attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break out of this block leaves the missing id
    // in it for the error message.
    missingId: {
      id = R.id.brand;
      RoundedImageView brand = (RoundedImageView) rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = (TextView) rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayName = (TextView) rootView.findViewById(id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ItemDeviceBinding((ConstraintLayout) rootView, brand, deviceName, displayName,
          tips);
    }
    // getResourceName gives the full name, so a missing device_name yields a message ending in the
    // package name followed by :id/device_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
