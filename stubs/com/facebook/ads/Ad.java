// Stand-in for the Audience Network SDK, which no registry here serves: see the README.
package com.facebook.ads;

/**
 * An ad, as its listeners are told of it.
 */
public interface Ad
{
}
