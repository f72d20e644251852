/*
 * Holds the dialog_cancel layout's root LinearLayout and its single required confirm TextView.
 * inflate builds the views without attaching them, adds them to the parent if asked, then calls
 * bind. bind checks for confirm and throws if it is absent.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxd.zsdeqascilliuyhsd.R;

public final class DialogCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  private DialogCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the new root view itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelBinding bind(@NonNull View rootView) {
      // With one child to check, no labelled block is needed; the resource name of confirm goes
      // into the exception message, and a root that is not a LinearLayout fails at the cast below.
      TextView confirm = (TextView) rootView.findViewById(R.id.confirm);
      if (confirm == null) {
          String id = rootView.getResources().getResourceName(R.id.confirm);
          throw new NullPointerException("Missing required view with ID: ".concat(id));
      }

    return new DialogCancelBinding((LinearLayout) rootView, confirm);
  }
}
