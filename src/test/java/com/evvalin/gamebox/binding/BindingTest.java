/*
 * Robolectric checks of the generated data-binding classes. Layouts are inflated through
 * DataBindingUtil and given beans that are parsed by Gson or built in code, and their views'
 * texts, visibility and selection are compared with expected values. A class-wide local HTTP
 * server answers every request with 404 but records the path, so a test can confirm that an image
 * URL was requested without serving a real image. Observable beans are checked for live updates,
 * and the generated mapper for its tag and id lookups.
 */
package com.evvalin.gamebox.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalin.gamebox.DataBinderMapperImpl;
import com.evvalin.gamebox.R;
import com.evvalin.gamebox.TestServer;
import com.evvalin.gamebox.databinding.ItemEventBinding;
import com.evvalin.gamebox.databinding.ItemTaskBinding;
import com.evvalin.gamebox.databinding.PostDetailActivity2Binding;
import com.evvalin.gamebox.domain.MessageNewsResult;
import com.evvalin.gamebox.domain.TaskResult;
import com.evvalin.gamebox.domain.UserInfo;
import com.evvalin.gamebox.ui.post.PostDetailResult;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BindingTest {
    /**
     * A concurrent set because the HTTP server's handler threads add to it while the test thread
     * reads it inside await. It lives for the whole class, so paths from earlier tests stay in it.
     */
    private static final Set<String> requested = ConcurrentHashMap.newKeySet();
    private static HttpServer images;

    @BeforeClass
    public static void startImages() throws Exception {
        // Port 0 picks a free port, and a backlog of 0 leaves the queue length to the system
        // default.
        images = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Every path under "/" reaches this one handler, whatever image name was requested.
        images.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            // A length of -1 sends no body. The 404 makes the image load fail, which is enough
            // because only the recorded path is checked.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        images.start();
    }

    @AfterClass
    public static void stopImages() {
        images.stop(0);
    }

    private static String image(String name) {
        // Builds a URL on the image server, so a request for it shows up in requested as "/"
        // followed by the name.
        return "http://localhost:" + images.getAddress().getPort() + "/" + name;
    }

    private static Context context() {
        // AppTheme is applied so that layouts referring to theme attributes can inflate.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(context()), layoutId, null, false);
        View root = binding.getRoot();
        // An exact 1080×1920 measure and layout give every view a real size. Glide waits for a
        // target size before it starts loading, so without this no image request would be made.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return binding;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void quickLoginShowsUserAndFollowsNicename() {
        ViewDataBinding binding = inflate(R.layout.activity_quick_login);
        ViewGroup root = (ViewGroup) binding.getRoot();
        UserInfo.UinfoBean user = new UserInfo.UinfoBean();
        user.setAvatar(image("avatar.png"));
        user.setNicename("小明");
        user.setLogin("xiaoming");
        // The variable id is given as the raw number 4. It must equal the id the generated binding
        // uses for its UinfoBean variable; otherwise setVariable returns false and nothing is
        // bound.
        binding.setVariable(4, user);

        // Children are addressed by index, so the view order in activity_quick_login fixes which
        // child shows the nickname (2) and which the login (3).
        assertEquals("小明", text(root.getChildAt(2)));
        assertEquals("xiaoming", text(root.getChildAt(3)));
        // Passes once the binding has asked Glide for the avatar and the request has reached the
        // local server.
        TestServer.await(() -> requested.contains("/avatar.png"));

        // The assertion follows the setter directly with no looper idling, so the bean's change
        // must reach the view without any further step.
        user.setNicename("大明");
        assertEquals("大明", text(root.getChildAt(2)));
    }

    @Test
    public void eventRowShowsImageDateAndTitle() {
        ItemEventBinding binding = inflate(R.layout.item_event);
        // Gson's default lenient parsing accepts the unquoted keys and single-quoted strings used
        // in these snippets.
        binding.setData(new Gson().fromJson(
                "{pic1:'" + image("event.png") + "',post_date:'2020-05-01',post_title:'五一活动'}",
                MessageNewsResult.ListsBean.class));

        // The layout prefixes post_date with "发布时间：" rather than showing the bare date.
        assertEquals("发布时间：2020-05-01", text(binding.eventTime));
        assertEquals("五一活动", text(binding.eventTitle));
        TestServer.await(() -> requested.contains("/event.png"));
    }

    @Test
    public void taskRowShowsTask() {
        ItemTaskBinding binding = inflate(R.layout.item_task);
        // Only plain texts are bound here, and every field is copied to its view as given,
        // including the "+10" reward.
        binding.setData(new Gson().fromJson("{name:'每日签到',describe:'每天签到一次',reward:'+10',btn:'去完成'}",
                TaskResult.CBean.class));

        assertEquals("每日签到", text(binding.taskName));
        assertEquals("每天签到一次", text(binding.taskDescribe));
        assertEquals("+10", text(binding.taskReward));
        assertEquals("去完成", text(binding.taskBtn));
    }

    @Test
    public void postDetailShowsPostAndFollowsGood() {
        PostDetailActivity2Binding binding = inflate(R.layout.post_detail_activity2);
        Gson gson = new Gson();
        PostDetailResult.CBean post = gson.fromJson("{title:'攻略',total:'3',content:'正文',avatar:'" + image("user.png")
                + "',user_nicename:'阿强',createtime:'昨天',good:'7',is_good:'1'}", PostDetailResult.CBean.class);
        binding.setData(post);

        assertEquals("阿强", text(binding.tvUsername));
        assertEquals("昨天", text(binding.tvTime));
        assertEquals("正文", text(binding.tvContent));
        assertEquals("攻略", text(binding.tvTopic));
        assertEquals(View.VISIBLE, binding.tvTopic.getVisibility());
        assertEquals("已有7人点赞", text(binding.tvNumGood));
        assertEquals("评论(3)", text(binding.tvNumComments));
        assertTrue(binding.tvSetGood.isSelected());
        TestServer.await(() -> requested.contains("/user.png"));

        // Changing is_good on the already bound bean must update the selection at once, showing
        // that the bean notifies the binding.
        post.setIs_good("0");
        assertFalse(binding.tvSetGood.isSelected());

        // Binding a second bean with no title hides the topic view, and with no is_good the like
        // view is unselected.
        binding.setData(gson.fromJson("{content:'无话题'}", PostDetailResult.CBean.class));
        assertEquals(View.GONE, binding.tvTopic.getVisibility());
        assertFalse(binding.tvSetGood.isSelected());
    }

    @Test
    public void mapperChecksTheRootTag() {
        // Calls the generated mapper directly, without inflating through DataBindingUtil.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = LayoutInflater.from(context()).inflate(R.layout.item_task, null);

        // A layout id the mapper does not know yields null rather than an exception.
        assertNull(mapper.getDataBinder(null, root, android.R.layout.simple_list_item_1));
        // A root tag naming a different layout must raise IllegalArgumentException, and a missing
        // tag must raise a RuntimeException.
        root.setTag("layout/item_event_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.item_task));
        root.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.item_task));
        // Tags of the form layout/<name>_0 map back to the layout id.
        assertEquals(R.layout.item_task, mapper.getLayoutId("layout/item_task_0"));
        // The property id 5 is expected to convert to the name is_good.
        assertEquals("is_good", mapper.convertBrIdToString(5));
    }

    @Test
    public void everyListedLayoutInflatesToItsBinding() {
        // Nineteen layouts, each expected to have a generated binding implementation.
        String[] names = {"activity_bill", "activity_coupon_hall", "activity_deal_more", "activity_forget_pwd",
                "activity_game_detail", "activity_image_detail", "activity_quick_login", "activity_safe", "activity_test",
                "activity_test_download_list", "activity_vip", "fragment_deal", "fragment_event", "fragment_user",
                "item_event", "item_task", "layout_banner", "layout_rank_top", "post_detail_activity2"};
        Context context = context();
        for (String name : names) {
            // Each name is resolved at run time, so the list is checked against the compiled
            // resources.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), id, null, false);
            StringBuilder impl = new StringBuilder();
            // Capitalises each underscore-separated part to build the expected class name:
            // post_detail_activity2 becomes PostDetailActivity2, and BindingImpl is then appended.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
        }
    }
}
