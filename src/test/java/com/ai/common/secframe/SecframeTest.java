/*
 * Registers two functions, each with a hidden URL, and grants the first to staff 7 through the
 * security function service. It then checks the URL maps of SecAccessImpl and the district
 * look-ups of DistrictImpl.
 */
package com.ai.common.secframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.TestRows;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.secframe.sysmgr.service.impl.SecFunctionSVImpl;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Access maps with hidden URLs; districts for the security framework.
 */
public class SecframeTest {

    @BeforeClass
    public static void loadRows() throws Exception {
        TestRows.load();
        // The cast depends on ServiceFactory handing out the SecFunctionSVImpl instance it keeps,
        // so the functions added here belong to that same instance for later look-ups.
        SecFunctionSVImpl functions = (SecFunctionSVImpl) ServiceFactory.getService(ISecFunctionSV.class);
        functions.addFunction(1, "/order.jsp");
        functions.addFunction(2, "/bill.jsp");
        functions.addHideFunction(1, "/order_detail.jsp");
        functions.addHideFunction(2, "/bill_detail.jsp");
        functions.grant(7, 1);
    }

    @Test
    public void accessMapsCarryHiddenUrls() throws Exception {
        SecAccessImpl access = new SecAccessImpl();
        HashMap all = access.getAllAccess();
        // Each of the two functions contributes its URL and its hidden URL, which gives four keys,
        // each mapped to its function id as a Long.
        assertEquals(4, all.size());
        assertEquals(Long.valueOf(2), all.get("/bill_detail.jsp"));
        HashMap staff = access.getStaffAccessByStaffId(7);
        assertEquals(2, staff.size());
        assertEquals(Long.valueOf(1), staff.get("/order.jsp"));
        assertEquals(Long.valueOf(1), staff.get("/order_detail.jsp"));
        assertTrue(access.getStaffAccessByStaffId(8).isEmpty());
    }

    @Test
    public void districtsByIdAndAll() throws Exception {
        DistrictImpl districts = new DistrictImpl();
        assertEquals("Region 573", ((IBOBsDistrictValue) districts.getDistrictByDistrictId(573)).getDistrictName());
        // An unknown district id gives null rather than an error, and the loaded rows hold four
        // districts.
        assertNull(districts.getDistrictByDistrictId(999));
        assertEquals(4, districts.getAllDistrict().length);
    }
}
