/*
 * Builds the top-level tab screen, a header with download, message and search buttons above a
 * ViewPager of child fragments. onCreateView inflates the layout and initView wires the buttons
 * and the pager. changeMessage can be called from outside to swap the message icon between its
 * unread and read images. The pager holds a single GameFragment, and page titles come from a
 * separate title array.
 */
package com.evvalin.gamebox.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.ui.GameDownloadActivity;
import com.evvalin.gamebox.ui.LookUpActivity;
import com.evvalin.gamebox.ui.MessageActivity;
import com.evvalin.gamebox.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TabFragment extends BaseFragment {

    private ViewPager viewPager;
    private FragmentAdapter adapter;
    private int edition;
    private ImageView tab_down;
    private ImageView tab_message;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragment_view = inflater.inflate(R.layout.fragment_tab, null);
        initView();
        return fragment_view;
    }

    /**
     * 改变消息图标
     */
    public void changeMessage(boolean unread) {
        // Returns early when the view has not been built yet, since tab_message is only set in
        // initView.
        if (tab_message == null) {
            return;
        }
        if (unread) {
            tab_message.setImageResource(R.mipmap.tab_message2);
        } else {
            tab_message.setImageResource(R.mipmap.tab_message1);
        }
    }

    private void initView() {
        setViewFitsSystemWindowsL(fragment_view.findViewById(R.id.ll));
        tab_down = fragment_view.findViewById(R.id.tab_down);
        tab_down.setOnClickListener(view -> Util.skip(context, GameDownloadActivity.class));
        tab_message = fragment_view.findViewById(R.id.tab_message);
        tab_message.setOnClickListener(view -> {
            // The string "0" is posted as sticky before the message screen opens, so a subscriber
            // that registers afterwards still receives it.
            EventBus.getDefault().postSticky("0");
            Util.skipWithLogin(context, MessageActivity.class);
        });
        fragment_view.findViewById(R.id.tv_search).setOnClickListener(view -> Util.skip(context, LookUpActivity.class));
        viewPager = fragment_view.findViewById(R.id.fragment_tab_viewpager);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(GameFragment.getInstance(BT));
        // Child fragments go through the child fragment manager, so their lifecycle follows this
        // fragment's.
        adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
    }

    class FragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private String[] title = {getString(R.string.edition_0), getString(R.string.edition_1), getString(R.string.edition_2)};

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            // With this behaviour only the visible page reaches the resumed state; the other pages
            // stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are looked up by position in the three-entry array, independent of the
            // fragment list.
            return title[position];
        }
    }
}
