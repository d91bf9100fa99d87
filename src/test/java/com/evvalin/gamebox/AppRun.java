/*
 * Waits until the home layout contains R.id.appBarLayout, measures the decor view, then walks the
 * visible view tree depth first. Output therefore follows layout order and leaves out hidden
 * subtrees.
 */
package com.evvalin.gamebox;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalin.gamebox.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's run: the stand-in server, then MainActivity; prints the texts the home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // await idles the paused main looper between checks, so network results posted back to the
        // main thread can build the layout.
        TestServer.await(() -> content.findViewById(R.id.appBarLayout) != null);
        activity.getWindow().getDecorView().measure(1080, 1920);
        print(content);
    }

    private static void print(View view) {
        // A non-visible view's whole subtree is skipped, even children that are themselves marked
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews with non-empty text are printed, including subclasses such as Button.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
