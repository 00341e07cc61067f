package com.ai.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.ivalues.IBOBsFtpValue;

import java.sql.Timestamp;

/**
 * Row bean over the FTP server table (BO type named by m_boName); each accessor reads or writes
 * the column named by the matching S_ constant of IBOBsFtpValue.
 */
public class BOBsFtpBean extends DataContainer implements DataContainerInterface, IBOBsFtpValue {
    private static String m_boName = "com.ai.common.bo.BOBsFtp";
    public static ObjectType S_TYPE = null;

    static {
        try {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public BOBsFtpBean() throws AIException {
        super(S_TYPE);
    }

    public void setState(String aValue) {
        this.set("STATE", aValue);
    }

    public String getState() {
        return (String)DataType.getAsString(this.get("STATE"));
    }

    public void setPort(int aValue) {
        this.set("PORT", Integer.valueOf(aValue));
    }

    public int getPort() {
        return DataType.getAsInt(this.get("PORT"));
    }

    public void setCreatedDate(Timestamp aValue) {
        this.set("CREATED_DATE", aValue);
    }

    public Timestamp getCreatedDate() {
        return (Timestamp)DataType.getAsDateTime(this.get("CREATED_DATE"));
    }

    public void setRemarks(String aValue) {
        this.set("REMARKS", aValue);
    }

    public String getRemarks() {
        return (String)DataType.getAsString(this.get("REMARKS"));
    }

    public void setFtpCode(String aValue) {
        this.set("FTP_CODE", aValue);
    }

    public String getFtpCode() {
        return (String)DataType.getAsString(this.get("FTP_CODE"));
    }

    public void setStateDate(Timestamp aValue) {
        this.set("STATE_DATE", aValue);
    }

    public Timestamp getStateDate() {
        return (Timestamp)DataType.getAsDateTime(this.get("STATE_DATE"));
    }

    public void setUsername(String aValue) {
        this.set("USERNAME", aValue);
    }

    public String getUsername() {
        return (String)DataType.getAsString(this.get("USERNAME"));
    }

    public void setPassword(String aValue) {
        this.set("PASSWORD", aValue);
    }

    public String getPassword() {
        return (String)DataType.getAsString(this.get("PASSWORD"));
    }

    public void setHostIp(String aValue) {
        this.set("HOST_IP", aValue);
    }

    public String getHostIp() {
        return (String)DataType.getAsString(this.get("HOST_IP"));
    }
}
