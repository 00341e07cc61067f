/*
 * Seeds and probes the shared test database and the BCC servers. load only inserts and never
 * clears tables first; several test classes call it in @BeforeClass. assertFails checks an
 * exception's message. valuesOn reads one key from each server over its own socket.
 */
package com.ai.common;

import com.ai.appframe2.common.ServiceManager;
import com.ai.common.bcc.driver.BccMemBufferedDriver;

import java.net.Socket;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;

/**
 * Rows the tests share: centers CENTER_A (regions 571, 572) and CENTER_B (573), their region
 * numbers 71, 72, 73, HLR segments, ids with a transfer, the BCC switch and a few texts.
 */
public final class TestRows {

    /**
     * Lets lambdas that throw checked exceptions be passed to assertFails.
     */
    public interface Call {
        void run() throws Exception;
    }

    private TestRows() {
    }

    /**
     * Each value is bound with setObject at index i + 1, in order. The statement is closed
     * afterwards; the shared connection is not.
     */
    public static void exec(String sql, Object... values) throws Exception {
        try (PreparedStatement statement = ServiceManager.getConnection().prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }

    public static void load() throws Exception {
        exec("INSERT INTO BS_CENTER (CENTER_CODE, CENTER_NAME) VALUES ('CENTER_A', 'A'), ('CENTER_B', 'B')");
        String district = "INSERT INTO BS_DISTRICT (DISTRICT_ID, DISTRICT_NAME, REGION_ID, DISTRICT_TWO_NUMBER, CENTER_INFO_CODE) VALUES (?, ?, ?, ?, ?)";
        exec(district, 571, "Region 571", "571", 71, "CENTER_A");
        exec(district, 572, "Region 572", "572", 72, "CENTER_A");
        exec(district, 573, "Region 573", "573", 73, "CENTER_B");
        // This second district row for region 571 has region number 0, yet GzCenterUtilTest
        // expects 571 to appear only once in its region lists.
        exec(district, 57101, "County of 571", "571", 0, "CENTER_A");
        // The segments overlap: 13905712345 matches both 1390571 and 13905712, and
        // GzCenterUtilTest expects 572, the longer match.
        exec("INSERT INTO RES_NUM_HLR (HLR_SEGMENT, REGION_ID) VALUES ('1390571', '571'), ('13905712', '572'), ('139057300', '573')");
        exec("INSERT INTO BS_TRANSFER_ID (CENTER_TYPE, CENTER_VALUE) VALUES ('BillId', '13905710001'), ('CustId', '21710000000001')");
        exec("INSERT INTO BS_PARA_DETAIL (PARA_CODE, PARA1) VALUES ('X_GLOBAL_SWITCH_BCC', '1')");
    }

    /** Fails unless the call throws an exception whose message holds the text. */
    public static void assertFails(String message, Call call) {
        try {
            call.run();
        } catch (Exception ex) {
            Assert.assertTrue(ex.getMessage(), ex.getMessage().contains(message));
            return;
        }
        // Reached only when the call returns normally.
        Assert.fail("no error, expected " + message);
    }

    /** The value of the key on each server ("host:port"), in order. */
    public static List valuesOn(String[] servers, String key) throws Exception {
        BccMemBufferedDriver driver = new BccMemBufferedDriver(servers);
        List values = new ArrayList();
        for (int i = 0; i < servers.length; i++) {
            try (Socket socket = driver.open(servers[i])) {
                values.add(driver.get(socket, key));
            }
        }
        return values;
    }
}
