/*
 * Stand-in for the host framework, which is absent from this project: the object type factory, the id
 * generator, and the one JDBC connection of the session, opened from the URL in jdbc.properties.
 */
package com.ai.appframe2.common;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

public final class ServiceManager {
    private static final ObjectTypeFactory OBJECT_TYPE_FACTORY = new ObjectTypeFactory();
    private static final IdGenerator ID_GENERATOR = new IdGenerator();
    private static Connection connection;

    private ServiceManager() {
    }

    public static ObjectTypeFactory getObjectTypeFactory() {
        return OBJECT_TYPE_FACTORY;
    }

    public static IdGenerator getIdGenerator() {
        return ID_GENERATOR;
    }

    public static synchronized Connection getConnection() throws Exception {
        if (connection == null || connection.isClosed()) {
            Properties settings = new Properties();
            try (InputStream in = ServiceManager.class.getClassLoader().getResourceAsStream("jdbc.properties")) {
                settings.load(in);
            }
            connection = DriverManager.getConnection(settings.getProperty("jdbc.url"),
                    settings.getProperty("jdbc.user"), settings.getProperty("jdbc.password"));
        }
        return connection;
    }
}
