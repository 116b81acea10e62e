// Stand-in for the Baijiayun player SDK's video definitions (quality levels), lowest first.
package com.baijiayun.constant;

public enum VideoDefinition {
    SD, HD, SHD, _720P, _1080P
}
