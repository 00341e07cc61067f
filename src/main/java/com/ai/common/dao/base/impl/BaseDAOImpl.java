/*
 * Reads the base reference tables with plain JDBC. Each bean-table getter runs SELECT * through
 * queryBeans, which builds one bean per row via initProperty, then copies the list into a typed
 * array; getAllBsCenter maps its two columns by hand, and both i18n getters share getI18nResource
 * with a fixed resource type. Statements and result sets are closed by try-with-resources after
 * each call.
 */
package com.ai.common.dao.base.impl;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ServiceManager;
import com.ai.common.bo.BOBsDistrictBean;
import com.ai.common.bo.BOBsFtpBean;
import com.ai.common.bo.BOBsFtpPathBean;
import com.ai.common.bo.BOBsParaDetailBean;
import com.ai.common.bo.BOBsStaticDataBean;
import com.ai.common.bo.BsCenter;
import com.ai.common.dao.base.interfaces.IBaseDAO;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.ivalues.IBOBsFtpPathValue;
import com.ai.common.ivalues.IBOBsFtpValue;
import com.ai.common.ivalues.IBOBsParaDetailValue;
import com.ai.common.ivalues.IBOBsStaticDataValue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * JDBC reads of the base reference tables over the session connection of ServiceManager; the
 * connection belongs to the host and is never closed here.
 */
public class BaseDAOImpl implements IBaseDAO {

    public HashMap getJavaI18nResource(String localeCode) throws Exception {
        // "JAVA" and "JS" pick the RES_TYPE; the locale code is bound as given.
        return getI18nResource("JAVA", localeCode);
    }

    public HashMap getJsI18nResource(String localeCode) throws Exception {
        return getI18nResource("JS", localeCode);
    }

    public IBOBsStaticDataValue[] getAllBsStaticData() throws Exception {
        // With SELECT *, each column of the table becomes a property under its upper-case label.
        List list = queryBeans("SELECT * FROM BS_STATIC_DATA", BOBsStaticDataBean.class);
        // toArray fills the presized typed array, so the cast holds; an empty table yields an
        // empty array, not null.
        return (IBOBsStaticDataValue[])list.toArray(new IBOBsStaticDataValue[list.size()]);
    }

    public IBOBsDistrictValue[] getAllBsDistrict() throws Exception {
        List list = queryBeans("SELECT * FROM BS_DISTRICT", BOBsDistrictBean.class);
        return (IBOBsDistrictValue[])list.toArray(new IBOBsDistrictValue[list.size()]);
    }

    public IBOBsFtpValue[] getAllBsFtp() throws Exception {
        List list = queryBeans("SELECT * FROM BS_FTP", BOBsFtpBean.class);
        return (IBOBsFtpValue[])list.toArray(new IBOBsFtpValue[list.size()]);
    }

    public IBOBsFtpPathValue[] getAllBsFtpPath() throws Exception {
        List list = queryBeans("SELECT * FROM BS_FTP_PATH", BOBsFtpPathBean.class);
        return (IBOBsFtpPathValue[])list.toArray(new IBOBsFtpPathValue[list.size()]);
    }

    public IBOBsParaDetailValue[] getAllBsParaDetail() throws Exception {
        List list = queryBeans("SELECT * FROM BS_PARA_DETAIL", BOBsParaDetailBean.class);
        return (IBOBsParaDetailValue[])list.toArray(new IBOBsParaDetailValue[list.size()]);
    }

    public BsCenter[] getAllBsCenter() throws Exception {
        List list = new ArrayList();
        Connection conn = ServiceManager.getConnection();
        // Columns are read by name, so their order in the query does not matter.
        try (PreparedStatement ps = conn.prepareStatement("SELECT CENTER_CODE, CENTER_NAME FROM BS_CENTER");
             ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                BsCenter center = new BsCenter();
                center.setCenterCode(rs.getString("CENTER_CODE"));
                center.setCenterName(rs.getString("CENTER_NAME"));
                list.add(center);
            }
        }
        // No rows gives an empty array.
        return (BsCenter[])list.toArray(new BsCenter[list.size()]);
    }

    private HashMap getI18nResource(String resType, String localeCode) throws Exception {
        HashMap map = new HashMap();
        Connection conn = ServiceManager.getConnection();
        try (PreparedStatement ps = conn.prepareStatement(
                "SELECT RES_KEY, RES_VALUE FROM BS_I18N_RESOURCE WHERE RES_TYPE = ? AND LOCALE_CODE = ?")) {
            ps.setString(1, resType);
            ps.setString(2, localeCode);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // Duplicate RES_KEY rows overwrite one another, and with no ORDER BY, which
                    // one wins is not fixed.
                    map.put(rs.getString("RES_KEY"), rs.getString("RES_VALUE"));
                }
            }
        }
        return map;
    }

    /**
     * One bean of beanClass per row, each column loaded through initProperty under its upper-case
     * label.
     */
    private List queryBeans(String sql, Class beanClass) throws Exception {
        List list = new ArrayList();
        Connection conn = ServiceManager.getConnection();
        try (PreparedStatement ps = conn.prepareStatement(sql);
             ResultSet rs = ps.executeQuery()) {
            // Read once before the loop, since the column count and labels are the same for every
            // row.
            ResultSetMetaData metaData = rs.getMetaData();
            int count = metaData.getColumnCount();
            while (rs.next()) {
                // Needs a no-argument constructor; an AIException thrown by it arrives wrapped in
                // an InvocationTargetException.
                Object bean = beanClass.getDeclaredConstructor().newInstance();
                // JDBC columns are numbered from 1, so i runs from 1 to count inclusive.
                for (int i = 1; i <= count; i++) {
                    ((DataContainerInterface)bean).initProperty(metaData.getColumnLabel(i).toUpperCase(), rs.getObject(i));
                }
                list.add(bean);
            }
        }
        // Beans come in the order the database returned the rows, which SELECT * gives without any
        // ORDER BY.
        return list;
    }
}
