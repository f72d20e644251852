/*
 * Binds the item_video_gallery layout and exposes its LinearLayout root twice, as rootView and as
 * container, plus a rounded cover image. inflate creates the view and calls bind. bind requires
 * only the video_cover child and throws a NullPointerException naming it when it is absent.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView videoCover;

  private ItemVideoGalleryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RoundedImageView videoCover) {
    this.rootView = rootView;
    this.container = container;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters; attaching happens only through addView.
    View root = inflater.inflate(R.layout.item_video_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGalleryBinding bind(@NonNull View rootView) {
    // The root view itself is the container
    LinearLayout container = (LinearLayout) rootView;

    // The cast to LinearLayout happens before the lookup, so a root of another type throws
    // ClassCastException even when video_cover is present.
    int id;
    missingId: {
      id = R.id.video_cover;
      RoundedImageView videoCover = (RoundedImageView) rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      // container and rootView are the same object, so anything set through one shows in the
      // other.
      return new ItemVideoGalleryBinding((LinearLayout) rootView, container, videoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
