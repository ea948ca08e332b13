// Stand-in for the ad SDK, which no registry here serves (see the README).
package com.facebook.ads;

/**
 * An ad, as its listeners are told of it.
 */
public interface Ad
{
}
