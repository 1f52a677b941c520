package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.model.BalanceInfo;
import app.user.UserCenter;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stub.server.Endpoints;
import stub.server.LocalServer;

/**
 * The newcomer quiz -> withdraw screens, opened as their launcher would (with the newcomer model's
 * npWithdraw), withdrawing on the local server; then the withdraw list reflects it.
 */
@RunWith(HostRunner.class)
public class QuizWithdrawTest {

    @Test
    public void quizWithdrawsOnTheServerAndTheListShowsIt() throws Exception {
        LocalServer server = HostRunner.server();
        // The server's user starts with 5000 coins; withdrawing 3000 must leave 2000.
        Endpoints.User user = server.endpoints().user(null);
        user.coin = 5000;
        Host host = new Host();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A plain caller outside the host's stack; the host opens the quiz on its next run, from
        // the app's started list.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // npWithdraw is in coins: 3000 shows as 0.3元, so 10000 coins make one yuan.
        caller.startActivity(new Intent(caller, QuestionGuideActivity.class).putExtra("npWithdraw", 3000));
        host.run(Duration.ofMillis(600));
        assertTrue(host.screen(), host.screen().contains("\"0.3元\""));

        // a wrong answer only shakes; the right one opens the amount screen 2.5 s later
        host.top().findViewById(R.id.iv_wrong).performClick();
        host.run(Duration.ofMillis(600));
        assertTrue(host.top() instanceof QuestionGuideActivity);
        host.top().findViewById(R.id.iv_correct).performClick();
        // Three seconds covers the 2.5 s delay before the amount screen opens.
        host.run(Duration.ofSeconds(3));
        Activity amount = host.top();
        assertTrue(host.screen(), amount instanceof AnswerResultAndWithdrawActivity);
        assertTrue(host.screen(), host.screen().contains("可提现0.3元"));

        // WeChat (the served SDK) can't be used, so binding stops with a toast
        amount.findViewById(R.id.iv_action).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        // Either toast is accepted; which one appears depends on the WeChat SDK.
        assertTrue(toast, "请联系客服绑定微信APPId".equals(toast) || "您没有安装微信".equals(toast));

        // closing withdraws without binding, then the screen closes without a result page
        host.run(Duration.ofMillis(600));
        amount.findViewById(R.id.iv_close).performClick();
        // The withdrawal goes over the network in real time, so the wait is bounded in real time.
        host.until(() -> amount.isFinishing());
        // The request sent must carry isactivate "0".
        assertEquals("0", server.requests("application/per-with-draw-add").get(0).param("isactivate"));
        assertEquals(1, user.withdrawals.size());
        // 5000 - 3000 = 2000 coins left on the server.
        assertEquals(2000, user.coin);
        assertTrue(amount.isFinishing());
        assertTrue(!host.opened(AnswerWithdrawResultActivity.class, 1));

        // the withdraw list: the first amount (3000 coins) is now out of reach
        UserCenter.getInstance().loadWithdrawList();
        host.until(() -> UserCenter.getInstance().getInfo().model != null);
        List<BalanceInfo> list = UserCenter.getInstance().getInfo().model.list;
        assertEquals(3, list.size());
        // Status 0 on the first entry, the 3000-coin amount, which is now beyond the 2000 left.
        assertEquals(0, list.get(0).status);

        // the success page, as the bound withdrawal opens it
        Activity result = Robolectric.buildActivity(AnswerWithdrawResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnswerWithdrawResultActivity.class)
                        .putExtra("withdraw", 3000).putExtra("withdrawTime", 0L)).setup().get();
        assertEquals("￥0.30", ((android.widget.TextView) result.findViewById(R.id.tv_money)).getText().toString());
        result.findViewById(R.id.tv_positive).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void successPageShowsTheAmountToTheCent() {
        Activity result = Robolectric.buildActivity(AnswerWithdrawResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnswerWithdrawResultActivity.class)
                        .putExtra("withdraw", 2900).putExtra("withdrawTime", 0L)).setup().get();
        // 2900 coins show as ￥0.29, to the cent, not rounded to 0.3.
        assertEquals("￥0.29", ((android.widget.TextView) result.findViewById(R.id.tv_money)).getText().toString());
    }
}
