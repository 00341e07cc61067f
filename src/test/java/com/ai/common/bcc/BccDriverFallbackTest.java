package com.ai.common.bcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.common.bcc.driver.BccMemBufferedDriver;

import org.junit.Test;

/**
 * A server.driver that cannot be loaded leaves the client on the default driver (a JVM of its
 * own, since the driver is chosen when DefaultBccMemClient loads).
 */
public class BccDriverFallbackTest {

    @Test
    public void anUnloadableDriverFallsBackToTheDefault() throws Exception {
        // Must be set before DefaultBccMemClient first loads, since the driver is chosen then.
        // This needs a JVM of its own.
        BccMemConfigure.getProperties().setProperty("server.driver", "com.ai.common.bcc.driver.NoSuchDriver");
        String key = "ORDER_" + System.nanoTime();
        assertTrue(DefaultBccMemClient.getInstance().addKeyAndValue2AllServer(key, "first"));
        // Holds the default driver's name, not the configured one.
        assertEquals(BccMemBufferedDriver.class.getName(), DefaultBccMemClient.DRIVER_CLASS_NAME);
    }
}
