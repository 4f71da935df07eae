/*
 * Checks that both MD5 helpers produce the lower-case hex digest of UTF-8 bytes, including for
 * empty and Chinese input.
 */
package com.example.roi_walter.roisdk;

import com.example.roi_walter.roisdk.base.RequestTool;
import com.example.roi_walter.roisdk.new_base.RequestToolNew;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Passwords and signatures rest on the two MD5 helpers: lower-case hex of the UTF-8 bytes. */
public class SignatureTest {
    @Test
    public void md5IsLowerHexOfUtf8() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", RequestTool.ToMD5("abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", RequestToolNew.ToMD5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", RequestToolNew.ToMD5(""));
        assertEquals("7eca689f0d3389d9dea66ae112e5cfd7", RequestToolNew.ToMD5("你好"));
        // Comparing the helpers on Chinese text shows the old and new request paths encode
        // non-ASCII input alike.
        assertEquals(RequestToolNew.ToMD5("你好"), RequestTool.ToMD5("你好"));
    }
}
