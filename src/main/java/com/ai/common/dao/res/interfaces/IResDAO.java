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
}
