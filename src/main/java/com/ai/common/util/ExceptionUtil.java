package com.ai.common.util;

import com.ai.common.i18n.CrmLocaleFactory;

/**
 * Throws business errors: the message is the code followed by its text, with the argument filled
 * in.
 */
public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    public static void throwBusinessException(String code) throws Exception {
        // A plain Exception, e.g. "BAS0000012: 订单编码不能为空". An unknown code gives "code: code".
        throw new Exception(code + ": " + CrmLocaleFactory.getResource(code));
    }

    public static void throwBusinessException(String code, String arg) throws Exception {
        // The single arg fills {0}, e.g. "BAS0000015: 订单编码abc必须为26位" for "abc".
        throw new Exception(code + ": " + CrmLocaleFactory.getResource(code, new Object[] { arg }));
    }
}
