import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.appframe2.complex.center.interfaces.ICenter;

import java.sql.Connection;
import java.sql.PreparedStatement;

/**
 * Does the host's part for one run: loads a few centers, districts and HLR segments, then routes
 * each "<type> <value>" pair of the command line (BillId, CustId, AcctId, UserId, OrderId,
 * OrderCode, PaymentId, VpmnGroupId) through com.ai.common.center.<type>CenterImpl and prints the
 * center and region, or the error.
 */
public class RouteExample {

    /**
     * Centers are inserted first, because each district names a center code from this table.
     */
    private static final String[][] CENTERS = { { "CENTER_A", "Center A" }, { "CENTER_B", "Center B" } };

    /** region id, region number, center */
    private static final Object[][] REGIONS = {
        { "571", Integer.valueOf(71), "CENTER_A" },
        { "572", Integer.valueOf(72), "CENTER_A" },
        { "573", Integer.valueOf(73), "CENTER_B" } };

    /** HLR segment, region id */
    private static final String[][] HLR_SEGMENTS = { { "1390571", "571" }, { "1390572", "572" }, { "13905730", "573" } };

    public static void main(String[] args) throws Exception {
        // Rows go in before any routing, in the order centers, districts, HLR segments, so every
        // row is stored after the rows it names.
        for (int i = 0; i < CENTERS.length; i++) {
            insert("INSERT INTO BS_CENTER (CENTER_CODE, CENTER_NAME) VALUES (?, ?)", CENTERS[i]);
        }
        for (int i = 0; i < REGIONS.length; i++) {
            // Each region becomes one district whose district id and region id are both the region
            // id, e.g. "571" with number 71 and center CENTER_A.
            insert("INSERT INTO BS_DISTRICT (DISTRICT_ID, DISTRICT_NAME, REGION_ID, DISTRICT_TWO_NUMBER, CENTER_INFO_CODE)"
                    + " VALUES (?, ?, ?, ?, ?)", new Object[] { REGIONS[i][0], "Region " + REGIONS[i][0], REGIONS[i][0], REGIONS[i][1], REGIONS[i][2] });
        }
        for (int i = 0; i < HLR_SEGMENTS.length; i++) {
            insert("INSERT INTO RES_NUM_HLR (HLR_SEGMENT, REGION_ID) VALUES (?, ?)", HLR_SEGMENTS[i]);
        }
        // Arguments are read in pairs; a trailing odd argument is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) {
            try {
                // The type names the class, e.g. "BillId" loads
                // com.ai.common.center.BillIdCenterImpl; an unknown type throws and is printed
                // like any routing error.
                ICenter center = (ICenter) Class.forName("com.ai.common.center." + args[i] + "CenterImpl").getDeclaredConstructor().newInstance();
                CenterInfo info = center.getCenterByValue(args[i + 1]);
                System.out.println(args[i] + " " + args[i + 1] + ": center " + info.getCenter() + ", region " + info.getRegion());
            } catch (Exception ex) {
                System.out.println(args[i] + " " + args[i + 1] + ": " + ex);
            }
        }
    }

    private static void insert(String sql, Object[] values) throws Exception {
        Connection connection = ServiceManager.getConnection();
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }
}
