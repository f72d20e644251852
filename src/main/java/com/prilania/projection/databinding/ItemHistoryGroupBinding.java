/*
 * Binds the item_history_group layout: a LinearLayout root holding a date text and a nested
 * RecyclerView. bind finds the date first and the list second, and returns the binding only when
 * both exist. Otherwise it throws a NullPointerException that names the missing id.
 */
package com.prilania.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lxd.zsdeqascilliuyhsd.R;

public final class ItemHistoryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView recycler;

  private ItemHistoryGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.date = date;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters but attaches only through the addView call
    // below.
    View root = inflater.inflate(R.layout.item_history_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryGroupBinding bind(@NonNull View rootView) {
    int id;
    // A missing date stops the lookup before recycler is searched, so the error names date even if
    // both views are gone.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new ItemHistoryGroupBinding((LinearLayout) rootView, date, recycler);
    }
    // Resolves the id left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
