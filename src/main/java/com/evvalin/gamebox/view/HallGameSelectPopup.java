/*
 * Builds a focusable drop-down list with single choice, holding either three fixed sort labels or
 * three edition strings, with an optional preselected row. Tapping a row passes its index and
 * label to the listener and then dismisses the popup, which also fires any dismiss listener.
 * Callers chain setListener, addOnDismissListener and setWidth before showAsDropDown.
 */
package com.evvalin.gamebox.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.evvalin.gamebox.R;

/**
 * The game hall's drop-down choice: the sort order (kind POPUP_SORT) or the edition (kind 0).
 */
public class HallGameSelectPopup {
    /**
     * Any kind other than this value, not only 0, produces the edition list.
     */
    public static int POPUP_SORT = 1;

    public interface OnSelectListener {
        void onSelect(int position, String text);
    }

    public interface OnDismissListener {
        void onDismiss(HallGameSelectPopup popup);
    }

    private final PopupWindow popupWindow;
    private OnSelectListener listener;

    public HallGameSelectPopup(Activity activity, int kind, Integer selected) {
        // The click lambda captures the items array, so the label it reports always matches the
        // tapped row's index.
        String[] items = kind == POPUP_SORT ? new String[]{"最新", "最热", "评分"}
                : new String[]{activity.getString(R.string.edition_0), activity.getString(R.string.edition_1), activity.getString(R.string.edition_2)};
        ListView listView = new ListView(activity);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, items));
        // selected is an index into the three items; null leaves no row checked.
        if (selected != null) {
            listView.setItemChecked(selected, true);
        }
        // Passing true makes the window focusable, so it takes key input and closes on the back
        // key or a tap outside. The white background set next gives the list an opaque backdrop.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The listener may be unset, and the popup is dismissed either way.
            if (listener != null) {
                listener.onSelect(position, items[position]);
            }
            popupWindow.dismiss();
        });
    }

    public HallGameSelectPopup setListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public HallGameSelectPopup addOnDismissListener(OnDismissListener dismissListener) {
        // PopupWindow holds a single dismiss listener, so each call replaces the previous one. The
        // popup itself is passed back so a caller can tell which popup closed.
        popupWindow.setOnDismissListener(() -> dismissListener.onDismiss(this));
        return this;
    }

    public HallGameSelectPopup setWidth(int width) {
        // Replaces the MATCH_PARENT width given in the constructor.
        popupWindow.setWidth(width);
        return this;
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}
