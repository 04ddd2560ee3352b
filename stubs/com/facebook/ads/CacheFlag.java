// Stand-in for Facebook Audience Network's CacheFlag (its ad network can't be reached here).
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
