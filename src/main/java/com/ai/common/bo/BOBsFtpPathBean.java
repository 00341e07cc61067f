/*
 * Wraps one record of an FTP path entity as a typed property bag: each column named in the S_
 * constants is stored in the inherited DataContainer, keyed by that column-name string. The object
 * type is looked up once, by the business-object name in m_boName, when the class loads, and the
 * constructor hands it to the superclass. Each of the twelve columns has five accessors: init*
 * goes through initProperty, set* and set*Null go through set, the getter reads get, and the
 * *InitialValue getter reads getOldObj. String columns convert through DataType.getAsString, and
 * the two date columns through DataType.getAsDateTime.
 */
package com.ai.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.ivalues.IBOBsFtpPathValue;

import java.sql.Timestamp;

public class BOBsFtpPathBean extends DataContainer implements DataContainerInterface, IBOBsFtpPathValue {
    /**
     * Key for the ObjectType lookup in the static block, so changing it changes which type
     * metadata every instance of this bean is bound to.
     */
    private static String m_boName = "com.ai.common.bo.BOBsFtpPath";
    /**
     * Each S_ constant is the single key shared by a column's init, set, get and getOldObj calls,
     * so editing one string moves all five accessors of that column together.
     */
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
     * Assigned only in the static block below; the block rethrows any lookup failure as a
     * RuntimeException, so class initialization fails and no bean can be constructed with a null
     * type.
     */
    public static ObjectType S_TYPE = null;

