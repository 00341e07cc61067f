/*
 * Resolves configuration values and provider implementations at run time. The static block loads
 * common.properties from the classpath once, when the class is initialised. Any failure there,
 * including a missing file (Properties.load rejects a null stream), becomes a RuntimeException,
 * and the class is then unusable. getInstance builds an object reflectively through the class's
 * no-argument constructor. It caches that object in INSTANCES under the class lock, so every later
 * request for the same name shares it.
 */
package com.ai.common.provider;

import com.ai.common.util.interfaces.ICenterUtil;
import com.ai.secframe.orgmodel.bussiness.interfaces.IDistrict;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * Gives the configured providers, named in common.properties; a system property of the same name
 * takes precedence. One instance is kept per class.
 */
public final class ProviderLoader {
    private static final String DEFAULT_CENTER_UTIL = "com.ai.common.provider.gz.util.CenterUtilImpl";
    private static final Properties SETTINGS = new Properties();
    private static final HashMap INSTANCES = new HashMap();

    static {
        try (InputStream in = ProviderLoader.class.getClassLoader().getResourceAsStream("common.properties")) {
            SETTINGS.load(in);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    private ProviderLoader() {
    }

    public static String getProperty(String key) {
        return System.getProperty(key, SETTINGS.getProperty(key));
    }

    public static ICenterUtil getCenterUtilInstance() throws Exception {
        // An unset or empty center.util.impl falls back to the gz CenterUtilImpl.
        return (ICenterUtil) getInstance(StringUtils.defaultIfEmpty(getProperty("center.util.impl"), DEFAULT_CENTER_UTIL));
    }

    public static IDistrict getSecframeDistrictInstance() throws Exception {
        // Unlike the center util, this has no default, so secframe.district.impl must be set.
        return (IDistrict) getInstance(getProperty("secframe.district.impl"));
    }

    private static synchronized Object getInstance(String className) throws Exception {
        Object instance = INSTANCES.get(className);
        if (instance == null) {
            // The cache key is the name as given, while the class is loaded from the trimmed name.
            // Names that differ only in spaces therefore get separate instances.
            instance = Class.forName(className.trim()).getDeclaredConstructor().newInstance();
            INSTANCES.put(className, instance);
        }
        return instance;
    }
}
