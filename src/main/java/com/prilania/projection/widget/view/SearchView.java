/*
 * A search bar combining an EditText with a clear icon. The view watches its own field: text edits
 * drive the icon and are forwarded to an optional SearchListener, the keyboard's search action
 * calls onSearch, and tapping the icon empties the field. Only the XML-inflation constructor
 * exists, so the bar is built from layouts.
 */
package com.prilania.projection.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxd.zsdeqascilliuyhsd.R;

public class SearchView extends ConstraintLayout implements TextWatcher {

    private final Context context;
    private final View view;
    private EditText editText;

    private ImageView closeIcon;

    private SearchListener listener;

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_search, this);
        initData();
        bindEvent();
    }

    private void bindEvent() {
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                // On a focus change, the icon shows only when the field is focused and has text.
                // When focus leaves, the icon is hidden even if text remains.
                if (hasFocus && SearchView.this.editText.getText().length() > 0) {
                    closeIcon.setVisibility(View.VISIBLE);
                } else {
                    closeIcon.setVisibility(View.INVISIBLE);
                }
            }
        });
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && listener != null) {
                    // search
                    listener.onSearch();
                }
                // Returning false reports the action as unhandled, so the keyboard's default
                // handling for it still runs.
                return false;
            }
        });
        closeIcon.setOnClickListener(v -> {
            // Clearing the text triggers afterTextChanged, which hides the icon and already
            // notifies the listener, so the listener receives the empty text twice.
            editText.setText("");
            if (listener != null) {
                listener.onTextUpdated(editText.getText());
            }
        });
    }

    private void initData() {
        editText = view.findViewById(R.id.edit_text);
        closeIcon = view.findViewById(R.id.ic_close);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Here the icon's visibility follows the text alone, not focus, so text set from code
        // shows the icon even without focus.
        if (editable.toString().length() > 0) {
            closeIcon.setVisibility(View.VISIBLE);
        } else {
            closeIcon.setVisibility(View.INVISIBLE);
        }
        if (listener != null) {
            // The live Editable is passed, so its contents change with later edits.
            listener.onTextUpdated(editable);
        }

    }

    public EditText getEditText() {
        return editText;
    }


    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    public interface SearchListener {

        void onSearch();

        void onTextUpdated(Editable editable);
    }
}
