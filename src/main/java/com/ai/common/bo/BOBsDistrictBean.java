/*
 * Typed row for districts, built on the DataContainer of the framework: the static block resolves
 * the BO ObjectType once per class load, every instance is created on that shared type, and each
 * setter boxes its argument into the container under an S_ column constant while the matching
 * getter converts the stored value back through DataType. BaseDAOImpl fills these beans column by
 * column through initProperty rather than through the setters, and DistrictCacheImpl reads the
 * region id, center code and two-digit number through IBOBsDistrictValue.
 */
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
            // Runs once, before any constructor; a lookup failure becomes a RuntimeException, so
            // the class fails to initialize and every later use of it throws instead of working
            // with a null S_TYPE.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public BOBsDistrictBean() throws AIException {
        // Every bean of this class shares the one S_TYPE resolved in the static block.
        super(S_TYPE);
    }

    public void setSortId(long aValue) {
        // Boxed to Long so the container holds an object; getSortId turns whatever is stored back
        // into a long through DataType.getAsLong.
        this.set(S_SortId, Long.valueOf(aValue));
    }

    public long getSortId() {
        // Beans filled by BaseDAOImpl hold whatever JDBC getObject gave for the column, so this
        // conversion is what yields the long.
        return DataType.getAsLong(this.get(S_SortId));
    }

    public void setDistrictId(long aValue) {
        this.set(S_DistrictId, Long.valueOf(aValue));
    }

    public long getDistrictId() {
        return DataType.getAsLong(this.get(S_DistrictId));
    }

    public void setDistrictTypeId(int aValue) {
        this.set(S_DistrictTypeId, Integer.valueOf(aValue));
    }

    public int getDistrictTypeId() {
        return DataType.getAsInt(this.get(S_DistrictTypeId));
    }

    public void setNotes(String aValue) {
        this.set(S_Notes, aValue);
    }

    public String getNotes() {
        return DataType.getAsString(this.get(S_Notes));
    }

    public void setCourseFlag(int aValue) {
        this.set(S_CourseFlag, Integer.valueOf(aValue));
    }

    public int getCourseFlag() {
        return DataType.getAsInt(this.get(S_CourseFlag));
    }

    public void setParentDistrictId(long aValue) {
        this.set(S_ParentDistrictId, Long.valueOf(aValue));
    }

    public long getParentDistrictId() {
        return DataType.getAsLong(this.get(S_ParentDistrictId));
    }

    public void setAreaCode(String aValue) {
        this.set(S_AreaCode, aValue);
    }

    public String getAreaCode() {
        return DataType.getAsString(this.get(S_AreaCode));
    }

    public void setDistrictEnglishName(String aValue) {
        this.set(S_DistrictEnglishName, aValue);
    }

    public String getDistrictEnglishName() {
        return DataType.getAsString(this.get(S_DistrictEnglishName));
    }

    public void setDistrictName(String aValue) {
        this.set(S_DistrictName, aValue);
    }

    public String getDistrictName() {
        return DataType.getAsString(this.get(S_DistrictName));
    }

    public void setRegionId(String aValue) {
        // Kept as a String key: DistrictCacheImpl skips districts whose region id is blank and
        // uses it in keys such as "MRN^571".
        this.set(S_RegionId, aValue);
    }

    public String getRegionId() {
        return DataType.getAsString(this.get(S_RegionId));
    }

    public void setCenterInfoCode(String aValue) {
        // DistrictCacheImpl adds the region id to the list under "MCR^" plus this code, creating
        // that list when the center is not in the center table.
        this.set(S_CenterInfoCode, aValue);
    }

    public String getCenterInfoCode() {
        return DataType.getAsString(this.get(S_CenterInfoCode));
    }

    public void setPostCode(int aValue) {
        this.set(S_PostCode, Integer.valueOf(aValue));
    }

    public int getPostCode() {
        return DataType.getAsInt(this.get(S_PostCode));
    }

    public void setDistrictTwoNumber(int aValue) {
        // DistrictCacheImpl records it only when greater than 0, e.g. 71 gives "MRN^571" to 71 and
        // "MNR^71" to "571".
        this.set(S_DistrictTwoNumber, Integer.valueOf(aValue));
    }

    public int getDistrictTwoNumber() {
        return DataType.getAsInt(this.get(S_DistrictTwoNumber));
    }
}
