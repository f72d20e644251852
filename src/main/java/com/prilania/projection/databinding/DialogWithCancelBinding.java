/*
 * Binds the dialog_with_cancel layout: a LinearLayout root with a cancel TextView and two
 * FrameLayouts, divider and frameLayout. inflate creates the tree detached, attaches it to the
 * parent only when asked, and passes it to bind. bind looks up the three children in a fixed order
 * and constructs the holder only when every lookup succeeds.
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

public final class DialogWithCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final FrameLayout frameLayout;

  private DialogWithCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull FrameLayout divider, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.divider = divider;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since the add below
    // dereferences it.
    View root = inflater.inflate(R.layout.dialog_with_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithCancelBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after the block reports whichever view was
    // missing. With cancel present but divider absent, the message names divider, and frame_layout
    // is never checked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = (FrameLayout) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      return new DialogWithCancelBinding((LinearLayout) rootView, cancel, divider, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
