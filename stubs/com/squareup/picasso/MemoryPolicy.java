// Stand-in for Picasso's MemoryPolicy.
package com.squareup.picasso;

public final class MemoryPolicy {
    /** Whether the memory cache may be read (NO_CACHE, bit 1, not set). */
    public static boolean shouldReadFromMemoryCache(int memoryPolicy) {
        return (memoryPolicy & 1) == 0;
    }
}
