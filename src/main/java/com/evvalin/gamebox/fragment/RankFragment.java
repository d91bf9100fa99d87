/*
 * Hosts two ranking lists in a ViewPager, a RankListFragment built with BT and an
 * H5RankListFragment built with H5, both given the same pktype, and ties a two-button RadioGroup
 * to the pager. Checking a button moves the pager through onCheckedChanged, and selecting a page
 * checks the matching button through the page listener, so the two stay in step whichever one the
 * user touches. The pager and both child lists are created in initView, so pktype has to be set
 * before onCreateView runs.
 */
package com.evvalin.gamebox.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.ui.RankActivity;
import com.evvalin.gamebox.ui.h5.H5RankListFragment;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup radioGroup;
    /**
     * Button ids in page order: index 0 is rb1 and index 1 is rb3. onPageSelected looks them up by
     * page position, so this order must match the fragment list built below.
     */
    private List<Integer> rButtons;
    private ViewPager viewPager;
    private String pktype="";
    /**
     * The pktype set here is handed to both child lists when initView builds them.
     */
    public static RankFragment getInstance(String pktype) {
        RankFragment rankFragment = new RankFragment();
        rankFragment.setPktype(pktype);
        return rankFragment;
    }

    public void setPktype(String pktype) {
        this.pktype = pktype;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragment_view = inflater.inflate(R.layout.fragment_rank, container, false);
        initView();
        // This runs after initView so the check listener is already attached, which means checking
        // a button also moves the pager. Edition "2" and H5 open on the second page, and
        // anything else opens on the first.
        switch (RankActivity.edition){
            case "2":
            case H5: radioGroup.check(R.id.rb3); break;
            case BT:
            default:radioGroup.check(R.id.rb1); break;
        }
        return fragment_view;
    }

    private void initView() {
        rButtons=new ArrayList<>();
        radioGroup = fragment_view.findViewById(R.id.radio_group_service);
        rButtons.add(R.id.rb1);
        rButtons.add(R.id.rb3);
        radioGroup.setOnCheckedChangeListener(this);
        viewPager = fragment_view.findViewById(R.id.rank_viewpager);
        // Page 0 is the BT list and page 1 is the H5 list. Both onCheckedChanged and rButtons
        // depend on this order.
        List<Fragment> list = new ArrayList<>();
        list.add(RankListFragment.getIntance(BT,pktype));
        list.add(H5RankListFragment.getIntance(H5,pktype));
        // The child fragment manager makes the two pages children of this fragment rather than of
        // the activity.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // keep the radio buttons in sync with the selected page
                radioGroup.check(rButtons.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Ids other than rb1 and rb3 fall through the switch and leave the pager where it is.
        switch (checkedId) {
            case R.id.rb1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb3:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Serves the prebuilt fragment list as it is, so the pager has as many pages as the list has
     * entries, two here.
     */
    class FragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public FragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
            super(fragmentManager);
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
    }
}
