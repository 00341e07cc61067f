/*
 * Typed row of static code data, holding a code type, a code value and a code name; the BO
 * ObjectType is resolved once when the class loads, and BaseDAOImpl.getAllBsStaticData fills one
 * bean per row of BS_STATIC_DATA through initProperty, while every getter reads back through
 * DataType.getAsString.
 */
package com.ai.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.ivalues.IBOBsStaticDataValue;

/**
 * Row bean over the static data table (BO type named by m_boName); each accessor reads or writes
 * the column named by the matching S_ constant of IBOBsStaticDataValue.
 */
public class BOBsStaticDataBean extends DataContainer implements DataContainerInterface, IBOBsStaticDataValue {
    private static String m_boName = "com.ai.common.bo.BOBsStaticData";
    public static ObjectType S_TYPE = null;

    static {
        try {
            // A failed lookup fails the class initialization, so later uses throw rather than
            // build beans on a null type.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public BOBsStaticDataBean() throws AIException {
        super(S_TYPE);
    }

    public void setCodeType(String aValue) {
        this.set(S_CodeType, aValue);
    }

    public String getCodeType() {
        return DataType.getAsString(this.get(S_CodeType));
    }

    /**
     * Code value and code name are stored as plain strings under their own S_ constants.
     */
    public void setCodeValue(String aValue) {
        this.set(S_CodeValue, aValue);
    }

    public String getCodeValue() {
        return DataType.getAsString(this.get(S_CodeValue));
    }

    public void setCodeName(String aValue) {
        this.set(S_CodeName, aValue);
    }

    public String getCodeName() {
        return DataType.getAsString(this.get(S_CodeName));
    }
}
