/*
 * Binds the dialog_audio layout, whose root is a FlexboxLayout, to two LinearLayout children, play
 * and projection. inflate creates the view tree and hands it to bind. bind checks both children in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lxd.zsdeqascilliuyhsd.R;

public final class DialogAudioBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final LinearLayout projection;

  private DialogAudioBinding(@NonNull FlexboxLayout rootView, @NonNull LinearLayout play,
      @NonNull LinearLayout projection) {
    this.rootView = rootView;
    this.play = play;
    this.projection = projection;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be computed; the view is added to it below,
    // and with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play;
      LinearLayout play = (LinearLayout) rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.projection;
      LinearLayout projection = (LinearLayout) rootView.findViewById(id);
      if (projection == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FlexboxLayout; any other root raises
      // a ClassCastException here even when both children were found.
      return new DialogAudioBinding((FlexboxLayout) rootView, play, projection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
