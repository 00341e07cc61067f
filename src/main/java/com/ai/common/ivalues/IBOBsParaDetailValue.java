package com.ai.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 * Row of the parameter detail table. Each S_ constant is the column name behind the accessor pair
 * of the same name.
 */
public interface IBOBsParaDetailValue extends DataStructInterface
{

    /**
     * Code of the parameter, such as X_GLOBAL_SWITCH_BCC.
     */
    public static final String S_ParaCode = "PARA_CODE";

    /**
     * First value of the parameter. In the tests X_GLOBAL_SWITCH_BCC is '1' for on and ' 0 ' for
     * off.
     */
    public static final String S_Para1 = "PARA1";

    public abstract String getParaCode();

    public abstract String getPara1();

    public abstract void setParaCode(String paraCode);

    public abstract void setPara1(String para1);
}
