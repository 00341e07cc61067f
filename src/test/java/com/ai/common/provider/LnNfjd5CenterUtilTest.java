/*
 * Checks how the ln and nfjd5 center utilities map bill, customer, account and VPMN group ids to
 * regions. Each utility comes from ProviderLoader once the center.util.impl system property names
 * its class. Rows are loaded once for the class, and the property is cleared after every test so
 * that no test inherits the class another chose.
 */
package com.ai.common.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.common.TestRows;
import com.ai.common.cau.query.CauQuery;
import com.ai.common.util.interfaces.ICenterUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules by which the ln and nfjd5 providers differ from gz, each chosen by the setting.
 */
public class LnNfjd5CenterUtilTest {

    @BeforeClass
    public static void loadRows() throws Exception {
        TestRows.load();
    }

    @After
    public void clearSetting() {
        System.clearProperty("center.util.impl");
    }

    private static ICenterUtil provider(String name) throws Exception {
        // The short name is built into a class name, for example "ln" gives
        // com.ai.common.provider.ln.util.CenterUtilImpl. The property is set before the loader is
        // called.
        System.setProperty("center.util.impl", "com.ai.common.provider." + name + ".util.CenterUtilImpl");
        return ProviderLoader.getCenterUtilInstance();
    }

    @Test
    public void lnBroadbandSpecialAndNineDigitNumbers() throws Exception {
        final ICenterUtil util = provider("ln");
        assertEquals("572", util.getRegionIdByBillId("D13905712345"));
        TestRows.assertFails("BAS0000004", () -> util.getRegionIdByBillId("D15000000000"));
        assertEquals("573", util.getRegionIdByBillId("13905730012"));
        // For ln, a plain 11-digit number that its own rule does not place is looked up in CAU
        // under J plus the number. 89000000001 is stored there as 571, while 89000000002 was never
        // stored and goes to assertFails with BAS0000004.
        CauQuery.getInstance().setKeyAndValue2AllServerWithException("J89000000001", "571");
        assertEquals("571", util.getRegionIdByBillId("89000000001"));
        TestRows.assertFails("BAS0000004: 号码89000000002", () -> util.getRegionIdByBillId("89000000002"));
        CauQuery.getInstance().setKeyAndValue2AllServerWithException("J15000000001", "573");
        assertEquals("573", util.getRegionIdByBillId("15000000001"));
        assertEquals("999", util.getRegionIdByVpmnGroupId(9990000001L));
    }

    @Test
    public void nfjd5AsksCauFirst() throws Exception {
        final ICenterUtil util = provider("nfjd5");
        // For nfjd5 the CAU entry under B plus the bill number gives the region. 13905719999 has
        // no entry and is passed to assertFails.
        CauQuery.getInstance().setKeyAndValue2AllServerWithException("B13905710000", "573");
        assertEquals("573", util.getRegionIdByBillId("13905710000"));
        TestRows.assertFails("13905719999", () -> util.getRegionIdByBillId("13905719999"));
        CauQuery.getInstance().setKeyAndValue2AllServerWithException("C12710000000000", "573");
        assertEquals("573", util.getRegionIdByCustId(12710000000000L));
        assertEquals("572", util.getRegionIdByCustId(12720000000000L));
        TestRows.assertFails("4713", () -> util.getRegionIdByAcctId(4713));
        TestRows.assertFails("Not support", () -> util.isCrossByRegionId(new String[] { "571" }));
        assertTrue(util.getCenterByRegionId("573").equals("CENTER_B"));
    }
}
