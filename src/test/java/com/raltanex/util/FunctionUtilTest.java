/*
 * Checks how FunctionUtil.getMapFromAndString turns a bridge parameter string into a map: a
 * leading or empty segment is skipped, each key splits from its value at the first "=", a key
 * without "=" maps to "", and null gives an empty map.
 */
package com.raltanex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Map;

public class FunctionUtilTest {

    @Test
    public void bridgeParametersSplitAtFirstEqualsAndSkipEmptySegments() {
        // getpic sends "&width=...&callback2=..." (leading "&"); sharePicOnly sends Base64 with "=" padding.
        Map<String, String> pic = FunctionUtil.getMapFromAndString("&width=300&callback2=onUp");
        // The leading "&" leaves an empty first segment, which is skipped, so only two keys
        // remain.
        assertEquals(2, pic.size());
        assertEquals("300", pic.get("width"));
        assertEquals("onUp", pic.get("callback2"));

        Map<String, String> share = FunctionUtil.getMapFromAndString("picUrl=data:image/jpeg;base64,aGk+Lw==&mPlatform=1&flag");
        // The split happens at the first "=" only, so the Base64 padding "==" stays in the value.
        assertEquals("data:image/jpeg;base64,aGk+Lw==", share.get("picUrl"));
        assertEquals("1", share.get("mPlatform"));
        // A segment with no "=" becomes a key whose value is the empty string.
        assertEquals("", share.get("flag"));

        assertTrue(FunctionUtil.getMapFromAndString(null).isEmpty());
    }
}
