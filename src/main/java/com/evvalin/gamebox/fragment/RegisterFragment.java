/*
 * Runs the registration screen in two modes, a phone number with a verification code or a plain
 * account name, switched by tab or by a horizontal swipe. Clicks land in onClick, which validates
 * the inputs into the shared username, verifyCode and password fields and then starts
 * phoneRegister or normalRegister. On success either path calls doLogin with the same fields,
 * which stores the credentials locally, fills the MyApplication login globals and closes the
 * activity with result 200. getVerifyCode also reads username, so onClick fills it before the code
 * request runs.
 */
package com.evvalin.gamebox.fragment;

import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.tabs.TabLayout;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.db.UserLoginInfoDao;
import com.evvalin.gamebox.domain.RealLoginResult;
import com.evvalin.gamebox.domain.RegisterResult;
import com.evvalin.gamebox.domain.YzmResult;
import com.evvalin.gamebox.network.GetDataImpl;
import com.evvalin.gamebox.network.HttpUrl;
import com.evvalin.gamebox.network.NetWork;
import com.evvalin.gamebox.network.OkHttpClientManager;
import com.evvalin.gamebox.util.APPUtil;
import com.evvalin.gamebox.util.MyApplication;
import com.evvalin.gamebox.util.Util;
import com.evvalin.gamebox.view.CountdownView;

import okhttp3.Request;

public class RegisterFragment extends BaseLazyLoadFragment implements View.OnClickListener {
    private TabLayout tab;
    private EditText etPhone;
    private EditText etUsername;
    private LinearLayout llCode;
    private EditText etVerify;
    private CountdownView btnVerify;
    private EditText etPassword;
    private EditText etPasswordConfirm;
    private TextView btnConfirm;
    private AppCompatCheckBox checkbox;
    private TextView tvUser, tvPrivacy;

    /**
     * True while the phone tab (position 0) is selected; it picks both the validation branch in
     * onClick and which register request runs.
     */
    private boolean isPhone = true;
    /**
     * Filled by onClick from the visible inputs and read later by the background tasks, so each
     * value must be set before its request starts.
     */
    private String username, verifyCode, password;

    /**
     * Touch-down position recorded by the swipe listener; only x is compared on release.
     */
    private float x, y;

    @Override
    protected void init() {
        tab = findViewById(R.id.tab);
        etPhone = findViewById(R.id.et_phone);
        etUsername = findViewById(R.id.et_username);
        llCode = findViewById(R.id.ll_code);
        etVerify = findViewById(R.id.et_verify);
        btnVerify = findViewById(R.id.btn_verify);
        etPassword = findViewById(R.id.et_password);
        etPasswordConfirm = findViewById(R.id.et_password_confirm);
        btnConfirm = findViewById(R.id.btn_confirm);
        checkbox = findViewById(R.id.checkbox);
        tvUser = findViewById(R.id.tv_user);
        tvPrivacy = findViewById(R.id.tv_privacy);
        btnVerify.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        tvUser.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is phone mode and any other position is account mode; the code row is
                // shown only in phone mode, since only phone registration sends a code.
                isPhone = tab.getPosition() == 0;
                if (isPhone) {
                    etPhone.setVisibility(View.VISIBLE);
                    etUsername.setVisibility(View.GONE);
                    llCode.setVisibility(View.VISIBLE);
                } else {
                    etPhone.setVisibility(View.GONE);
                    etUsername.setVisibility(View.VISIBLE);
                    llCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setSlide();
    }

    /**
     * 设置滑动切换效果
     */
    private void setSlide() {
        // The listener returns true for every event, so the root view consumes all touches that
        // reach it. A swipe counts only when the horizontal distance between down and up exceeds
        // 150 px: down at x=400 and up at x=600 gives 200 and selects tab 0, down at 600 and up at
        // 400 selects tab 1, and a 100 px move changes nothing.
        getView().setOnTouchListener((view, event) -> {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = event.getX();
                    y = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (event.getX() - x > 150) {
                        // Selecting the tab fires onTabSelected, which swaps the visible inputs,
                        // before focus moves to the field now shown.
                        tab.getTabAt(0).select();
                        etPhone.requestFocus();
                    } else if (x - event.getX() > 150) {
                        tab.getTabAt(1).select();
                        etUsername.requestFocus();
                    }
                    break;
            }
            return true;
        });
    }

    private void getVerifyCode() {

        // Sends the phone number held in username. The button is reset when the request errors,
        // when the result is null, or when its code is anything other than "1"; the server's
        // message is shown whenever a result arrives.
        NetWork.getInstance().requestYzmUrl(username, "4", new OkHttpClientManager.ResultCallback<YzmResult>() {
            @Override
            public void onError(Request request, Exception e) {
                btnVerify.resetState();
            }

            @Override
            public void onResponse(YzmResult yzmResult) {
                if (yzmResult == null) {
                    btnVerify.resetState();
                    return;
                }
                Util.toast(getAttachActivity(), yzmResult.getB());
                if (!"1".equals(yzmResult.getA())) {
                    btnVerify.resetState();
                }
            }
        });
    }

    /**
     * 普通方式注册
     */
    private void normalRegister() {
        new AsyncTask<Void, Void, RegisterResult>() {
            @Override
            protected RegisterResult doInBackground(Void... voids) {
                // The blocking request runs off the main thread; the agent id is read from the
                // activity and sent with the account name and password.
                return GetDataImpl
                        .getInstance(getAttachActivity())
                        .requestNormalRegisterUrl(username, password, APPUtil.getAgentId(getAttachActivity()));
            }

            @Override
            protected void onPostExecute(RegisterResult registerResult) {
                super.onPostExecute(registerResult);
                // A null result ends silently, with no message to the user.
                if (registerResult == null) {
                    return;
                }

                // Here success is compared as the int 1, while the phone path and the login
                // compare the string "1".
                if (registerResult.getA() == 1) {
                    // On success the same username and password are used to log in at once.
                    doLogin();
                } else {
                    Util.toast(getAttachActivity(), registerResult.getB());
                }
            }
        }.execute();
    }

