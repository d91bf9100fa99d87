/*
 * Base fragment that inflates the subclass's layout through data binding, keeps the binding in
 * mBinding and then calls init once the view exists. Subclasses supply getLayoutId and init; init
 * can rely on mBinding because onCreateView always runs before onViewCreated.
 */
package com.evvalin.gamebox.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;


public abstract class BaseDataBindingFragment<T extends ViewDataBinding> extends Fragment {
    protected T mBinding;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; passing true would add it twice.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    protected void setViewFitsSystemWindowsC(View view) {
        view.setFitsSystemWindows(true);
    }
}
