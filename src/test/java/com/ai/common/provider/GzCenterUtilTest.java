/*
 * Pins the gz provider through the center.util.impl system property, then checks its rules against
 * the TestRows data and CAU entries that the tests write. Bill ids resolve through HLR segments,
 * through the number itself (97312345678 gives 573) or through a CAU entry. Other ids resolve by
 * their digits or through CAU. Cross checks compare against the center set on CenterFactory, and
 * the district look-ups list centers, regions and region numbers.
 */
package com.ai.common.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.complex.center.CenterFactory;
import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.common.TestRows;
import com.ai.common.cau.query.CauQuery;
import com.ai.common.util.interfaces.ICenterUtil;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The region rules of the gz provider, chosen by the setting.
 */
public class GzCenterUtilTest {
    private static ICenterUtil util;

    @BeforeClass
    public static void loadRows() throws Exception {
        TestRows.load();
        // Set before getCenterUtilInstance, so this property, which outranks common.properties,
        // picks the class; the assertion then confirms the choice.
        System.setProperty("center.util.impl", "com.ai.common.provider.gz.util.CenterUtilImpl");
        util = ProviderLoader.getCenterUtilInstance();
        assertTrue(util instanceof com.ai.common.provider.gz.util.CenterUtilImpl);
    }

    @Test
    public void billIdBySegmentVirtualNumberOrCau() throws Exception {
        // 13905712345 matches both 1390571 (571) and 13905712 (572). Because 572 is expected, the
        // longest matching segment must win.
        assertEquals("572", util.getRegionIdByBillId("13905712345"));
        assertEquals("571", util.getRegionIdByBillId("13905710000"));
        assertEquals("573", util.getRegionIdByBillId("97312345678"));
        // A CAU entry keyed W plus the number supplies the region of 15000000000, which no segment
        // covers. 15000000009 has no entry and fails with BAS0000004.
        CauQuery.getInstance().setKeyAndValue2AllServerWithException("W15000000000", "572");
        assertEquals("572", util.getRegionIdByBillId("15000000000"));
        TestRows.assertFails("BAS0000004: 号码15000000009找不到所属地市", () -> util.getRegionIdByBillId("15000000009"));
        TestRows.assertFails("BAS0000004: 号码99912345678", () -> util.getRegionIdByBillId("99912345678"));
        TestRows.assertFails("BAS0000002", () -> util.getRegionIdByBillId(""));
        assertTrue(util.isSelfBillId("13905710000"));
        // A number with no region makes isSelfBillId answer false rather than throw.
        assertFalse(util.isSelfBillId("15000000009"));
    }

    @Test
    public void idsByTheirDigitsOrCau() throws Exception {
        assertEquals("573", util.getRegionIdByCustId(12730000000000L));
        assertEquals("572", util.getRegionIdByAcctId(17200000000000L));
        assertEquals("571", util.getRegionIdByUserId(47100000000000L));
        // Customer ids also fall back to CAU, keyed C plus the id: 4711 finds 573, while 4712 has
        // no entry and fails.
        CauQuery.getInstance().setKeyAndValue2AllServerWithException("C4711", "573");
        assertEquals("573", util.getRegionIdByCustId(4711));
        TestRows.assertFails("4712", () -> util.getRegionIdByCustId(4712));
        assertEquals("572", util.getRegionIdByVpmnGroupId(5720000001L));
        TestRows.assertFails("9990000001", () -> util.getRegionIdByVpmnGroupId(9990000001L));
        assertEquals("573", util.getRegionIdByOrderCode("57300000000000000000000001"));
        assertEquals("571", util.getRegionIdByPaymentId("0000000000000000000000071"));
        TestRows.assertFails("BAS0000016", () -> util.getRegionIdByPaymentId("71"));
        assertEquals("572", util.getRegionIdByOrderId(57200000000001L));
    }

    @Test
    public void crossChecksAgainstTheCurrentCenter() throws Exception {
        CenterFactory.setCenterInfo(new CenterInfo("CENTER_A", "571"));
        assertFalse(util.isCrossByBillId(new String[] { "13905710000" }));
        assertTrue(util.isCrossByBillId(new String[] { "13905712345" }));
        // Two numbers both in 572 are not cross, even though the current region is 571. With
        // several numbers only a spread over regions counts, while a single number counts when it
        // lies outside 571, as in the line above.
        assertFalse(util.isCrossByBillId(new String[] { "13905712345", "13905712000" }));
        assertTrue(util.isCrossByBillId(new String[] { "13905710000", "13905712000" }));
        assertFalse(util.isCrossByRegionId(new String[] { "571" }));
        assertTrue(util.isCrossByRegionId(new String[] { "572" }));
        assertTrue(util.isCrossByRegionId(new String[] { "571", "573" }));
    }

    @Test
    public void districtLookups() throws Exception {
        // CENTER_A lists 571 and 572 once each and in this order, despite the county row with
        // region 571.
        assertArrayEquals(new String[] { "571", "572" }, util.getRegionIdsByCenter("CENTER_A"));
        assertArrayEquals(new String[] { "CENTER_A", "CENTER_B" }, util.getAllCenter());
        assertArrayEquals(new String[] { "571", "572", "573" }, util.getAllRegionIds());
        // Region numbers map both ways: 572 gives 72, and 73 gives back 573.
        assertEquals(Long.valueOf(72), util.getRegionNumberByRegionId("572"));
        assertEquals("573", util.getRegionIdByRegionNumber(Long.valueOf(73)));
        assertEquals("CENTER_B", util.getCenterByRegionId("573"));
    }
}
