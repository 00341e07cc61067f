/*
 * Offers static calls that route ids to region ids, and region ids to their center and region
 * number. The ids are bill, customer, account, user, VPMN group, order and payment ids. Each call
 * asks ProviderLoader for the cached ICenterUtil, so the class named by center.util.impl, or the
 * gz default, gives the answer. Any exception that provider throws passes through unchanged. Only
 * the undated ICenterUtil variants are exposed here.
 */
package com.ai.common.util;

import com.ai.common.provider.ProviderLoader;

/**
 * Static entry to the center rules: each method hands on to the configured provider's
 * ICenterUtil.
 */
public final class CenterUtil {

    private CenterUtil() {
    }

    /**
     * center.util.impl is read again on every call, so changing that system property switches the
     * provider for later calls. Each class name keeps its own cached instance.
     */
    public static String getRegionIdByBillId(String billId) throws Exception {
        return ProviderLoader.getCenterUtilInstance().getRegionIdByBillId(billId);
    }

    public static String getRegionIdByCustId(long custId) throws Exception {
        return ProviderLoader.getCenterUtilInstance().getRegionIdByCustId(custId);
    }

    public static String getRegionIdByAcctId(long acctId) throws Exception {
        return ProviderLoader.getCenterUtilInstance().getRegionIdByAcctId(acctId);
    }

    public static String getRegionIdByUserId(long userId) throws Exception {
        return ProviderLoader.getCenterUtilInstance().getRegionIdByUserId(userId);
    }

    public static String getRegionIdByVpmnGroupId(long vpmnGroupId) throws Exception {
        return ProviderLoader.getCenterUtilInstance().getRegionIdByVpmnGroupId(vpmnGroupId);
    }

    public static String getRegionIdByOrderCode(String orderCode) throws Exception {
        return ProviderLoader.getCenterUtilInstance().getRegionIdByOrderCode(orderCode);
    }

    public static String getRegionIdByPaymentId(String paymentId) throws Exception {
        return ProviderLoader.getCenterUtilInstance().getRegionIdByPaymentId(paymentId);
    }

    public static String getRegionIdByOrderId(long orderId) throws Exception {
        return ProviderLoader.getCenterUtilInstance().getRegionIdByOrderId(orderId);
    }

    public static String getCenterByRegionId(String regionId) throws Exception {
        return ProviderLoader.getCenterUtilInstance().getCenterByRegionId(regionId);
    }

    public static Long getRegionNumberByRegionId(String regionId) throws Exception {
        return ProviderLoader.getCenterUtilInstance().getRegionNumberByRegionId(regionId);
    }

    public static String[] getAllRegionIds() throws Exception {
        return ProviderLoader.getCenterUtilInstance().getAllRegionIds();
    }
}
