/*
 * Parses a colon-separated MAC address into a Long and tests it against fixed inclusive ranges of
 * values built with rangeTo in the companion object. Both checks clear the universal/local bit
 * first, so a locally administered variant of an address falls in the same range.
 */
package com.garmin.android.lib.base

data class MacAddress(
    private val aMacAddress: String
) {
    private val mLong: Long

    init {
        // Length 17 with every colon group two characters long forces exactly six groups, since 2k
        // + (k - 1) = 17 only for k = 6; non-hex characters make toLong throw instead.
        require(aMacAddress.length == MAC_ADDRESS_LENGTH)
        aMacAddress.split(":").forEach {
            require(it.length == 2)
        }

        // For example "00:05:4f:00:00:01" joins to "00054f000001" and parses to 0x54F000001.
        mLong = aMacAddress.split(":")
            .joinToString("")
            .toLong(radix = 16)
    }

    fun toLong(): Long = mLong

    operator fun rangeTo(
        aOther: MacAddress
    ): LongRange {
        // Both ends are inclusive; if aOther is lower, the range is empty.
        return LongRange(
            mLong,
            aOther.mLong
        )
    }

    fun isGarminDevice(): Boolean {
        return GARMIN_MAC_ADDRESS_RANGES.any {
            // For example 0x02054F123456 becomes 0x00054F123456, which lies inside the first
            // range.
            val value = mLong and UNIVERSAL_LOCAL_BIT_MASK.inv() // zero out universal/local bit

            value in it
        }
    }

    /**
     * Checks against the VIRB 360 MAC range of 14:8f:21:fb:c0:00 to 14:8f:21:ff:ff:ff.
     */
    fun isVirb360(): Boolean {
        return GARMIN_VIRB_360_MAC_ADDRESS_RANGES.any {
            val value = mLong and UNIVERSAL_LOCAL_BIT_MASK.inv() // zero out universal/local bit

            value in it
        }
    }

    companion object {
        private const val MAC_ADDRESS_LENGTH = 17
        private const val UNIVERSAL_LOCAL_BIT_MASK = 0x0000_0200_0000_0000

        private val GARMIN_MAC_ADDRESS_RANGES: Set<LongRange> = setOf(
            MacAddress("00:05:4f:00:00:00")..(MacAddress("00:05:4f:ff:ff:ff")),
            MacAddress("10:c6:fc:00:00:00")..(MacAddress("10:c6:fc:ff:ff:ff")),
            MacAddress("14:8f:21:00:00:00")..(MacAddress("14:8f:21:ff:ff:ff")),
            MacAddress("10:4e:89:00:00:00")..(MacAddress("10:4e:89:ef:ff:ff")),
            MacAddress("f0:99:19:00:00:00")..(MacAddress("f0:99:19:ef:ff:ff"))
        )

        private val GARMIN_VIRB_360_MAC_ADDRESS_RANGES: Set<LongRange> = setOf(
            MacAddress("14:8f:21:fb:c0:00")..(MacAddress("14:8f:21:ff:ff:ff"))
        )
    }
}
