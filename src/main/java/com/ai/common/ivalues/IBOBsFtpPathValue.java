/*
 * Describes one FTP path record as a framework data structure: FTP_PATH_CODE names the entry,
 * FTP_CODE is a column it shares with the FTP server record, and local and remote paths each come
 * in plain, TEMP and HIS variants. Each column has an S_ name constant and a getter and setter
 * pair.
 */
package com.ai.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOBsFtpPathValue extends DataStructInterface
{

    public static final String S_State = "STATE";

    public static final String S_LocalPath = "LOCAL_PATH";

    public static final String S_CreatedDate = "CREATED_DATE";

    public static final String S_LocalPathHis = "LOCAL_PATH_HIS";

    public static final String S_RemotePath = "REMOTE_PATH";

    public static final String S_Remarks = "REMARKS";

    /**
     * Uses the same column name as S_FtpCode in IBOBsFtpValue.
     */
    public static final String S_FtpCode = "FTP_CODE";

    public static final String S_StateDate = "STATE_DATE";

    public static final String S_RemotePathTemp = "REMOTE_PATH_TEMP";

    public static final String S_LocalPathTemp = "LOCAL_PATH_TEMP";

    public static final String S_FtpPathCode = "FTP_PATH_CODE";

    public static final String S_RemotePathHis = "REMOTE_PATH_HIS";

    /**
     * STATE is a plain String; this interface fixes no allowed values for it.
     */
    public abstract String getState();

    public abstract String getLocalPath();

    /**
     * Created and state dates use java.sql.Timestamp, so they keep the time of day as well as the
     * date.
     */
    public abstract Timestamp getCreatedDate();

    public abstract String getLocalPathHis();

    public abstract String getRemotePath();

    public abstract String getRemarks();

    public abstract String getFtpCode();

    public abstract Timestamp getStateDate();

    public abstract String getRemotePathTemp();

    public abstract String getLocalPathTemp();

    public abstract String getFtpPathCode();

    public abstract String getRemotePathHis();

    public abstract void setState(String state);

    public abstract void setLocalPath(String localPath);

    public abstract void setCreatedDate(Timestamp createdDate);

    public abstract void setLocalPathHis(String localPathHis);

    public abstract void setRemotePath(String remotePath);

    public abstract void setRemarks(String remarks);

    public abstract void setFtpCode(String ftpCode);

    public abstract void setStateDate(Timestamp stateDate);

    public abstract void setRemotePathTemp(String remotePathTemp);

    public abstract void setLocalPathTemp(String localPathTemp);

    public abstract void setFtpPathCode(String ftpPathCode);

    public abstract void setRemotePathHis(String remotePathHis);
}
