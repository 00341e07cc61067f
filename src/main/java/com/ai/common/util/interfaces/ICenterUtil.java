package com.ai.common.util.interfaces;

import com.ai.common.util.TransferBean;

import java.util.Date;

/**
 * Region and center rules of one provider. Methods with a date answer as of that date, which
 * matters for transferred ids; without one they answer as of now.
 */
public interface ICenterUtil {

    public String getRegionIdByBillId(String billId) throws Exception;

    /**
     * Date forms matter for transferred ids, whose region changes from one period to the next.
     */
    public String getRegionIdByBillId(String billId, Date date) throws Exception;

    public String getRegionIdByCustId(long custId) throws Exception;

    public String getRegionIdByCustId(long custId, Date date) throws Exception;

    public String getRegionIdByAcctId(long acctId) throws Exception;

    public String getRegionIdByAcctId(long acctId, Date date) throws Exception;

    public String getRegionIdByUserId(long userId) throws Exception;

    public String getRegionIdByUserId(long userId, Date date) throws Exception;

    public String getRegionIdByVpmnGroupId(long vpmnGroupId) throws Exception;

    public String getRegionIdByOrderCode(String orderCode) throws Exception;

    public String getRegionIdByPaymentId(String paymentId) throws Exception;

    public String getRegionIdByOrderId(long orderId) throws Exception;

    public String getRegionIdByScoreAcctId(String scoreAcctId) throws Exception;

    public String getRegionIdByScoreAcctId(String scoreAcctId, Date date) throws Exception;

    /**
     * Whether the numbers lie outside the current center's region, or span several regions.
     */
    public boolean isCrossByBillId(String[] billId) throws Exception;

    /**
     * With the current region 571 in the tests, {571} is not cross, while {572} and {571, 573}
     * are.
     */
    public boolean isCrossByRegionId(String[] regionId) throws Exception;

    /**
     * In the tests, a number with no region gives false rather than an error.
     */
    public boolean isSelfBillId(String billId) throws Exception;

    public String getCenterByRegionId(String regionId) throws Exception;

    /**
     * Region number and region id map both ways, e.g. 572 and 72 in the test rows.
     */
    public Long getRegionNumberByRegionId(String regionId) throws Exception;

    public String getRegionIdByRegionNumber(Long regionNumber) throws Exception;

    public String[] getRegionIdsByCenter(String center) throws Exception;

    public String[] getAllCenter() throws Exception;

    /**
     * Each region appears once, even when several districts share it.
     */
    public String[] getAllRegionIds() throws Exception;

    /**
     * Stores the transfer periods of one id on every CAU server.
     */
    public void setTransferBean2Cau(String centerType, TransferBean currentCycle, TransferBean nextCycle) throws Exception;
}
