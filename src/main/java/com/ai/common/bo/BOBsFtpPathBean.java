package com.ai.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.ivalues.IBOBsFtpPathValue;

import java.sql.Timestamp;

/**
 * Row bean over the BO type named by m_boName; every accessor reads or writes a column by its
 * string key, and each key matches one S_ constant below.
 */
public class BOBsFtpPathBean extends DataContainer implements DataContainerInterface, IBOBsFtpPathValue {
    private static String m_boName = "com.ai.common.bo.BOBsFtpPath";
    public static final String S_State = "STATE";
    public static final String S_LocalPath = "LOCAL_PATH";
    public static final String S_CreatedDate = "CREATED_DATE";
    public static final String S_LocalPathHis = "LOCAL_PATH_HIS";
    public static final String S_RemotePath = "REMOTE_PATH";
    public static final String S_Remarks = "REMARKS";
    public static final String S_FtpCode = "FTP_CODE";
    public static final String S_StateDate = "STATE_DATE";
    public static final String S_RemotePathTemp = "REMOTE_PATH_TEMP";
    public static final String S_LocalPathTemp = "LOCAL_PATH_TEMP";
    public static final String S_FtpPathCode = "FTP_PATH_CODE";
    public static final String S_RemotePathHis = "REMOTE_PATH_HIS";
    /**
     * Stays null only if the static block throws, in which case the class is unusable anyway.
     */
    public static ObjectType S_TYPE = null;

