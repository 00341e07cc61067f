/*
 * Registers new bill, customer, account, subscriber and score account ids through ICommonSV. It
 * reads them back directly from each of two CAU servers and through the gz and nfjd5 center
 * utilities. A second test draws three new-user regions.
 */
package com.ai.common.service;

import static org.junit.Assert.assertEquals;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.TestRows;
import com.ai.common.service.base.interfaces.ICommonSV;
import com.ai.common.util.interfaces.ICenterUtil;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * New ids registered on every CAU server are read back by the providers; new users are
 * spread over the regions.
 */
public class CommonSVTest {
    private static final String[] SERVERS = { "127.0.0.1:21211", "127.0.0.1:21212" };

    @BeforeClass
    public static void loadRows() throws Exception {
        TestRows.load();
    }

    @Test
    public void registersIdsOnEveryServer() throws Exception {
        ICommonSV sv = (ICommonSV) ServiceFactory.getService(ICommonSV.class);
        ICenterUtil gz = new com.ai.common.provider.gz.util.CenterUtilImpl();
        ICenterUtil nfjd5 = new com.ai.common.provider.nfjd5.util.CenterUtilImpl();
        // The nanosecond clock modulo 100000000 adds up to eight digits after 150. This makes a
        // fresh bill number likely, so a value an earlier run left on the servers is unlikely to
        // answer.
        String billId = "150" + (System.nanoTime() % 100000000L);
        sv.putNewUser(billId, "573");
        // The key is B plus the number on every server. After deleteOldUser, both servers answer
        // null and the nfjd5 look-up goes to assertFails.
        assertEquals(Arrays.asList("573", "573"), TestRows.valuesOn(SERVERS, "B" + billId));
        assertEquals("573", nfjd5.getRegionIdByBillId(billId));
        sv.putNewCust("5001", "572");
        assertEquals("572", gz.getRegionIdByCustId(5001));
        sv.putNewAcct("5002", "571");
        assertEquals("571", gz.getRegionIdByAcctId(5002));
        sv.putNewSubscriberID("5003", "573");
        assertEquals("573", gz.getRegionIdByUserId(5003));
        sv.putNewSAAcct("5004", "572");
        assertEquals(Arrays.asList("572", "572"), TestRows.valuesOn(SERVERS, "SA5004"));
        assertEquals("572", gz.getRegionIdByScoreAcctId("5004"));
        assertEquals("572", nfjd5.getRegionIdByScoreAcctId("5004"));
        sv.deleteOldUser(billId);
        assertEquals(Arrays.asList(null, null), TestRows.valuesOn(SERVERS, "B" + billId));
        TestRows.assertFails(billId, () -> nfjd5.getRegionIdByBillId(billId));
    }

    @Test
    public void newUsersGoRoundTheRegions() throws Exception {
        ICommonSV sv = (ICommonSV) ServiceFactory.getService(ICommonSV.class);
        HashSet regions = new HashSet();
        for (int i = 0; i < 3; i++) {
            regions.add(sv.getRegionIdByNewUser());
        }
        // Three calls must yield all three regions, so no region repeats within three draws.
        assertEquals(new HashSet(Arrays.asList("571", "572", "573")), regions);
    }
}
