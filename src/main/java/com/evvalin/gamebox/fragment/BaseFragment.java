/*
 * Base fragment that keeps the attached Context in context from onAttach on, and offers a helper
 * that sets fitsSystemWindows on a view.
 */
package com.evvalin.gamebox.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;


public class BaseFragment extends Fragment {
    public static final String BT = "0", H5 = "3";
    /**
     * Not assigned here; subclasses store their root view in it.
     */
    protected View fragment_view;
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    protected void setViewFitsSystemWindowsL(View view) {
        view.setFitsSystemWindows(true);
    }
}
