/*
 * Inflates or wraps the checkable_view layout and keeps typed references to its check box,
 * duration text, rounded image and root layout. Both inflate overloads end in bind, which looks up
 * each required child by id. bind builds the holder only when every child is found and otherwise
 * throws, naming the first missing id. getRoot returns the same layout the holder was built from.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxd.zsdeqascilliuyhsd.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CheckableViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Same object as rootView, because bind casts the one root view for both; this copy is public,
   * while rootView is reached through getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  private CheckableViewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView duration, @NonNull RoundedImageView imageView,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.duration = duration;
    this.imageView = imageView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching happens by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.checkable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was not
    // found. For example, a layout lacking duration stops at the second check, and the message
    // names that id.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundedImageView imageView = (RoundedImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new CheckableViewBinding((RelativeLayout) rootView, checkbox, duration, imageView,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
