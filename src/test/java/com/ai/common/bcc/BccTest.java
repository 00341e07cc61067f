/*
 * Runs against the two BCC servers listed in SERVERS, which must be listening locally, with the
 * TestRows data loaded once. The tests cover a key held on both servers and refused as a conflict
 * while its transaction is open, and expiry freeing a key. They also cover per-server stats and
 * the reporting of an unreachable server. Keys carry System.nanoTime so that runs do not collide.
 */
package com.ai.common.bcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ai.common.TestRows;
import com.ai.common.bcc.driver.BccMemBufferedDriver;
import com.ai.common.bcc.driver.listener.BccMemTransactionListenerImpl;
import com.ai.common.bcc.exception.BusinessConcurrentControlException;
import com.ai.common.bcc.util.BccUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * With X_GLOBAL_SWITCH_BCC on, a key is held on every BCC server until its transaction
 * completes.
 */
public class BccTest {
    /**
     * BccSwitchOffTest reads this array too, and valuesOn reports values in this order.
     */
    static final String[] SERVERS = { "127.0.0.1:21211", "127.0.0.1:21212" };

    @BeforeClass
    public static void loadRows() throws Exception {
        TestRows.load();
    }

    @Test
    public void keyIsHeldUntilTheTransactionCompletes() throws Exception {
        String key = "ORDER_" + System.nanoTime();
        BccMemTransactionListenerImpl listener = new BccMemTransactionListenerImpl();
        listener.onStartTransaction();
        BccUtil.addKeyAndValue2AllServer(key, "first");
        assertEquals(Arrays.asList("first", "first"), TestRows.valuesOn(SERVERS, key));
        TestRows.assertFails("Business Conflict key[" + key + "]", () -> BccUtil.addKeyAndValue2AllServer(key, "second"));
        // Completing the transaction releases the key on both servers, which the next line checks
        // as two nulls.
        listener.onCompleteTransaction();
        assertEquals(Arrays.asList(null, null), TestRows.valuesOn(SERVERS, key));
        // Adding again after the release succeeds. The second completion then frees the key again
        // so it is not left behind.
        BccUtil.addKeyAndValue2AllServer(key, "third");
        listener.onCompleteTransaction();
    }

    @Test
    public void keyIsFreeAfterItsExpiry() throws Exception {
        String key = "ORDER_" + System.nanoTime();
        BccUtil.addKeyAndValue2AllServer(key, "first", (short) 1);
        // Waits 2.1 s, past the expiry of 1 given to the first add, so the second add finds the
        // key free instead of conflicting.
        Thread.sleep(2100);
        BccUtil.addKeyAndValue2AllServer(key, "second", (short) 1);
        BccUtil.clearBccCache();
    }

    @Test
    public void statsOfEveryServer() throws Exception {
        HashMap stats = DefaultBccMemClient.getInstance().getStat();
        assertEquals(2, stats.size());
        for (Iterator it = stats.values().iterator(); it.hasNext();) {
            assertNotNull(((HashMap) it.next()).get("curr_items"));
        }
    }

    @Test
    public void aFailingServerIsReported() throws Exception {
        BccMemBufferedDriver driver = new BccMemBufferedDriver(new String[] { SERVERS[0], "127.0.0.1:1" });
        HashMap stats = driver.stats();
        assertNotNull(stats.get(SERVERS[0]));
        // An unreachable server still appears as a key in the stats, mapped to null rather than
        // omitted.
        assertTrue(stats.containsKey("127.0.0.1:1") && stats.get("127.0.0.1:1") == null);
        TestRows.assertFails("server [127.0.0.1:1]", () -> driver.addKeyAndValue2AllServer("ORDER_" + System.nanoTime(), "first", (short) 1));
    }
}
