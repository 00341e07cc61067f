package com.ai.common.dao.res.interfaces;

import com.ai.common.bo.ResNumHlr;

/**
 * Loader for the resource number HLR table.
 */
public interface IResDAO
{

    /**
     * Returns every row, with no filter.
     */
    public abstract ResNumHlr[] getAllResNumHlr() throws Exception;

    /**
     * Returns the values of one center type (BillId, CustId, AcctId, UserId) that have a transfer.
     */
    public abstract String[] getTransferValues(String centerType) throws Exception;
}
