/*
 * Checks MacAddress parsing and its address-range tests, including the exact lower bound of the
 * isVirb360 range and a malformed address.
 */
package com.garmin.android.lib.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MacAddressTest {
    @Test
    public void deviceRangesIgnoreTheLocallyAdministeredBit() {
        assertTrue(new MacAddress("10:c6:fc:01:02:03").isGarminDevice());
        // 0x10 and 0x12 differ only in bit 1 of the first octet, the locally administered bit, so
        // both addresses fall in the same range.
        assertTrue(new MacAddress("12:c6:fc:01:02:03").isGarminDevice());
        assertFalse(new MacAddress("10:4e:89:f0:00:00").isGarminDevice());
        assertTrue(new MacAddress("14:8f:21:fb:c0:00").isVirb360());
        // The address just below fb:c0:00 is rejected, so the range starts exactly there.
        assertFalse(new MacAddress("14:8f:21:fb:bf:ff").isVirb360());
    }

    @Test(expected = IllegalArgumentException.class)
    public void onlySixColonSeparatedOctetsPass() {
        new MacAddress("10c6:fc:01:02:03:0");
    }
}