    /**
     * 手机注册
     */
    private void phoneRegister() {
        new AsyncTask<Void, Void, YzmResult>() {
            @Override
            protected YzmResult doInBackground(Void... voids) {
                // Sends the phone number, the 6-character code, the password and the agent id in
                // one background request.
                return GetDataImpl
                        .getInstance(getAttachActivity())
                        .requestPhoneResgisterUrl(username, verifyCode, password, APPUtil.getAgentId(getAttachActivity()));
            }

            @Override
            protected void onPostExecute(YzmResult registerResult) {
                super.onPostExecute(registerResult);
                // A null result ends silently, with no message to the user.
                if (registerResult == null) {
                    return;
                }
                if ("1".equals(registerResult.getA())) {
                    doLogin();
                } else {
                    Util.toast(getAttachActivity(), registerResult.getB());
                }
            }
        }.execute();
    }

    private void doLogin() {
        new AsyncTask<Void, Void, RealLoginResult>() {
            @Override
            protected RealLoginResult doInBackground(Void... voids) {
                // Logs in with the credentials that were just registered.
                return GetDataImpl.getInstance(getAttachActivity()).requestLoginUrl(username, password, APPUtil.getAgentId(getAttachActivity()));
            }

            @Override
            protected void onPostExecute(RealLoginResult reloginBean) {
                super.onPostExecute(reloginBean);
                if (reloginBean == null) {
                    return;
                }
                if ("1".equals(reloginBean.getA())) {
                    // The existence check uses the name returned by the server, while the delete
                    // and save below use the locally entered username.
                    if (!UserLoginInfoDao.getInstance(getAttachActivity())
                            .findUserLoginInfoByName(reloginBean.getC().getUsername())) {
                        // 不存在用户信息
                        UserLoginInfoDao.getInstance(getAttachActivity()).saveUserLoginInfo(username, password);
                    } else {
                        // 存在用户信息
                        UserLoginInfoDao.getInstance(getAttachActivity()).deleteUserLoginByName(username);// 先删除后存储
                        UserLoginInfoDao.getInstance(getAttachActivity()).saveUserLoginInfo(username, password);
                    }
                    // These static fields carry the session for the rest of the app; role is taken
                    // from getNicename.
                    MyApplication.username = reloginBean.getC().getUsername();
                    MyApplication.id = reloginBean.getC().getId();
                    MyApplication.isLogined = true;
                    MyApplication.role = reloginBean.getC().getNicename();
                    Util.savePwd(context, password);
                    Util.saveLogin(getAttachActivity(), "1", MyApplication.id,
                            MyApplication.username, MyApplication.role);
                    Toast.makeText(getAttachActivity(), "注册成功", Toast.LENGTH_SHORT).show();
                    // Result code 200 tells the launching activity that registration and login
                    // both succeeded before this screen closes.
                    getAttachActivity().setResult(200);
                    getAttachActivity().finish();
                } else {
                    Toast.makeText(getAttachActivity(), reloginBean.getB(), Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verify:
                // The code request reuses username, so the phone number is copied there first;
                // only an exact length of 11 characters is checked.
                username = etPhone.getText().toString();
                if (username.length() != 11) {
                    Util.toast(getAttachActivity(), "请输入正确的手机号码");
                    return;
                }
                getVerifyCode();

                break;
            case R.id.btn_confirm:
                // Checks run in a fixed order and the first failure shows its message and stops:
                // agreement box, then mode-specific fields, then password length, then the
                // confirmation match.
                if (!checkbox.isChecked()) {
                    Util.toast(getAttachActivity(), "请先同意用户协议及隐私协议");
                    return;
                }
                if (isPhone) {
                    username = etPhone.getText().toString();
                    if (username.length() != 11) {
                        Util.toast(getAttachActivity(), "请输入正确的手机号码");
                        return;
                    }
                    verifyCode = etVerify.getText().toString();
                    // The code must be exactly 6 characters; a 5-character entry stops here.
                    if (verifyCode.length() != 6) {
                        Util.toast(getAttachActivity(), "请输入正确的验证码");
                        return;
                    }
                } else {
                    username = etUsername.getText().toString();
                    // Only a minimum of 6 characters is checked for the account name.
                    if (username.length() < 6) {
                        Util.toast(getAttachActivity(), "账号只能由6到12位英文或数字组成");
                        return;
                    }

                }
                password = etPassword.getText().toString();
                // The password needs at least 6 characters; "abc12" stops here, while any value of
                // 6 or more passes on to the match check.
                if (password.length() < 6) {
                    Util.toast(getAttachActivity(), "密码只能由6到12位小写英文或数字组成");
                    return;
                }
                if (!password.equals(etPasswordConfirm.getText().toString())) {
                    Util.toast(getAttachActivity(), "请保证前后输入的密码一致");
                    return;
                }
                // isPhone is read again after all checks to pick the request that matches the
                // fields just validated.
                if (isPhone) {
                    phoneRegister();
                } else {
                    normalRegister();
                }
                break;
            case R.id.tv_user:
                Util.openWeb(getAttachActivity(), "用户协议", HttpUrl.agreement_url);
                break;
            case R.id.tv_privacy:
                Util.openWeb(getAttachActivity(), "隐私协议", HttpUrl.privacy_url);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }
}
