/*
 * Dialog in which the user types a question about a game and sends it to the server. The game id
 * is read from the static AnswerActivity.gid when Send is tapped. The dialog closes only when the
 * response reports acceptance; otherwise it stays open with the typed text for another try.
 */
package com.evvalin.gamebox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.evvalin.gamebox.R;
import com.evvalin.gamebox.domain.YzmResult;
import com.evvalin.gamebox.network.NetWork;
import com.evvalin.gamebox.network.OkHttpClientManager;
import com.evvalin.gamebox.ui.AnswerActivity;
import com.evvalin.gamebox.util.Util;

import okhttp3.Request;

/**
 * Describe:向玩家提问
 */
public class AskDialog extends Dialog {

    public AskDialog(Context context, int themeResId, String gameHit, boolean isH5) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ask);
        EditText et_ask = findViewById(R.id.et_ask);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String content = et_ask.getText().toString().trim();
            // The input is trimmed first, so whitespace-only text counts as empty and no request
            // is made.
            if (content.isEmpty()) {
                Util.toast(getContext(), "请输入问题");
                return;
            }
            // AnswerActivity.gid must already hold the current game's id when Send is tapped.
            NetWork.getInstance().requestAsk(AnswerActivity.gid, content, new OkHttpClientManager.ResultCallback<YzmResult>() {
                @Override
                public void onError(Request request, Exception e) {
                    // On a network error only a toast appears, and the dialog stays open so the
                    // user can send again.
                    Util.toast(getContext(), "提问失败，请检查网络");
                }

                @Override
                public void onResponse(YzmResult result) {
                    // The text from getB is toasted on every response, but the dialog is dismissed
                    // only when getA returns "1".
                    Util.toast(getContext(), result.getB());
                    if ("1".equals(result.getA())) {
                        dismiss();
                    }
                }
            });
        });
    }
}