    static {
        try {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public BOBsFtpPathBean() throws AIException {
        // Every instance receives the same shared S_TYPE, so all beans of this class carry one
        // ObjectType.
        super(S_TYPE);
    }

    /**
     * Returns the cached type without needing an instance; the shown body throws nothing despite
     * the declared AIException.
     */
    public static ObjectType getObjectTypeStatic() throws AIException {
        return S_TYPE;
    }

    /**
     * Always throws, so the type fixed by the constructor cannot be swapped afterwards.
     */
    public void setObjectType(ObjectType aType) throws AIException {
        throw new AIException("Cannot reset ObjectType");
    }

    /**
     * Uses initProperty rather than set, so callers loading existing data take a different
     * container path than callers changing a value.
     */
    public void initState(String aValue) {
        this.initProperty(S_State, aValue);
    }

    public void setState(String aValue) {
        this.set(S_State, aValue);
    }

    /**
     * Stores null through set exactly as setState(null) would; the separate method gives callers
     * an explicit way to clear the column.
     */
    public void setStateNull() {
        this.set(S_State, null);
    }

    public String getState() {
        return DataType.getAsString(this.get(S_State));
    }

    /**
     * Reads getOldObj instead of get, returning the value tracked as the old one next to the
     * current value from getState.
     */
    public String getStateInitialValue() {
        return DataType.getAsString(this.getOldObj(S_State));
    }

    public void initLocalPath(String aValue) {
        this.initProperty(S_LocalPath, aValue);
    }

    public void setLocalPath(String aValue) {
        this.set(S_LocalPath, aValue);
    }

    public void setLocalPathNull() {
        this.set(S_LocalPath, null);
    }

    public String getLocalPath() {
        return DataType.getAsString(this.get(S_LocalPath));
    }

    public String getLocalPathInitialValue() {
        return DataType.getAsString(this.getOldObj(S_LocalPath));
    }

    /**
     * Date columns take a Timestamp on the way in, matching the Timestamp the getters return.
     */
    public void initCreatedDate(Timestamp aValue) {
        this.initProperty(S_CreatedDate, aValue);
    }

    public void setCreatedDate(Timestamp aValue) {
        this.set(S_CreatedDate, aValue);
    }

    public void setCreatedDateNull() {
        this.set(S_CreatedDate, null);
    }

    public Timestamp getCreatedDate() {
        // Date columns are converted to a Timestamp through DataType.getAsDateTime.
        return DataType.getAsDateTime(this.get(S_CreatedDate));
    }

    /**
     * Same getAsDateTime conversion as getCreatedDate, applied to the old value instead of the
     * current one.
     */
    public Timestamp getCreatedDateInitialValue() {
        return DataType.getAsDateTime(this.getOldObj(S_CreatedDate));
    }

    public void initLocalPathHis(String aValue) {
        this.initProperty(S_LocalPathHis, aValue);
    }

    public void setLocalPathHis(String aValue) {
        this.set(S_LocalPathHis, aValue);
    }

    public void setLocalPathHisNull() {
        this.set(S_LocalPathHis, null);
    }

    /**
     * The His, Temp and plain path columns are independent keys; setting one never touches the
     * others.
     */
    public String getLocalPathHis() {
        return DataType.getAsString(this.get(S_LocalPathHis));
    }

    public String getLocalPathHisInitialValue() {
        return DataType.getAsString(this.getOldObj(S_LocalPathHis));
    }

    public void initRemotePath(String aValue) {
        this.initProperty(S_RemotePath, aValue);
    }

    public void setRemotePath(String aValue) {
        this.set(S_RemotePath, aValue);
    }

    public void setRemotePathNull() {
        this.set(S_RemotePath, null);
    }

    public String getRemotePath() {
        return DataType.getAsString(this.get(S_RemotePath));
    }

    public String getRemotePathInitialValue() {
        return DataType.getAsString(this.getOldObj(S_RemotePath));
    }

    public void initRemarks(String aValue) {
        this.initProperty(S_Remarks, aValue);
    }

    public void setRemarks(String aValue) {
        this.set(S_Remarks, aValue);
    }

    public void setRemarksNull() {
        this.set(S_Remarks, null);
    }

    public String getRemarks() {
        return DataType.getAsString(this.get(S_Remarks));
    }

    public String getRemarksInitialValue() {
        return DataType.getAsString(this.getOldObj(S_Remarks));
    }

    public void initFtpCode(String aValue) {
        this.initProperty(S_FtpCode, aValue);
    }

    public void setFtpCode(String aValue) {
        this.set(S_FtpCode, aValue);
    }

    public void setFtpCodeNull() {
        this.set(S_FtpCode, null);
    }

    /**
     * Returned as text via getAsString, whatever object the container holds for this key.
     */
    public String getFtpCode() {
        return DataType.getAsString(this.get(S_FtpCode));
    }

    public String getFtpCodeInitialValue() {
        return DataType.getAsString(this.getOldObj(S_FtpCode));
    }

    /**
     * Second date column, handled exactly like CreatedDate, with Timestamp in and getAsDateTime
     * conversion out.
     */
    public void initStateDate(Timestamp aValue) {
        this.initProperty(S_StateDate, aValue);
    }

    public void setStateDate(Timestamp aValue) {
        this.set(S_StateDate, aValue);
    }

    public void setStateDateNull() {
        this.set(S_StateDate, null);
    }

    public Timestamp getStateDate() {
        return DataType.getAsDateTime(this.get(S_StateDate));
    }

    public Timestamp getStateDateInitialValue() {
        return DataType.getAsDateTime(this.getOldObj(S_StateDate));
    }

    public void initRemotePathTemp(String aValue) {
        this.initProperty(S_RemotePathTemp, aValue);
    }

    public void setRemotePathTemp(String aValue) {
        this.set(S_RemotePathTemp, aValue);
    }

    public void setRemotePathTempNull() {
        this.set(S_RemotePathTemp, null);
    }

    public String getRemotePathTemp() {
        return DataType.getAsString(this.get(S_RemotePathTemp));
    }

    public String getRemotePathTempInitialValue() {
        return DataType.getAsString(this.getOldObj(S_RemotePathTemp));
    }

    public void initLocalPathTemp(String aValue) {
        this.initProperty(S_LocalPathTemp, aValue);
    }

    public void setLocalPathTemp(String aValue) {
        this.set(S_LocalPathTemp, aValue);
    }

    public void setLocalPathTempNull() {
        this.set(S_LocalPathTemp, null);
    }

    public String getLocalPathTemp() {
        return DataType.getAsString(this.get(S_LocalPathTemp));
    }

    public String getLocalPathTempInitialValue() {
        return DataType.getAsString(this.getOldObj(S_LocalPathTemp));
    }

    /**
     * FtpPathCode and FtpCode are separate keys, FTP_PATH_CODE and FTP_CODE, so setting one leaves
     * the other unchanged.
     */
    public void initFtpPathCode(String aValue) {
        this.initProperty(S_FtpPathCode, aValue);
    }

    public void setFtpPathCode(String aValue) {
        this.set(S_FtpPathCode, aValue);
    }

    public void setFtpPathCodeNull() {
        this.set(S_FtpPathCode, null);
    }

    public String getFtpPathCode() {
        return DataType.getAsString(this.get(S_FtpPathCode));
    }

    public String getFtpPathCodeInitialValue() {
        return DataType.getAsString(this.getOldObj(S_FtpPathCode));
    }

    /**
     * Last column; it follows the same five-accessor pattern as the rest, so a new column would
     * add its own S_ constant plus these five methods.
     */
    public void initRemotePathHis(String aValue) {
        this.initProperty(S_RemotePathHis, aValue);
    }

    public void setRemotePathHis(String aValue) {
        this.set(S_RemotePathHis, aValue);
    }

    public void setRemotePathHisNull() {
        this.set(S_RemotePathHis, null);
    }

    public String getRemotePathHis() {
        return DataType.getAsString(this.get(S_RemotePathHis));
    }

    /**
     * Like every InitialValue getter, this returns whatever getOldObj holds for the key, converted
     * by getAsString.
     */
    public String getRemotePathHisInitialValue() {
        return DataType.getAsString(this.getOldObj(S_RemotePathHis));
    }
}
