/*
 * Reads two lookup tables into arrays: every HLR segment with its region, and the center values
 * recorded for one center type. Each method takes the current connection from ServiceManager and
 * closes only its statement and result set through try-with-resources. Rows are gathered in a list
 * and then copied into a typed array, so an empty table gives an empty array, not null.
 */
package com.ai.common.dao.res.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.common.bo.ResNumHlr;
import com.ai.common.dao.res.interfaces.IResDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * JDBC reads of the HLR segments and transfer ids over the session connection of ServiceManager;
 * the connection belongs to the host and is never closed here.
 */
public class ResDAOImpl implements IResDAO {

    /**
     * No ORDER BY is given, so the rows come back in whatever order the database returns them.
     */
    public ResNumHlr[] getAllResNumHlr() throws Exception {
        List list = new ArrayList();
        Connection conn = ServiceManager.getConnection();
        try (PreparedStatement ps = conn.prepareStatement("SELECT HLR_SEGMENT, REGION_ID FROM RES_NUM_HLR");
             ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                ResNumHlr hlr = new ResNumHlr();
                hlr.setHlrSegment(rs.getString("HLR_SEGMENT"));
                hlr.setRegionId(rs.getString("REGION_ID"));
                list.add(hlr);
            }
        }
        return (ResNumHlr[])list.toArray(new ResNumHlr[list.size()]);
    }

    public String[] getTransferValues(String centerType) throws Exception {
        List list = new ArrayList();
        Connection conn = ServiceManager.getConnection();
        // The center type is bound as a parameter rather than concatenated into the SQL text.
        try (PreparedStatement ps = conn.prepareStatement("SELECT CENTER_VALUE FROM BS_TRANSFER_ID WHERE CENTER_TYPE = ?")) {
            ps.setString(1, centerType);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    list.add(rs.getString("CENTER_VALUE"));
                }
            }
        }
        return (String[])list.toArray(new String[list.size()]);
    }
}
