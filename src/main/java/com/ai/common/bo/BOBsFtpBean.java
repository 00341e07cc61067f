/*
 * Typed row for FTP servers, built like the other BO beans: the ObjectType is resolved once in the
 * static block, each setter stores its value in the DataContainer under an S_ constant, and each
 * getter converts back through DataType. BaseDAOImpl.getAllBsFtp fills it from SELECT * FROM
 * BS_FTP through initProperty, column by column, not through these setters.
 */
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
            // A failed lookup fails the class initialization, so no bean can be built afterwards.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public BOBsFtpBean() throws AIException {
        super(S_TYPE);
    }

    public void setState(String aValue) {
        this.set(S_State, aValue);
    }

    public String getState() {
        return DataType.getAsString(this.get(S_State));
    }

    public void setPort(int aValue) {
        // Boxed to Integer; getPort converts back through DataType.getAsInt.
        this.set(S_Port, Integer.valueOf(aValue));
    }

    public int getPort() {
        return DataType.getAsInt(this.get(S_Port));
    }

    public void setCreatedDate(Timestamp aValue) {
        // Stored as given; getCreatedDate reads it back through DataType.getAsDateTime, as does
        // getStateDate for the state date.
        this.set(S_CreatedDate, aValue);
    }

    public Timestamp getCreatedDate() {
        return DataType.getAsDateTime(this.get(S_CreatedDate));
    }

    public void setRemarks(String aValue) {
        this.set(S_Remarks, aValue);
    }

    public String getRemarks() {
        return DataType.getAsString(this.get(S_Remarks));
    }

    public void setFtpCode(String aValue) {
        this.set(S_FtpCode, aValue);
    }

    public String getFtpCode() {
        return DataType.getAsString(this.get(S_FtpCode));
    }

    public void setStateDate(Timestamp aValue) {
        this.set(S_StateDate, aValue);
    }

    public Timestamp getStateDate() {
        return DataType.getAsDateTime(this.get(S_StateDate));
    }

    public void setUsername(String aValue) {
        this.set(S_Username, aValue);
    }

    public String getUsername() {
        return DataType.getAsString(this.get(S_Username));
    }

    public void setPassword(String aValue) {
        // Like every String column here, the value is kept and returned as the container holds it,
        // with no change in this bean.
        this.set(S_Password, aValue);
    }

    public String getPassword() {
        return DataType.getAsString(this.get(S_Password));
    }

    public void setHostIp(String aValue) {
        this.set(S_HostIp, aValue);
    }

    public String getHostIp() {
        return DataType.getAsString(this.get(S_HostIp));
    }
}
