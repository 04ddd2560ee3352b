// Stand-in for Facebook Audience Network's AdError (its ad network can't be reached here).
package com.facebook.ads;

public class AdError {
}