    static {
        try {
            // Resolved once at class load; if the factory cannot find the type, the class fails to
            // initialize, and every later use of it throws instead of running with a null type.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public BOBsFtpPathBean() throws AIException {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException {
        return S_TYPE;
    }

    /**
     * The type is fixed by the constructor from S_TYPE; rejecting any reset keeps this bean bound
     * to its one BO type for its whole life.
     */
    public void setObjectType(ObjectType aType) throws AIException {
        throw new AIException("Cannot reset ObjectType");
    }

    /**
     * init* sets a property through initProperty rather than set; the *InitialValue getters read
     * the old value through getOldObj, so the init path is the one for loading a stored value.
     */
    public void initState(String aValue) {
        this.initProperty("STATE", aValue);
    }

    public void setState(String aValue) {
        this.set("STATE", aValue);
    }

    /**
     * Clears the field to null through set, so the change is made the same way as any other
     * assignment.
     */
    public void setStateNull() {
        this.set("STATE", null);
    }

    public String getState() {
        // The stored object is converted through DataType.getAsString rather than cast directly,
        // so the getter does not depend on how the container holds the raw value.
        return (String)DataType.getAsString(this.get("STATE"));
    }

    public String getStateInitialValue() {
        // Reads the value held before any set calls, which lets callers compare old and current
        // state.
        return (String)DataType.getAsString(this.getOldObj("STATE"));
    }

    public void initLocalPath(String aValue) {
        this.initProperty("LOCAL_PATH", aValue);
    }

    public void setLocalPath(String aValue) {
        this.set("LOCAL_PATH", aValue);
    }

    public void setLocalPathNull() {
        this.set("LOCAL_PATH", null);
    }

    public String getLocalPath() {
        return (String)DataType.getAsString(this.get("LOCAL_PATH"));
    }

    public String getLocalPathInitialValue() {
        return (String)DataType.getAsString(this.getOldObj("LOCAL_PATH"));
    }

    public void initCreatedDate(Timestamp aValue) {
        this.initProperty("CREATED_DATE", aValue);
    }

    public void setCreatedDate(Timestamp aValue) {
        this.set("CREATED_DATE", aValue);
    }

    public void setCreatedDateNull() {
        this.set("CREATED_DATE", null);
    }

    public Timestamp getCreatedDate() {
        // Date columns are converted through DataType.getAsDateTime before the cast to Timestamp.
        return (Timestamp)DataType.getAsDateTime(this.get("CREATED_DATE"));
    }

    public Timestamp getCreatedDateInitialValue() {
        // Like the other *InitialValue getters, this returns the prior value instead of the
        // current one.
        return (Timestamp)DataType.getAsDateTime(this.getOldObj("CREATED_DATE"));
    }

    public void initLocalPathHis(String aValue) {
        this.initProperty("LOCAL_PATH_HIS", aValue);
    }

    public void setLocalPathHis(String aValue) {
        this.set("LOCAL_PATH_HIS", aValue);
    }

    public void setLocalPathHisNull() {
        this.set("LOCAL_PATH_HIS", null);
    }

    public String getLocalPathHis() {
        return (String)DataType.getAsString(this.get("LOCAL_PATH_HIS"));
    }

    public String getLocalPathHisInitialValue() {
        return (String)DataType.getAsString(this.getOldObj("LOCAL_PATH_HIS"));
    }

    public void initRemotePath(String aValue) {
        this.initProperty("REMOTE_PATH", aValue);
    }

    public void setRemotePath(String aValue) {
        this.set("REMOTE_PATH", aValue);
    }

    public void setRemotePathNull() {
        this.set("REMOTE_PATH", null);
    }

    public String getRemotePath() {
        return (String)DataType.getAsString(this.get("REMOTE_PATH"));
    }

    public String getRemotePathInitialValue() {
        return (String)DataType.getAsString(this.getOldObj("REMOTE_PATH"));
    }

    public void initRemarks(String aValue) {
        this.initProperty("REMARKS", aValue);
    }

    public void setRemarks(String aValue) {
        this.set("REMARKS", aValue);
    }

    public void setRemarksNull() {
        this.set("REMARKS", null);
    }

    public String getRemarks() {
        return (String)DataType.getAsString(this.get("REMARKS"));
    }

    public String getRemarksInitialValue() {
        return (String)DataType.getAsString(this.getOldObj("REMARKS"));
    }

    public void initFtpCode(String aValue) {
        this.initProperty("FTP_CODE", aValue);
    }

    public void setFtpCode(String aValue) {
        this.set("FTP_CODE", aValue);
    }

    public void setFtpCodeNull() {
        this.set("FTP_CODE", null);
    }

    public String getFtpCode() {
        return (String)DataType.getAsString(this.get("FTP_CODE"));
    }

    public String getFtpCodeInitialValue() {
        return (String)DataType.getAsString(this.getOldObj("FTP_CODE"));
    }

    public void initStateDate(Timestamp aValue) {
        this.initProperty("STATE_DATE", aValue);
    }

    public void setStateDate(Timestamp aValue) {
        this.set("STATE_DATE", aValue);
    }

    public void setStateDateNull() {
        this.set("STATE_DATE", null);
    }

    public Timestamp getStateDate() {
        return (Timestamp)DataType.getAsDateTime(this.get("STATE_DATE"));
    }

    public Timestamp getStateDateInitialValue() {
        return (Timestamp)DataType.getAsDateTime(this.getOldObj("STATE_DATE"));
    }

    public void initRemotePathTemp(String aValue) {
        this.initProperty("REMOTE_PATH_TEMP", aValue);
    }

    public void setRemotePathTemp(String aValue) {
        this.set("REMOTE_PATH_TEMP", aValue);
    }

    public void setRemotePathTempNull() {
        this.set("REMOTE_PATH_TEMP", null);
    }

    public String getRemotePathTemp() {
        return (String)DataType.getAsString(this.get("REMOTE_PATH_TEMP"));
    }

    public String getRemotePathTempInitialValue() {
        return (String)DataType.getAsString(this.getOldObj("REMOTE_PATH_TEMP"));
    }

    public void initLocalPathTemp(String aValue) {
        this.initProperty("LOCAL_PATH_TEMP", aValue);
    }

    public void setLocalPathTemp(String aValue) {
        this.set("LOCAL_PATH_TEMP", aValue);
    }

    public void setLocalPathTempNull() {
        this.set("LOCAL_PATH_TEMP", null);
    }

    public String getLocalPathTemp() {
        return (String)DataType.getAsString(this.get("LOCAL_PATH_TEMP"));
    }

    public String getLocalPathTempInitialValue() {
        return (String)DataType.getAsString(this.getOldObj("LOCAL_PATH_TEMP"));
    }

    public void initFtpPathCode(String aValue) {
        this.initProperty("FTP_PATH_CODE", aValue);
    }

    public void setFtpPathCode(String aValue) {
        this.set("FTP_PATH_CODE", aValue);
    }

    public void setFtpPathCodeNull() {
        this.set("FTP_PATH_CODE", null);
    }

    public String getFtpPathCode() {
        return (String)DataType.getAsString(this.get("FTP_PATH_CODE"));
    }

    public String getFtpPathCodeInitialValue() {
        return (String)DataType.getAsString(this.getOldObj("FTP_PATH_CODE"));
    }

    public void initRemotePathHis(String aValue) {
        this.initProperty("REMOTE_PATH_HIS", aValue);
    }

    public void setRemotePathHis(String aValue) {
        this.set("REMOTE_PATH_HIS", aValue);
    }

    public void setRemotePathHisNull() {
        this.set("REMOTE_PATH_HIS", null);
    }

    public String getRemotePathHis() {
        return (String)DataType.getAsString(this.get("REMOTE_PATH_HIS"));
    }

    public String getRemotePathHisInitialValue() {
        return (String)DataType.getAsString(this.getOldObj("REMOTE_PATH_HIS"));
    }
}
