/*
 * Stores transfer periods in CAU through setTransferBean2Cau for the gz, nfjd5 and ln utilities,
 * then reads regions back at chosen dates. Every period comes from the period helper as offsets
 * from the clock.
 */
package com.ai.common.provider;

import static org.junit.Assert.assertEquals;

import com.ai.common.TestRows;
import com.ai.common.util.TransferBean;
import com.ai.common.util.interfaces.ICenterUtil;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A transfer stored with setTransferBean2Cau answers inside its period, for an id in the
 * transfer list; a score account answers the region of the date.
 */
public class TransferTest {
    private static final long HOUR = 3600000L;

    @BeforeClass
    public static void loadRows() throws Exception {
        TestRows.load();
    }

    /**
     * Both dates come from one clock reading, so arguments of -3 * HOUR and -2 * HOUR give the
     * period from three hours ago to two hours ago.
     */
    private static TransferBean period(String centerValue, String regionId, long startFromNow, long endFromNow) {
        long now = System.currentTimeMillis();
        return new TransferBean("BillId", centerValue, regionId, new Date(now + startFromNow), new Date(now + endFromNow));
    }

    @Test
    public void gzAnswersTheTransferInsideItsPeriod() throws Exception {
        final ICenterUtil util = new com.ai.common.provider.gz.util.CenterUtilImpl();
        // The second period starts one millisecond after the first ends, so they never overlap.
        // The dates asked below fall 150 minutes ago, inside the first period (573); now, inside
        // the second (572); and four hours ago, before both, which gives the ordinary region 571.
        util.setTransferBean2Cau("BillId", period("13905710001", "573", -3 * HOUR, -2 * HOUR), period("13905710001", "572", -2 * HOUR + 1, HOUR));
        long now = System.currentTimeMillis();
        assertEquals("573", util.getRegionIdByBillId("13905710001", new Date(now - 150 * 60000L)));
        assertEquals("572", util.getRegionIdByBillId("13905710001"));
        assertEquals("571", util.getRegionIdByBillId("13905710001", new Date(now - 4 * HOUR)));
        // an id outside the transfer list keeps its ordinary region whatever CAU holds for it
        util.setTransferBean2Cau("BillId", period("13905710002", "573", -3 * HOUR, -2 * HOUR), period("13905710002", "573", -HOUR, HOUR));
        assertEquals("571", util.getRegionIdByBillId("13905710002"));
        // Both calls pass null as the second period. The first gives a period whose end comes
        // before its start; the second gives one ending an hour after now. gz sends both to
        // assertFails, whereas ln below accepts the second shape.
        TestRows.assertFails("不能小于等于当前周期开始时间",
                () -> util.setTransferBean2Cau("BillId", period("13905710001", "573", -HOUR, -2 * HOUR), null));
        TestRows.assertFails("不能大于等于当前时间",
                () -> util.setTransferBean2Cau("BillId", period("13905710001", "573", -HOUR, HOUR), null));
    }

    @Test
    public void nfjd5ScoreAccountAnswersTheRegionOfTheDate() throws Exception {
        final ICenterUtil util = new com.ai.common.provider.nfjd5.util.CenterUtilImpl();
        util.setTransferBean2Cau("ScoreAcctId", period("5005", "573", -3 * HOUR, -2 * HOUR), period("5005", "572", -2 * HOUR + 1, HOUR));
        assertEquals("572", util.getRegionIdByScoreAcctId("5005"));
        assertEquals("573", util.getRegionIdByScoreAcctId("5005", new Date(System.currentTimeMillis() - 150 * 60000L)));
    }

    @Test
    public void lnTakesTheCurrentPeriodAroundNow() throws Exception {
        final ICenterUtil util = new com.ai.common.provider.ln.util.CenterUtilImpl();
        // ln takes one period spanning now, so the region is 573 now but 571 two hours ago, before
        // the period began. A period that ended an hour ago goes to assertFails instead.
        util.setTransferBean2Cau("CustId", period("21710000000001", "573", -HOUR, HOUR), null);
        assertEquals("573", util.getRegionIdByCustId(21710000000001L));
        assertEquals("571", util.getRegionIdByCustId(21710000000001L, new Date(System.currentTimeMillis() - 2 * HOUR)));
        TestRows.assertFails("\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e\u5f53\u524d\u65f6\u95f4",
                () -> util.setTransferBean2Cau("CustId", period("21710000000001", "573", -2 * HOUR, -HOUR), null));
    }
}
