package com.ai.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.ivalues.IBOBsDistrictValue;

/**
 * Row bean over the district table (BO type named by m_boName); each accessor reads or writes
 * the column named by the matching S_ constant of IBOBsDistrictValue.
 */
public class BOBsDistrictBean extends DataContainer implements DataContainerInterface, IBOBsDistrictValue {
    private static String m_boName = "com.ai.common.bo.BOBsDistrict";
    public static ObjectType S_TYPE = null;

    static {
        try {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public BOBsDistrictBean() throws AIException {
        super(S_TYPE);
    }

    public void setSortId(long aValue) {
        this.set("SORT_ID", Long.valueOf(aValue));
    }

    public long getSortId() {
        return DataType.getAsLong(this.get("SORT_ID"));
    }

    public void setDistrictId(long aValue) {
        this.set("DISTRICT_ID", Long.valueOf(aValue));
    }

    public long getDistrictId() {
        return DataType.getAsLong(this.get("DISTRICT_ID"));
    }

    public void setDistrictTypeId(int aValue) {
        this.set("DISTRICT_TYPE_ID", Integer.valueOf(aValue));
    }

    public int getDistrictTypeId() {
        return DataType.getAsInt(this.get("DISTRICT_TYPE_ID"));
    }

    public void setNotes(String aValue) {
        this.set("NOTES", aValue);
    }

    public String getNotes() {
        return (String)DataType.getAsString(this.get("NOTES"));
    }

    public void setCourseFlag(int aValue) {
        this.set("COURSE_FLAG", Integer.valueOf(aValue));
    }

    public int getCourseFlag() {
        return DataType.getAsInt(this.get("COURSE_FLAG"));
    }

    public void setParentDistrictId(long aValue) {
        this.set("PARENT_DISTRICT_ID", Long.valueOf(aValue));
    }

    public long getParentDistrictId() {
        return DataType.getAsLong(this.get("PARENT_DISTRICT_ID"));
    }

    public void setAreaCode(String aValue) {
        this.set("AREA_CODE", aValue);
    }

    public String getAreaCode() {
        return (String)DataType.getAsString(this.get("AREA_CODE"));
    }

    public void setDistrictEnglishName(String aValue) {
        this.set("DISTRICT_ENGLISH_NAME", aValue);
    }

    public String getDistrictEnglishName() {
        return (String)DataType.getAsString(this.get("DISTRICT_ENGLISH_NAME"));
    }

    public void setDistrictName(String aValue) {
        this.set("DISTRICT_NAME", aValue);
    }

    public String getDistrictName() {
        return (String)DataType.getAsString(this.get("DISTRICT_NAME"));
    }

    public void setRegionId(String aValue) {
        this.set("REGION_ID", aValue);
    }

    public String getRegionId() {
        return (String)DataType.getAsString(this.get("REGION_ID"));
    }

    public void setCenterInfoCode(String aValue) {
        this.set("CENTER_INFO_CODE", aValue);
    }

    public String getCenterInfoCode() {
        return (String)DataType.getAsString(this.get("CENTER_INFO_CODE"));
    }

    public void setPostCode(int aValue) {
        this.set("POST_CODE", Integer.valueOf(aValue));
    }

    public int getPostCode() {
        return DataType.getAsInt(this.get("POST_CODE"));
    }

    public void setDistrictTwoNumber(int aValue) {
        this.set("DISTRICT_TWO_NUMBER", Integer.valueOf(aValue));
    }

    public int getDistrictTwoNumber() {
        return DataType.getAsInt(this.get("DISTRICT_TWO_NUMBER"));
    }
}
