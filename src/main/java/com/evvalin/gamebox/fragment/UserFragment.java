/*
 * Shows the signed-in user's profile through a data-bound UserInfo, refetched from the network
 * each time the fragment resumes while logged in and reset to an empty UserInfo otherwise. A
 * sticky EventBus subscription keeps the unread-message flag on the bound object, and getData
 * copies that flag into each freshly fetched object so it survives the refresh.
 */
package com.evvalin.gamebox.fragment;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.databinding.FragmentUserBinding;
import com.evvalin.gamebox.domain.MessageReadBean;
import com.evvalin.gamebox.domain.UserInfo;
import com.evvalin.gamebox.network.NetWork;
import com.evvalin.gamebox.network.OkHttpClientManager;
import com.evvalin.gamebox.ui.post.MyResult;
import com.evvalin.gamebox.util.LogUtils;
import com.evvalin.gamebox.util.MyApplication;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseDataBindingFragment<FragmentUserBinding> {

    @Override
    public void onStart() {
        super.onStart();
        // Gives the binding an object before any event or network callback reads from it.
        if(mBinding.getData() == null){
            mBinding.setData(new UserInfo());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(MyApplication.isLogined){
            getData();
        }else{
            mBinding.setData(new UserInfo());
        }
    }

    @Override
    protected void init() {
        setViewFitsSystemWindowsC(mBinding.ivSetting);
        // Registering delivers any sticky MessageReadBean already posted, on the main thread;
        // onDestroyView unregisters to match this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getMessage(MessageReadBean bean){
        // The flag is skipped when no object is bound yet.
        if(mBinding.getData()!=null)
        mBinding.getData().setRead(bean.isRead());
    }

    private void getData(){
        if(!MyApplication.isLogined){
            return;
        }
        NetWork.getInstance().getMyInfo(new OkHttpClientManager.ResultCallback<MyResult>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e("我的："+e.getLocalizedMessage());
            }

            @Override
            public void onResponse(MyResult myResult) {
                // A null result, or one without user data, leaves the current binding unchanged.
                if(myResult == null || myResult.getC() == null){
                    return;
                }
                myResult.getC().setRead(mBinding.getData().isRead());
                mBinding.setData(myResult.getC());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }
}
