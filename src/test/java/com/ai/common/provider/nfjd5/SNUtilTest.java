/*
 * Generates customer, party, user, account, group bill and VPMN group ids with the nfjd5
 * SNUtilImpl. It checks each id's leading digits and length, and that CenterUtil maps several of
 * them back to the region they were made for.
 */
package com.ai.common.provider.nfjd5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.common.TestRows;
import com.ai.common.provider.nfjd5.util.SNUtilImpl;
import com.ai.common.util.CenterUtil;
import com.ai.common.util.interfaces.ISNUtil;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Generated ids carry their type digit, the region number of the region given and a growing
 * sequence.
 */
public class SNUtilTest {

    @BeforeClass
    public static void loadRows() throws Exception {
        TestRows.load();
    }

    /**
     * An id passes when its decimal text starts with the prefix and has exactly the given length.
     * The same text serves as the failure message.
     */
    private static void assertId(String prefix, int length, long id) {
        String text = String.valueOf(id);
        assertTrue(text, text.startsWith(prefix));
        assertEquals(text, length, text.length());
    }

    @Test
    public void idsCarryTypeRegionAndSequence() throws Exception {
        final ISNUtil util = new SNUtilImpl();
        long first = util.generatorPersonCustId("572");
        long second = util.generatorPersonCustId("572");
        assertId("2172", 14, first);
        // Two consecutive calls for the same region give ids exactly one apart.
        assertEquals(first + 1, second);
        assertEquals("572", CenterUtil.getRegionIdByCustId(first));
        assertId("2373", 14, util.generatorGroupCustId("573"));
        assertId("2171", 14, util.generatorPersonPartyId("571"));
        assertId("2372", 14, util.generatorGroupPartyId("572"));
        long userId = util.generatorUserId("573");
        assertId("473", 14, userId);
        assertEquals("573", CenterUtil.getRegionIdByUserId(userId));
        assertId("372", 14, util.generatorAcctId("572"));
        long groupBillId = util.generatorGroupBillId("571");
        assertId("971", 11, groupBillId);
        assertEquals("571", CenterUtil.getRegionIdByBillId(String.valueOf(groupBillId)));
        assertId("5720000", 10, util.generatorVpmnGroupId("572"));
        // Order codes, and account ids asked for with no region, both go to assertFails.
        TestRows.assertFails("Not support generatorOrderCode()", () -> util.generatorOrderCode("571"));
        TestRows.assertFails("Not support generatorAcctId()", () -> util.generatorAcctId());
    }
}
