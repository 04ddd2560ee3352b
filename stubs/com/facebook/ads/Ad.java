// Stand-in for Facebook Audience Network's Ad (its ad network can't be reached here).
package com.facebook.ads;

public interface Ad {
}
