/*
 * Holds the nested CBean, an observable data-binding record of one post: title, total, content,
 * author avatar and nickname, creation time, and the good and is_good strings. is_good is the only
 * field with a setter.
 */
package com.evvalin.gamebox.ui.post;

import androidx.databinding.BaseObservable;

import com.evvalin.gamebox.BR;

public class PostDetailResult {

    public static class CBean extends BaseObservable {

        private String title;
        private String total;
        private String content;
        private String avatar;
        private String user_nicename;
        private String createtime;
        private String good;
        private String is_good;

        public String getTitle() {
            return title;
        }

        public String getTotal() {
            return total;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getGood() {
            return good;
        }

        public String getIs_good() {
            return is_good;
        }

        public void setIs_good(String is_good) {
            this.is_good = is_good;
            // Tells bound views that is_good changed so they refresh without a full rebind; the
            // other fields send no change notice.
            notifyPropertyChanged(BR.is_good);
        }
    }
}
