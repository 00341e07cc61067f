/*
 * Describes one FTP server record as a framework data structure: host IP, port, username and
 * password for a connection, FTP_CODE to name it, plus state, remarks and two timestamps.
 */
package com.ai.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOBsFtpValue extends DataStructInterface
{

    public static final String S_State = "STATE";

    public static final String S_Port = "PORT";

    public static final String S_CreatedDate = "CREATED_DATE";

    public static final String S_Remarks = "REMARKS";

    /**
     * FTP path rows carry a column with this same FTP_CODE name.
     */
    public static final String S_FtpCode = "FTP_CODE";

    public static final String S_StateDate = "STATE_DATE";

    public static final String S_Username = "USERNAME";

    public static final String S_Password = "PASSWORD";

    public static final String S_HostIp = "HOST_IP";

    public abstract String getState();

    public abstract int getPort();

    /**
     * Created and state dates are java.sql.Timestamp values, as in the FTP path record.
     */
    public abstract Timestamp getCreatedDate();

    public abstract String getRemarks();

    public abstract String getFtpCode();

    public abstract Timestamp getStateDate();

    public abstract String getUsername();

    public abstract String getPassword();

    public abstract String getHostIp();

    public abstract void setState(String state);

    public abstract void setPort(int port);

    public abstract void setCreatedDate(Timestamp createdDate);

    public abstract void setRemarks(String remarks);

    public abstract void setFtpCode(String ftpCode);

    public abstract void setStateDate(Timestamp stateDate);

    public abstract void setUsername(String username);

    public abstract void setPassword(String password);

    public abstract void setHostIp(String hostIp);
}
