/*
 * Base fragment that inflates getLayoutId without data binding, calls init after the view exists
 * and tracks whether it is resumed. isLazyLoad combines that flag with the user-visible hint and
 * the hidden state, so subclasses can tell when the page is really on screen. It also keeps the
 * attach-time Context and Activity and offers a findViewById shortcut on the root view.
 */
package com.evvalin.gamebox.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseLazyLoadFragment extends Fragment {
    protected Context context;
    protected boolean isInitData;
    private Activity attachActivity;
    /**
     * Set in onResume and cleared in onPause, so it is false before the first resume and while
     * paused.
     */
    private boolean resumed;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Captured at attach time, so getAttachActivity still returns it after getActivity would
        // give null once detached.
        attachActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    protected <T extends View> T findViewById(int id) {
        View root = getView();
        // Returns null before onCreateView has produced a view or after it is destroyed, instead
        // of throwing.
        return root == null ? null : root.findViewById(id);
    }

    public Activity getAttachActivity() {
        return attachActivity;
    }

    /** True while this page is resumed and shown to the user. */
    protected boolean isLazyLoad() {
        return resumed && getUserVisibleHint() && !isHidden();
    }
}
