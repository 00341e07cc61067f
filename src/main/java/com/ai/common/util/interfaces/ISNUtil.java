/*
 * Declares generators of new ids: customer, party, user, account, group bill, VPMN group, order
 * code and payment ids. Most of them take a province id. Numeric ids are long, while order codes
 * and payment ids are strings.
 */
package com.ai.common.util.interfaces;

/**
 * Generation of new ids; an id generated for a region carries that region's number.
 */
public interface ISNUtil {

    public long generatorPersonCustId(String provinceId) throws Exception;

    public long generatorGroupCustId(String provinceId) throws Exception;

    public long generatorPersonPartyId(String provinceId) throws Exception;

    public long generatorGroupPartyId(String provinceId) throws Exception;

    public long generatorFamilyCustId(String provinceId) throws Exception;

    public long generatorVpmnCustId(String provinceId) throws Exception;

    /**
     * This is the one member that generates nothing: it maps an existing customer id to an int
     * type.
     */
    public int getCustTypeByCustomerId(long customerId) throws Exception;

    public long generatorUserId(String provinceId) throws Exception;

    public long generatorAcctId(String provinceId) throws Exception;

    public long generatorGroupBillId(String provinceId) throws Exception;

    public long generatorVpmnGroupId(String provinceId) throws Exception;

    public String generatorOrderCode(String provinceId) throws Exception;

    public String generatorPaymentId(String provinceId) throws Exception;

    /**
     * These five overloads take no province id: one for accounts and one for each of four customer
     * kinds.
     */
    public long generatorAcctId() throws Exception;

    public long generatorPersonCustId() throws Exception;

    public long generatorGroupCustId() throws Exception;

    public long generatorFamilyCustId() throws Exception;

    public long generatorVpmnCustId() throws Exception;
}
