// Stand-in for the ad SDK, which no registry here serves (see the README).
package com.facebook.ads;

/**
 * Why an ad failed.
 */
public class AdError
{
	public static final AdError NO_AD = new AdError(1, "No ad server");

	private final int errorCode;
	private final String errorMessage;

	public AdError(int errorCode, String errorMessage)
	{
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode()
	{
		return this.errorCode;
	}

	public String getErrorMessage()
	{
		return this.errorMessage;
	}
}
