package pub.core.egret.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The withdraw tip: its Alipay button goes to the Alipay bind on the local server, whose refusal
 * (the Alipay stand-in) reaches the caller; its other button tells the caller the user cancelled.
 */
@RunWith(HostRunner.class)
public class WxWithdrawTipDialogTest {

    @Test
    public void buttonsAnswerTheCaller() throws Exception {
        // the app started and agreed to, so its SDK is set up
        Host host = new Host();
        host.startPastConsent();
        Activity caller = host.top();
        List<String> answers = new ArrayList<>();

        // Each answer is kept as "success:msg", so one string checks both parts.
        WxWithdrawTipDialog.start(caller, "alipay", (success, msg) -> answers.add(success + ":" + msg));
        host.run(Duration.ofMillis(600));
        host.top().findViewById(R.id.btn_positive).performClick();
        // This answer comes after a server request, so the test waits for it instead of running a
        // fixed time.
        host.until(() -> !answers.isEmpty());
        // Exactly one answer: a second answer to the same tap would fail here.
        assertEquals(answers.toString(), 1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("false:"));
        // The refusal must come after the server's key request.
        assertFalse(HostRunner.server().requests("alipayprivatekeyget").isEmpty());

        WxWithdrawTipDialog.start(caller, "wechat", (success, msg) -> answers.add(success + ":" + msg));
        host.run(Duration.ofMillis(600));
        Activity tip = host.top();
        // The cancel answer is read right after the click, without a wait, so it must be given at
        // once.
        tip.findViewById(R.id.btn_negative).performClick();
        assertEquals("false:用户取消", answers.get(1));
        assertTrue(tip.isFinishing());
    }
}
