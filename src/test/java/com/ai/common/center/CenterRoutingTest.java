/*
 * Checks each ICenter implementation against the TestRows data. getCenterByValue must give the
 * expected region and center for sample ids. It must refuse blank, unknown or wrongly sized ids
 * with coded messages. assertRoute passes the value as the assertion message, so a failure shows
 * which id broke.
 */
package com.ai.common.center;

import static org.junit.Assert.assertEquals;

import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.appframe2.complex.center.interfaces.ICenter;
import com.ai.common.TestRows;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each ICenter routes its kind of id to a center and region, under the configured provider.
 */
public class CenterRoutingTest {

    @BeforeClass
    public static void loadRows() throws Exception {
        TestRows.load();
    }

    private static void assertRoute(ICenter center, String value, String centerCode, String regionId) throws Exception {
        CenterInfo info = center.getCenterByValue(value);
        assertEquals(value, regionId, info.getRegion());
        assertEquals(value, centerCode, info.getCenter());
    }

    @Test
    public void routesEachKindOfId() throws Exception {
        // The padded bill id must be trimmed. 13905710000 then matches segment 1390571 but not
        // 13905712, which gives 571 and CENTER_A.
        assertRoute(new BillIdCenterImpl(), " 13905710000 ", "CENTER_A", "571");
        assertRoute(new CustIdCenterImpl(), "12730000000000", "CENTER_B", "573");
        assertRoute(new AcctIdCenterImpl(), "17200000000000", "CENTER_A", "572");
        assertRoute(new UserIdCenterImpl(), "47300000000001", "CENTER_B", "573");
        assertRoute(new OrderIdCenterImpl(), "57200000000001", "CENTER_A", "572");
        assertRoute(new OrderCodeCenterImpl(), "57300000000000000000000001", "CENTER_B", "573");
        assertRoute(new PaymentIdCenterImpl(), "0000000000000000000000071", "CENTER_A", "571");
        assertRoute(new VpmnGroupIdCenterImpl(), "5720000001", "CENTER_A", "572");
    }

    @Test
    public void refusesBadIds() throws Exception {
        // Apart from the first, these messages are "code: text", as ExceptionUtil builds them, so
        // they also check the CRM texts of the configured locale and their filled arguments.
        TestRows.assertFails("BillId is null", () -> new BillIdCenterImpl().getCenterByValue(" "));
        TestRows.assertFails("BAS0000005: 客户ID12990000000000找不到所属地市", () -> new CustIdCenterImpl().getCenterByValue("12990000000000"));
        TestRows.assertFails("BAS0000012: 订单编码不能为空", () -> new OrderCodeCenterImpl().getCenterByValue(""));
        TestRows.assertFails("BAS0000015: 订单编码abc必须为26位", () -> new OrderCodeCenterImpl().getCenterByValue("abc"));
        TestRows.assertFails("BAS0000217: 订单ID必须为14位", () -> new OrderIdCenterImpl().getCenterByValue("123"));
    }
}
