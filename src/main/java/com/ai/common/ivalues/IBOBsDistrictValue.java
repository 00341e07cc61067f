/*
 * Describes one district record as a framework data structure that also meets the security
 * framework's district contract: each S_ constant gives the column name behind one property, and a
 * getter and setter pair per column carries its value with a fixed Java type.
 */
package com.ai.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

public interface IBOBsDistrictValue extends DataStructInterface,IDistrictValue
{

    public static final String S_SortId = "SORT_ID";

    public static final String S_DistrictId = "DISTRICT_ID";

    public static final String S_DistrictTypeId = "DISTRICT_TYPE_ID";

    public static final String S_Notes = "NOTES";

    public static final String S_CourseFlag = "COURSE_FLAG";

    public static final String S_ParentDistrictId = "PARENT_DISTRICT_ID";

    public static final String S_AreaCode = "AREA_CODE";

    public static final String S_DistrictEnglishName = "DISTRICT_ENGLISH_NAME";

    public static final String S_DistrictName = "DISTRICT_NAME";

    /**
     * REGION_ID is a String, the same type the center routing classes hand to getCenterByRegionId.
     */
    public static final String S_RegionId = "REGION_ID";

    public static final String S_CenterInfoCode = "CENTER_INFO_CODE";

    public static final String S_PostCode = "POST_CODE";

    public static final String S_DistrictTwoNumber = "DISTRICT_TWO_NUMBER";

    /**
     * Numeric columns use primitive types, so these getters have no null to return for an empty
     * column.
     */
    public abstract long getSortId();

    public abstract long getDistrictId();

    public abstract int getDistrictTypeId();

    public abstract String getNotes();

    public abstract int getCourseFlag();

    /**
     * The parent district id is a long, the same type as DISTRICT_ID itself.
     */
    public abstract long getParentDistrictId();

    public abstract String getAreaCode();

    public abstract String getDistrictEnglishName();

    public abstract String getDistrictName();

    public abstract String getRegionId();

    public abstract String getCenterInfoCode();

    /**
     * Post code and district two number are int values, so any leading zeros are not kept.
     */
    public abstract int getPostCode();

    public abstract int getDistrictTwoNumber();

    public abstract void setSortId(long sortId);

    public abstract void setDistrictId(long districtId);

    public abstract void setDistrictTypeId(int districtTypeId);

    public abstract void setNotes(String notes);

    public abstract void setCourseFlag(int courseFlag);

    public abstract void setParentDistrictId(long parentDistrictId);

    public abstract void setAreaCode(String areaCode);

    public abstract void setDistrictEnglishName(String districtEnglishName);

    public abstract void setDistrictName(String districtName);

    public abstract void setRegionId(String regionId);

    public abstract void setCenterInfoCode(String centerInfoCode);

    public abstract void setPostCode(int postCode);

    public abstract void setDistrictTwoNumber(int districtTwoNumber);
}
