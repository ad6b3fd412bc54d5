/*
 * Keeps one process-wide Jersey Client, created on the first getInstance call with redirect
 * following turned off. getClient hands every caller that same client. Passing reset first strips
 * all of its filters, which changes the client for every other holder too.
 */
package com.pelmetor.af.core;

import com.sun.jersey.api.client.Client;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JerseyClient
{
	private static final Logger log = Logger.getLogger(JerseyClient.class.getName());

	// Member variables.
	private Client mClient = null;

	
	private JerseyClient() 
	{
		// Create and configure...
		this.mClient = Client.create();		
		this.initConfiguration();
	}
	// Initialization-on-demand holder.
	private static class JerseyClientHolder
	{ 
		/**
		 * Built once, when getInstance first touches the holder class. The JVM's
		 * class-initialization lock stops concurrent first calls from building two.
		 */
		private static final JerseyClient INSTANCE = new JerseyClient();
	}
	// Singleton method
	public static JerseyClient getInstance() 
	{
		return JerseyClientHolder.INSTANCE;
	}
	
	private void initConfiguration()
	{
	    if(mClient != null) {
	    	mClient.setFollowRedirects(false);
	    }
	}
	public void initClient()
	{
		log.info("initClient() called.");
	}
	
	public Client getClient()
	{
		return this.getClient(false);
	}
	public Client getClient(boolean reset)
	{
		if(log.isLoggable(Level.FINER)) {
			log.finer("getClient() called with reset = " + reset);
		}
		if(reset) {
			this.resetClient();
		}
			
		return mClient;
	}
	
	public void resetClient()
	{
		log.fine("resetClient() called.");
		if(mClient != null) {
			mClient.removeAllFilters();
		}
	}
	
}
