package com.ai.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 * Row of the static data table: one value of a code type and its name. Each S_ constant is the
 * column name behind the accessor pair of the same name.
 */
public interface IBOBsStaticDataValue extends DataStructInterface
{

    /**
     * CODE_TYPE groups the rows. CODE_VALUE is one value within that type, and CODE_NAME is its
     * name.
     */
    public static final String S_CodeType = "CODE_TYPE";

    public static final String S_CodeValue = "CODE_VALUE";

    public static final String S_CodeName = "CODE_NAME";

    public abstract String getCodeType();

    public abstract String getCodeValue();

    public abstract String getCodeName();

    public abstract void setCodeType(String codeType);

    public abstract void setCodeValue(String codeValue);

    public abstract void setCodeName(String codeName);
}
