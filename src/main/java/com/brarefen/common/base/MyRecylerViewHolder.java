/*
 * Row holder that looks up child views by id on every call instead of caching them, and sets their
 * text or image.
 */
package com.brarefen.common.base;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one row of a BaseRecylerAdapter; its setters find the child view by id.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getHolderView() {
        return itemView;
    }

    public TextView getTextView(int id) {
        // findViewById returns null for an id that is not in the row, so setText then throws a
        // NullPointerException.
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        getTextView(id).setText(text);
    }

    /**
     * The view with this id must be an ImageView, or the cast throws a ClassCastException; the
     * same holds for setImageBitmap.
     */
    public void setImageResource(int id, int resId) {
        ((ImageView) itemView.findViewById(id)).setImageResource(resId);
    }

    public void setImageBitmap(int id, Bitmap bitmap) {
        ((ImageView) itemView.findViewById(id)).setImageBitmap(bitmap);
    }
}
