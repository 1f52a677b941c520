package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import codec.StringDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** An Alipay order through PayManager: the pay stand-in pays nothing, and the caller hears "unpaid". */
@RunWith(HostRunner.class)
public class PayManagerTest {

    @Test
    public void alipayOrderAnswersUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> order = new HashMap<>();
        // the order text under the key the handler reads
        order.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "order");
        // Only the success flag of each callback is kept.
        List<Boolean> results = new ArrayList<>();
        // the Alipay channel, named as PayManager names it
        PayManager.getInstance().pay(activity, StringDecoder.decode(new byte[]{}, new byte[]{120, 9}), order,
                (success, status, message) -> results.add(success));
        // One second of main-looper time lets the channel answer through the callback.
        new Host().run(Duration.ofSeconds(1));
        // Exactly one answer, and it reports unpaid; a second callback would fail the size check.
        assertEquals(1, results.size());
        assertFalse(results.get(0));
    }
}
