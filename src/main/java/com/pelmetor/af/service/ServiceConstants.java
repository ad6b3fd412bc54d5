/*
 * Holds one public static cache expiration setting, initially 3600.
 */
package com.pelmetor.af.service;

public class ServiceConstants
{
	public static long CACHE_EXPIRATION_DURATION = 3600;
	
	

}
