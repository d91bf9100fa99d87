/*
 * Holds the signed-in user's profile figures as data-binding observables and routes taps from the
 * profile screen to the matching activities. Each setter stores its value and then calls
 * notifyPropertyChanged with that property's generated BR id, so bound views refresh on their own.
 * onClick first checks MyApplication.isLogined and sends a logged-out user to the login screen
 * whatever was tapped. Otherwise it switches on the view id. The nested UinfoBean is observable in
 * the same way, so avatar and name bindings update separately from the counters.
 */
package com.evvalin.gamebox.domain;

import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.evvalin.gamebox.BR;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.ui.AccountRecycleActivity;
import com.evvalin.gamebox.ui.Activity_flzy;
import com.evvalin.gamebox.ui.BillActivity;
import com.evvalin.gamebox.ui.CoinExchangeActivity;
import com.evvalin.gamebox.ui.ComplaintActivity;
import com.evvalin.gamebox.ui.EventActivity;
import com.evvalin.gamebox.ui.GameDownloadActivity;
import com.evvalin.gamebox.ui.InviteActivity;
import com.evvalin.gamebox.ui.LoginActivity;
import com.evvalin.gamebox.ui.MallActivity;
import com.evvalin.gamebox.ui.MessageActivity;
import com.evvalin.gamebox.ui.MyCouponRecordActivity;
import com.evvalin.gamebox.ui.MyGameActivity;
import com.evvalin.gamebox.ui.MyGiftActivity;
import com.evvalin.gamebox.ui.PtbActivity;
import com.evvalin.gamebox.ui.RebateActivity;
import com.evvalin.gamebox.ui.SafeActivity;
import com.evvalin.gamebox.ui.ServiceActivity;
import com.evvalin.gamebox.ui.SettingActivity;
import com.evvalin.gamebox.ui.TaskActivity;
import com.evvalin.gamebox.ui.TaskTryActivity;
import com.evvalin.gamebox.ui.TopicActivity;
import com.evvalin.gamebox.ui.VIPActivity;
import com.evvalin.gamebox.ui.post.FansFastActivity;
import com.evvalin.gamebox.ui.post.PostActivity;
import com.evvalin.gamebox.util.MyApplication;
import com.evvalin.gamebox.util.Util;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 用户信息
 */
public class UserInfo extends BaseObservable {

    /**
     * The counters start as "0" rather than null, so bound text shows 0 before any data arrives
     * instead of an empty or null value.
     */
    private String fans = "0";
    private String collect = "0";
    /**
     * uinfo starts as an empty bean, not null, so bindings that reach into it do not meet a null
     * parent before the profile loads.
     */
    private UinfoBean uinfo = new UinfoBean();
    private String iscollect = "0";
    private String getgood = "0";
    private String level = "0";
    private String exp = "0";
    private String gold = "0";
    private String money = "0";
    /**
     * -1 is a starting value outside any level a server count would give, so a binding can tell
     * "not loaded" from level 0.
     */
    private int supermemberlevel = -1;
    /**
     * Starts true, so before any update the message state is treated as read.
     */
    private boolean isRead = true;

