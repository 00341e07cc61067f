package com.ai.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.ivalues.IBOBsParaDetailValue;

/**
 * Row bean over the parameter detail table (BO type named by m_boName); each accessor reads or
 * writes the column named by the matching S_ constant of IBOBsParaDetailValue.
 */
public class BOBsParaDetailBean extends DataContainer implements DataContainerInterface, IBOBsParaDetailValue {
    /**
     * The BO type name, looked up once in the static block below.
     */
    private static String m_boName = "com.ai.common.bo.BOBsParaDetail";
    public static ObjectType S_TYPE = null;

    static {
        // A failed lookup is rethrown, so class initialization fails and no bean of this class can
        // be made.
        try {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public BOBsParaDetailBean() throws AIException {
        super(S_TYPE);
    }

    public void setParaCode(String aValue) {
        // The parameter code is the key under which BsParaDetailCacheImpl holds this row.
        this.set(S_ParaCode, aValue);
    }

    public String getParaCode() {
        return DataType.getAsString(this.get(S_ParaCode));
    }

    public void setPara1(String aValue) {
        this.set(S_Para1, aValue);
    }

    public String getPara1() {
        return DataType.getAsString(this.get(S_Para1));
    }
}
