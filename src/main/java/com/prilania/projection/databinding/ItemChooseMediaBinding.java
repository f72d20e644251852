/*
 * Wraps the item_choose_media layout, whose only exposed view is its LinearLayout root. inflate
 * builds the view and delegates to bind, which checks for null and casts the root; no child
 * lookups are done.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxd.zsdeqascilliuyhsd.R;

public final class ItemChooseMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChooseMediaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the layout parameters come from it, but never attaches here; the
    // view is attached by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMediaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ItemChooseMediaBinding((LinearLayout) rootView);
  }
}
