/*
 * Supplies an AdapterView with one full-size, vertically centred TextView per styled string. A
 * recycled view is reused only when it is already a TextView.
 */
package com.evvalin.gamebox.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class FlipperAdapter extends BaseAdapter {
    private List<SpannableString> data;
    private Activity activity;

    public FlipperAdapter(List<SpannableString> data, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // data must be non-null; an empty list makes the view show nothing.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id shifts whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any other kind of convertView is ignored, and a new TextView is made from the activity.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Gravity, layout params and text are all set again on every call, so a reused TextView
        // keeps nothing from its last position.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setText(data.get(position));
        return textView;
    }
}
