/*
 * Checks that with the BCC switch row set to 0, two adds of the same key both succeed without a
 * conflict. Neither BCC server then holds the key.
 */
package com.ai.common.bcc;

import static org.junit.Assert.assertEquals;

import com.ai.common.TestRows;
import com.ai.common.bcc.util.BccUtil;

import java.util.Arrays;

import org.junit.Test;

/**
 * With X_GLOBAL_SWITCH_BCC at 0 nothing is held.
 */
public class BccSwitchOffTest {

    @Test
    public void nothingIsHeldWhenSwitchedOff() throws Exception {
        TestRows.load();
        // The spaces around 0 check that the switch value is trimmed before it is compared.
        TestRows.exec("UPDATE BS_PARA_DETAIL SET PARA1 = ' 0 ' WHERE PARA_CODE = 'X_GLOBAL_SWITCH_BCC'");
        String key = "ORDER_" + System.nanoTime();
        BccUtil.addKeyAndValue2AllServer(key, "first");
        BccUtil.addKeyAndValue2AllServer(key, "second");
        assertEquals(Arrays.asList(null, null), TestRows.valuesOn(BccTest.SERVERS, key));
    }
}