    /**
     * Bound as a single click handler for many views; the view id alone picks the destination, so
     * a view must have one of the listed ids to do anything.
     */
    public void onClick(View view) {
        // every entry requires a logged-in user
        if (!MyApplication.isLogined) {
            Util.skip(view.getContext(), LoginActivity.class);
        } else {
            switch (view.getId()) {
                // The two ids share one case by fallthrough, so tapping the user card and the
                // safety button open the same screen.
                case R.id.cv_user:
                case R.id.btn_safety:
                    Util.skip(view.getContext(), SafeActivity.class);
                    break;
                case R.id.btn_game:
                    Util.skip(view.getContext(), MyGameActivity.class);
                    break;
                case R.id.btn_download:
                    Util.skip(view.getContext(), GameDownloadActivity.class);
                    break;
                case R.id.btn_topic:
                    Util.skip(view.getContext(), TopicActivity.class);
                    break;
                case R.id.my_ptb_parent://平台币
                    Util.skip(view.getContext(), PtbActivity.class);
                    break;
                case R.id.my_jb_parent://游戏币
                    Util.skip(view.getContext(), CoinExchangeActivity.class);
                    break;
                case R.id.btn_activity:
                    Util.skip(view.getContext(), EventActivity.class);
                    break;
                case R.id.btn_transfer://转游平台
                    Util.skip(view.getContext(), Activity_flzy.class);
                    break;
                case R.id.btn_gift:
                    Util.skip(view.getContext(), MyGiftActivity.class);
                    break;
                case R.id.btn_bills:
                    Util.skip(view.getContext(), BillActivity.class);
                    break;
                case R.id.btn_rebate:
                    Util.skip(view.getContext(), RebateActivity.class);
                    break;
                case R.id.btn_coupon:
                    Util.skip(view.getContext(), MyCouponRecordActivity.class);
                    break;
                case R.id.btn_recycle:
                    Util.skip(view.getContext(), AccountRecycleActivity.class);
                    break;
                case R.id.btn_mall:
                    Util.skip(view.getContext(), MallActivity.class);
                    break;
                case R.id.btn_task:
                    Util.skip(view.getContext(), TaskActivity.class);
                    break;
                case R.id.btn_task_try:
                    Util.skip(view.getContext(), TaskTryActivity.class);
                    break;
                case R.id.btn_invite://邀请
                    Util.skip(view.getContext(), InviteActivity.class);
                    break;
                case R.id.btn_vip:
                    Util.skip(view.getContext(), VIPActivity.class);
                    break;
                case R.id.btn_problem:
                    Util.skip(view.getContext(), ComplaintActivity.class);
                    break;
                case R.id.btn_service:
                    Util.skip(view.getContext(), ServiceActivity.class);
                    break;
                case R.id.btn_post:
                    Util.skip(view.getContext(), PostActivity.class);
                    break;
                case R.id.iv_setting:
                    Util.skip(view.getContext(), SettingActivity.class);
                    break;
                case R.id.iv_message:
                    // Posted as a sticky event before the activity starts, so a subscriber
                    // registered later in the message screen still receives "0" on registration.
                    EventBus.getDefault().postSticky("0");
                    Util.skip(view.getContext(), MessageActivity.class);
                    break;
                // Both the label and the number open the fans list with no extra, so the activity
                // runs with whatever its default type is.
                case R.id.tv_fans:
                case R.id.tv_num_fans:
                    Util.skip(view.getContext(), FansFastActivity.class);
                    break;
                case R.id.tv_care:
                // Built as an explicit Intent because Util.skip takes only a class here; the
                // TYPE_CARE extra is what makes the same activity show the followed list instead
                // of fans.
                case R.id.tv_num_care: {
                    Intent intent = new Intent(view.getContext(), FansFastActivity.class);
                    intent.putExtra("type", FansFastActivity.TYPE_CARE);
                    view.getContext().startActivity(intent);
                    break;
                }
                // An unknown id does nothing, so a logged-in tap on an unlisted view is silently
                // ignored.
                default:
                    break;
            }
        }
    }

    @Bindable
    public String getFans() {
        return fans;
    }

    /**
     * Each setter follows the same order, store then notify; notifying first would make bound
     * views read the old value.
     */
    public void setFans(String fans) {
        this.fans = fans;
        notifyPropertyChanged(BR.fans);
    }

    @Bindable
    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
        notifyPropertyChanged(BR.collect);
    }

    @Bindable
    public UinfoBean getUinfo() {
        return uinfo;
    }

    /**
     * Replacing the whole bean fires BR.uinfo, so views bound through uinfo rebind to the new
     * object; changes inside the old bean are no longer seen.
     */
    public void setUinfo(UinfoBean uinfo) {
        this.uinfo = uinfo;
        notifyPropertyChanged(BR.uinfo);
    }

    @Bindable
    public String getIscollect() {
        return iscollect;
    }

    public void setIscollect(String iscollect) {
        this.iscollect = iscollect;
        notifyPropertyChanged(BR.iscollect);
    }

    @Bindable
    public String getGetgood() {
        return getgood;
    }

    public void setGetgood(String getgood) {
        this.getgood = getgood;
        notifyPropertyChanged(BR.getgood);
    }

    @Bindable
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
        notifyPropertyChanged(BR.level);
    }

    @Bindable
    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
        notifyPropertyChanged(BR.exp);
    }

    @Bindable
    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
        notifyPropertyChanged(BR.gold);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    @Bindable
    public int getSupermemberlevel() {
        return supermemberlevel;
    }

    public void setSupermemberlevel(int supermemberlevel) {
        this.supermemberlevel = supermemberlevel;
        notifyPropertyChanged(BR.supermemberlevel);
    }

    /**
     * Data binding derives the property name "read" from isRead, which is why setRead notifies
     * BR.read and not BR.isRead.
     */
    @Bindable
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
        notifyPropertyChanged(BR.read);
    }

    /**
     * Has its own notifications, so setAvatar or setNicename refresh only views bound to that
     * field without a call to setUinfo; its fields start as null.
     */
    public static class UinfoBean extends BaseObservable {
        private String avatar;
        private String nicename;
        private String login2;
        private String login;

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        @Bindable
        public String getNicename() {
            return nicename;
        }

        public void setNicename(String nicename) {
            this.nicename = nicename;
            notifyPropertyChanged(BR.nicename);
        }

        @Bindable
        public String getLogin2() {
            return login2;
        }

        public void setLogin2(String login2) {
            this.login2 = login2;
            notifyPropertyChanged(BR.login2);
        }

        @Bindable
        public String getLogin() {
            return login;
        }

        public void setLogin(String login) {
            this.login = login;
            notifyPropertyChanged(BR.login);
        }
    }

}
