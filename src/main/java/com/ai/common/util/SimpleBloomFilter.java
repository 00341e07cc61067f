package com.ai.common.util;

import java.util.BitSet;

/**
 * Bloom filter of strings: contains is false for every value never added, and true for an
 * added one (and, rarely, for another).
 */
public class SimpleBloomFilter {
    private static final int BITS_PER_ELEMENT = 10;
    private static final int HASH_COUNT = 7;

    private final BitSet bits;
    private final int size;

    public SimpleBloomFilter(int expectedElements) {
        // 10 bits per expected element, e.g. 1000 elements give 10000 bits. The floor of 64 keeps
        // zero or negative counts usable.
        this.size = Math.max(64, expectedElements * BITS_PER_ELEMENT);
        this.bits = new BitSet(size);
    }

    public void add(String value) {
        for (int i = 0; i < HASH_COUNT; i++) {
            bits.set(index(value, i));
        }
    }

    public boolean contains(String value) {
        for (int i = 0; i < HASH_COUNT; i++) {
            if (!bits.get(index(value, i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The i-th bit of a value, by double hashing of String.hashCode and an FNV-1a hash.
     */
    private int index(String value, int i) {
        // 32-bit FNV-1a offset basis and prime. The int multiply wraps, as the hash requires.
        int fnv = 0x811c9dc5;
        for (int c = 0; c < value.length(); c++) {
            fnv = (fnv ^ value.charAt(c)) * 0x01000193;
        }
        // floorMod keeps the index in 0..size-1 even when the sum is negative.
        return Math.floorMod(value.hashCode() + i * fnv, size);
    }
}
