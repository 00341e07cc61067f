/*
 * Stand-in for the host framework, which is absent from this project: a growing number per sequence name,
 * kept in memory from 1 on.
 */
package com.ai.appframe2.common;

import java.util.HashMap;

public class IdGenerator {
    private final HashMap sequences = new HashMap();

    public synchronized Long getNewId(String sequenceName) {
        Long next = Long.valueOf(sequences.containsKey(sequenceName) ? ((Long) sequences.get(sequenceName)).longValue() + 1 : 1);
        sequences.put(sequenceName, next);
        return next;
    }
}
