/*
 * Wraps the dialog_projection layout: a root LinearLayout and a nested LinearLayout with the id
 * content. The one-argument inflate delegates with no parent. The three-argument form inflates
 * detached, attaches on request and passes the tree to bind, which refuses to build the holder
 * without content.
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

public final class DialogProjectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private DialogProjectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means the returned view is the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_projection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectionBinding bind(@NonNull View rootView) {
      // findViewById also tests the root itself, so the check passes when either the root or any
      // descendant carries the content id.
      LinearLayout content = (LinearLayout) rootView.findViewById(R.id.content);
      if (content == null) {
          String id = rootView.getResources().getResourceName(R.id.content);
          throw new NullPointerException("Missing required view with ID: ".concat(id));
      }

    return new DialogProjectionBinding((LinearLayout) rootView, content);
  }
}
